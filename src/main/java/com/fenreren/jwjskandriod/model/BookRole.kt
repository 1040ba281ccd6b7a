/*
 * Serializable holder of three nullable role strings, each defaulting to empty.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

data class BookRole(
    val costar: String? = "",
    val other: String? = "",
    val protagonist: String? = ""
) : Serializable
