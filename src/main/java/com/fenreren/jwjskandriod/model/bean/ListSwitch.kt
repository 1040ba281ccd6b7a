/*
 * Holds three nullable strings whose digit names need backticks to be legal Kotlin identifiers.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

data class ListSwitch(
    val `1`: String? = "",
    val `2`: String? = "",
    val `3`: String? = ""
):Serializable
