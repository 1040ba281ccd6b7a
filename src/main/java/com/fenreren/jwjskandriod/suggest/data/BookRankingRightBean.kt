/*
 * Holds one book's details as an immutable data class. Text, count, score and date values are
 * nullable strings defaulting to empty, and flags are nullable booleans defaulting to false.
 */
package com.fenreren.jwjskandriod.suggest.data

/**
 * Only bookRole and tags have no default, so every construction must supply them. Unlike those two
 * nested types, this class does not implement Serializable.
 */
data class BookRankingRightBean(
    val author: String? = "",
    val authorId: String? = "",
    val bookCreateTime: String? = "",
    val bookFinishTime: String? = "",
    val bookId: String? = "",
    val bookIntro: String? = "",
    val bookRole: BookTabRole,
    val bookShortIntro: String? = "",
    val bookStepId: String? = "",
    val category: String? = "",
    val channlname: String? = "",
    val chapterCount: String? = "",
    val chapterUpdateTime: String? = "",
    val coverImgUrl: String? = "",
    val hotScore: String? = "",
    val isInBookcase: Boolean? = false,
    val isMonthSubscribe: Boolean? = false,
    val isVip: Boolean? = false,
    val likeYn: Boolean? = false,
    val name: String? = "",
    val novelId: String? = "",
    val optionUrl: String? = "",
    val score: String? = "",
    val tags: List<TagTabs>,
    val vipDate: String? = "",
    val wordCount: String? = ""
)
