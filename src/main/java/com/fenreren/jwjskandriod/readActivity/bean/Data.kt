/*
 * Book status flags for auto subscription, shelf and ban, with the book id.
 */
package com.fenreren.jwjskandriod.readActivity.bean

data class Data(
    val autoSub: Boolean? = false,
    val notOnShelf: Boolean? = false,
    val banYn: Boolean? = false,
    val bookId: String? = "",
)
