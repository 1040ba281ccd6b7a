/*
 * Paragraph query fields; offset and paragraphId default to null, other fields to empty or zero.
 */
package com.fenreren.jwjskandriod.model.bean

data class ResLikeParagraphInfo(
        var bookId: String? = "",
        var chapterId: String? = "",
        var level: String? = "",
        var limit: Int? = 0,
        var offset: Int? = null,
        var paragraphId: Int? = null,
        var type: String? = ""
)
