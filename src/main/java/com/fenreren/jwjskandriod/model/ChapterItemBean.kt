/*
 * Holds one chapter's fields as a mutable, Java-serializable data class; every property has a
 * default, so an instance can be built empty and filled in afterwards.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

data class ChapterItemBean(
    var novelId: String? = null,
    var chapterId: String? = null,
    var chapterType: String? = null,
    var chapterName: String? = null,
    var chapterSize: String? = null,
    var chapterIntro: String? = null,
    var buyRatio: String? = null,
    var chapterPublishTime: String? = null,
    var isIsVip: Boolean = false,
    var content: Any? = null,
    var sayBody: Any? = null,
    var isHasAuth: Boolean = false,
    var hasAuthReason: Any? = null,
    var juan: String? = null,
    var price: Int = 0,
    var userPrice: Int = 0,
    var feedbackYn: Boolean = false,
    var isShielded: Boolean = false,
    var isDisabled: Boolean = false,
    var toClear: Boolean = false,
    var extraChapterType: Int = 0
) : Serializable
