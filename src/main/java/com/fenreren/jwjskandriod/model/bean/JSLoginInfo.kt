/*
 * Holds a login result's token, state and user profile fields as a Serializable record.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

data class JSLoginInfo(
    var token: String? = "",
    var state: Int? = 0,
    var userId: String? = "",
    var face: String? = "",
    var userName: String? = "",
    var mobile: String? = ""
):Serializable
