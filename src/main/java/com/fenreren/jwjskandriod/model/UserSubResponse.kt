/*
 * Subscription records: a name, a time kept as a string, and two integer coin amounts.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class UserSubResponse : BaseResponse<List<UserSubResponse.DataBean>>() {

    class DataBean {
        var name: String? = null
        var time: String? = null //毫秒
        var wankoin = 0
        var virkoin = 0
    }
}
