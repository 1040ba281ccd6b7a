/*
 * Mutable record of a book id, chapter id, percent string, bookcase flag, time and optional Book,
 * with each field defaulting to null or false.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.suggest.data.Book

data class ReadHistoryDataBean (
    var bookId: String? = null,
    var chapterId: String? = null,
    var percent: String? = null,
    var isIsInBookCase: Boolean = false,
    var time: String? = null,
    var bookInfo: Book? = null
)
