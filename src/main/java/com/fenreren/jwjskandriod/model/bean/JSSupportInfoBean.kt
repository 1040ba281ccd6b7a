/*
 * Pairs a code string with a JSSupportInfo payload, null by default.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

data class JSSupportInfoBean(
    var code: String? = "",
    var data: JSSupportInfo? = null
):Serializable
