/*
 * Server list of recent gifts, each with a user image, a user name and a gift name.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class LatestGiftResponse : BaseResponse<List<LatestGiftResponse.DataBean>>() {

    class DataBean {
        var userImg: String? = null
        var username: String? = null
        var giftName: String? = null
    }
}
