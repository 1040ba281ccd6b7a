/*
 * Data holder for three nullable role strings of a book, each defaulting to empty.
 */
package com.fenreren.jwjskandriod.suggest.data

data class BookRoleEn(
    val costar: String? = "",
    val other: String? = "",
    val protagonist: String? = ""
)
