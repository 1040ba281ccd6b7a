/*
 * Holds one bookcase entry with its ids, reading position, rank, times and nested Book; every
 * field has a default.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.suggest.data.Book

data class BookCaseDataBean (
    var bookcaseId :String? =null,
    var bookId: String? =null,
    var readingChapterId :String? =null,
    var readingContentIndex :Int? = 0,
    var bookcaseGroupId :String? =null,
    var rank :Int = 0,
    var chapterUpdateTime :Int = 0,
    var lastReadingTime :Long? = 0,
    var book: Book? = null,
)
