/*
 * Pairs a code string with a JSLoginInfo payload, which stays null unless set.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

data class JSLoginInfoBean(
    var code: String? = "",
    var data: JSLoginInfo? = null
):Serializable
