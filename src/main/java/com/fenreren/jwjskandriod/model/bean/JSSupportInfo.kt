/*
 * Serializable holder for a list of method name strings, null by default.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable
import java.util.ArrayList

data class JSSupportInfo(
    var methods: ArrayList<String>? = null
):Serializable
