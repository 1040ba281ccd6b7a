/*
 * Mutable chapter record whose vip, auth, subscription and selection flags all default to false.
 */
package com.fenreren.jwjskandriod.model

data class ChapterBean(
    var bookId: String = "",
    var chapterId: String = "",
    var title: String = "",
    var isVip: Boolean = false,
    var isHasAuth: Boolean = false,
    var isMonthSubscribe: Boolean = false,
    var isSelect: Boolean = false,
    var price: String = "0",
    var juan: String ?= null
)
