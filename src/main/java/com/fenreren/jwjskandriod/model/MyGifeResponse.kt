package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Gifts sent and paragraph likes bought share this shape.
 */
class MyGifeResponse : BaseResponse<List<MyGifeResponse.DataBean>>() {

    class DataBean {
        var bookId: String? = null
        var bookName: String? = null
        var giftName: String? = null
        var amount = 0
        var createTime: Long = 0 //毫秒
    }
}
