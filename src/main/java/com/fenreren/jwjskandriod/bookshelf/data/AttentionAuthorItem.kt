package com.fenreren.jwjskandriod.bookshelf.data

import com.fenreren.jwjskandriod.suggest.data.Book

/**
 * One followed author with name, id and books. Every field may be null.
 */
data class AttentionAuthorItem(
    val author: String? = null,
    val authorId: String? = null,
    val books: List<Book>? = null
)
