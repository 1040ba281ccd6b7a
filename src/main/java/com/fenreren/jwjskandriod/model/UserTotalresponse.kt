package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class UserTotalresponse : BaseResponse<UserTotalresponse.DataBean>() {

    /**
     * Also a row of the account screen: type, month and time are set there, not by the server.
     */
    class DataBean {
        var saveAmount = 0
        var consumerAmount = 0
        var readingBookCount = 0
        var readingTime = 0
        var type: String? = null
        var month = false
        var time: String? = null
    }
}
