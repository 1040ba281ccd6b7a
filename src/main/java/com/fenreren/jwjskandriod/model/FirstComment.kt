/*
 * Holds one comment record with its author, the reply target in the to-prefixed fields, and book,
 * chapter and paragraph context. Every field is nullable, with an empty or zero default.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy cover all listed properties. Serializable lets a
 * whole instance go through Java serialization.
 */
data class FirstComment(
    val createdAt: String? = "",
    val id: String? = "",
    val principalId: String? = "",
    val ancestorId: String? = "",
    val bg: String? = "",
    val profileImgUrl: String? = "",
    val nickname: String? = "",
    val toCommentId: String? = "",
    val toContent: String? = "",
    val commentCount: Int? = 0,
    val content: String? = "",
    val level: Int? = 0,
    val likeCount: Int? = 0,
    val toNickname: String? = "",
    val toPrincipalId: String? = "",
    val toProfileImgUrl: String? = "",
    val bookId: Int? = 0,
    val bookIntro: String? = "",
    val bookName: String? = "",
    val chapterId: Int? = 0,
    val chapterIntro: String? = "",
    val likeYn: Boolean? = false,
    val myYn: Boolean? = false,
    val paragraphId: Int? = 0,
    val paragraphIntro: String? = "",
    val toBg: String? = "",
    val type: Int? = 0
): Serializable
