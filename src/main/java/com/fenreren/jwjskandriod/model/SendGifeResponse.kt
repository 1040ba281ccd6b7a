/*
 * Result of sending a gift: a balance, a rank and an isHadUpgradeVip flag.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class SendGifeResponse : BaseResponse<SendGifeResponse.DataBean>() {

    class DataBean {
        var balance = 0
        var rank = 0
        var isHadUpgradeVip = false
    }
}
