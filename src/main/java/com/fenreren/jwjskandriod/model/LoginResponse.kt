package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Answer to login, register and token refresh. fastjson reads isTouristMode from "touristMode".
 */
class LoginResponse : BaseResponse<LoginResponse.DataBean>() {

    class DataBean {
        var token: String? = null
        var tokenHead: String? = null
        var refreshToken: String? = null
        var expiresIn: Long = 0 //秒
        var isTouristMode = false
        var userType = 0
        var tabs: List<BookCenterTabBean>? = null
        var virkoinActivityUrlConfig: VirkoinActivityUrlConfigBean? = null

        /**
         * A home tab. Kept in prefs as JSON, read back with fastjson; isShowYn is "showYn".
         */
        class BookCenterTabBean {
            var tabId: String? = null
            var name: String? = null
            var tabType: String? = null //NATIVE 或网页
            var url: String = ""
            var isShowYn = false
            var isShowYnEn = false
        }

        class VirkoinActivityUrlConfigBean {
            var virkoinActivityUrl: String? = null
        }
    }
}
