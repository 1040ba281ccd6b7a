/*
 * Models one comment with its author, reply target, like state and optional first book, and can be
 * serialized with Java Serializable.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments; only the three like fields
 * are var, and changing them changes equals and hashCode.
 */
data class BookListCommentBean(
    val bookCount: Int? = 0,
    val bookGroupId: String? = "",
    val paragraphIntro: String? = "",
    val commentCount: String? = "",
    val commentLeve2: String? = "",
    val content: String? = "",
    val createdAt: String? = "",
    val firstBook: FirstBook? = null,
    val id: String? = "",
    val level: Int? = 0,
    var likeCount: Int? = 0,
    var likeCountSelected: Boolean? = false,
    var likeYn: Boolean? = false,
    val nickname: String? = "",
    val principalId: String? = "",
    val profileImgUrl: String? = "",
    val title: String? = "",
    val toCommentId: String? = "",
    val toNickname: String? = "",
    val toPrincipalId: String? = "",
    val description: String? = "",
    val toProfileImgUrl: String? = "",
    val type: String? = ""
): Serializable
