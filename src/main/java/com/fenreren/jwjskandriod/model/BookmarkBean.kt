/*
 * Mutable bookmark record for a book chapter; bookmarkId defaults to null, location to 0.
 */
package com.fenreren.jwjskandriod.model

data class BookmarkBean(
    var bookmarkId: String? = null,
    var bookId: String = "",
    var chapterId: String = "",
    var chapterName: String? = null,
    var content: String? = null,
    var location: Int = 0
)
