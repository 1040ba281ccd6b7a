/*
 * Weekly book list entries. bookIntro starts as an empty string, unlike the other fields, which
 * start as null.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListWeekBookResopnse : BaseResponse<List<ListWeekBookResopnse.DataBean>>() {

    class DataBean {
        var bookId: String? = null
        var name: String? = null
        var author: String? = null
        var channlname: String? = null
        var coverImgUrl: String? = null
        var bookIntro: String = ""
    }
}
