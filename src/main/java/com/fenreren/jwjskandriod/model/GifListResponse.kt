/*
 * Server list of gifts with id, price and count; isSelect starts false on every parsed entry.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class GifListResponse : BaseResponse<List<GifListResponse.DataBean>>() {

    class DataBean {
        var giftId: String? = null
        var price = 0
        var num = 0
        var isSelect = false
    }
}
