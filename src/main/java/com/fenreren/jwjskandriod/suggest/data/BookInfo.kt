/*
 * Holds one book's details as a data class whose equality, copy and hashing cover every
 * constructor field; all fields are read-only except isInBookcase.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

/**
 * bookRole is the only argument without a default, so every caller must pass it; Java
 * serialization also requires BookRoleInfo and each Tag to be serializable.
 */
data class BookInfo(
    val author: String? = "",
    val authorId: String? = "",
    val bookCreateTime: String? = "",
    val bookFinishTime: String? = "",
    val bookId: String? = "",
    val bookIntro: String? = "",
    val bookRole: BookRoleInfo,
    val bookShortIntro: String? = "",
    val bookStepId: Int? = 0,
    val category: String? = "",
    val channlname: String? = "",
    val chapterCount: String? = "",
    val chapterUpdateTime: String? = "",
    val coverImgUrl: String? = "",
    var isInBookcase: Boolean? = false,
    val isMonthSubscribe: Boolean? = false,
    val isVip: Boolean? = false,
    val likeYn: Boolean? = false,
    val name: String? = "",
    val novelId: String? = "",
    val optionUrl: String? = "",
    val score: String? = "",
    val tags: List<Tag>? = null,
    val wordCount: Int? = 0
) : Serializable
