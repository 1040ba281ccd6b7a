/*
 * Carries two nullable Book lists, both starting out empty rather than null.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.suggest.data.Book

data class FindBean(
    var books: MutableList<Book>? = mutableListOf(),
    var recommendBooks: MutableList<Book>? = mutableListOf(),
)
