package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class UserBalanceResponse : BaseResponse<UserBalanceResponse.DataBean>() {

    /**
     * ratio1 : ratio2 splits a chapter price into coins and gift coins.
     */
    class DataBean {
        var balance = 0
        var giftBalance = 0
        var ratio1 = 0
        var ratio2 = 0
    }
}
