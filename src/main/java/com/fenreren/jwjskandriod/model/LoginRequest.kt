/*
 * Holds a login type, credentials, tokens and device details; every field is nullable and null by
 * default except lanuchTimes, which starts at 0.
 */
package com.fenreren.jwjskandriod.model

data class LoginRequest(
    var loginType: String? = null,
    var mobile: String? = null,
    var code: String? = null,
    var password: String? = null,
    var refreshToken: String? = null,
    var deviceId: String? = null,
    var deviceName: String? = null,
    var proxyYn: Boolean? = null,
    var accessToken: String? = null,
    var email: String? = null,
    var lanuchTimes: Int? = 0,//拉起登录的次数
)
