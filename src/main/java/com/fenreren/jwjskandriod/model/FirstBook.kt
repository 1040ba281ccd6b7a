/*
 * Holds one book's details as a Serializable data class whose every field is nullable and
 * read-only.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

/**
 * An omitted argument defaults to an empty string, zero or false, while bookRole and tags default
 * to null; an explicit null still passes through, so readers must handle null on every field.
 */
data class FirstBook(
	val author: String? = "",
	val authorId: String? = "",
	val bookCreateTime: String? = "",
	val bookFinishTime: String? = "",
	val bookId: Int? = 0,
	val bookIntro: String? = "",
	val bookRole: BookRole? = null,
	val bookShortIntro: String? = "",
	val bookStepId: Int? = 0,
	val category: String? = "",
	val channlname: String? = "",
	val chapterCount: Int? = 0,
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
	val tags: List<Tag>? = null,
	val vipDate: String? = "",
	val wordCount: Int? = 0
):Serializable
