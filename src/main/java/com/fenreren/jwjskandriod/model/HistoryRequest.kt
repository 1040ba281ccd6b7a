/*
 * Plain mutable fields posted as one record; numbers default to 0 and strings to null.
 */
package com.fenreren.jwjskandriod.model

/**
 * Body of addReadingHistory.
 */
class HistoryRequest {
    var bookId: String? = null
    var chapterId: String? = null
    var percent: String? = null //如 "25%"
    var contentIndex = 0
    var todayReadingMin = 0
    var lang: String? = null
}
