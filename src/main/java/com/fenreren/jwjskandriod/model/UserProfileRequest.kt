package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Answer to getUserProfile (the update request body is model.bean.UserProfileRequest).
 * fastjson reads isIsVip from "isVip".
 */
class UserProfileRequest : BaseResponse<UserProfileRequest.DataBean>() {

    class DataBean {
        var principalId: String? = null
        var nickname: String? = null
        var userNumber: String? = null
        var mobile: String = ""
        var profileImgUrl: String? = null
        var backgroundBox: String? = null
        var background: String? = null
        var background2: String? = null
        var background3: String? = null
        var background4: String? = null
        var bgParagraphComment: String? = null
        var theme: String? = null
        var vipInfo: VipInfoBean = VipInfoBean()
        var monthSubscribeInfo: MonthSubscribeInfoBean? = null

        class VipInfoBean {
            var isIsVip = false
            var expiredTime: Long = 0 //毫秒
            var remainingDays = 0
        }

        class MonthSubscribeInfoBean {
            var expiredTime: Long = 0 //毫秒
        }
    }
}
