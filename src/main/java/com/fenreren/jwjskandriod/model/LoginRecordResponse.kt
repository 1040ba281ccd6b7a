/*
 * Past logins: device name, IP and a createTime string in the commented pattern. createTime starts
 * empty rather than null.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class LoginRecordResponse : BaseResponse<List<LoginRecordResponse.DataBean>>() {

    class DataBean {
        var deviceName: String? = null
        var ip: String? = null
        var createTime: String = "" //yyyy-MM-dd'T'HH:mm:ss
    }
}
