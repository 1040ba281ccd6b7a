/*
 * Groups a book's three nullable role-name strings, each defaulting to empty, as a Serializable
 * value.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class BookTabRole(
    val costar: String? = "",
    val other: String? = "",
    val protagonist: String? = ""
): Serializable
