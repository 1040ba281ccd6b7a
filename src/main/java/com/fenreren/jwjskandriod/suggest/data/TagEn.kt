/*
 * Tag record with a book count, creation time and ids, all nullable strings.
 */
package com.fenreren.jwjskandriod.suggest.data

data class TagEn(
    val bookCount: String? = "",
    val createdAt: String? = "",
    val id: String? = "",
    val name: String? = "",
    val tagId: String? = ""
)
