/*
 * Immutable group of books with ids, title, rank and like flag; unlike BookBean, every field is
 * required and non-null.
 */
package com.fenreren.jwjskandriod.suggest.data

data class BookGroup(
    val bookIds: List<Long>,
    val books: List<Book>,
    val description: String,
    val id: String,
    val likeYn: Boolean,
    val rank: Int,
    val title: String,
    val ul: Int
)
