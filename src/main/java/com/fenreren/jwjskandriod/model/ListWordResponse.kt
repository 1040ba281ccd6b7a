/*
 * Each entry carries only a url, which starts as an empty string rather than null.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Downloadable reader fonts.
 */
class ListWordResponse : BaseResponse<List<ListWordResponse.DataBean>>() {

    class DataBean {
        var url: String = ""
    }
}
