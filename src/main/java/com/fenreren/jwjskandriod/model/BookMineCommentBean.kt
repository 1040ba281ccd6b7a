/*
 * Holds one comment record with its book, chapter and paragraph context, its author and the
 * comment it answers; every property is nullable and has a default, so an instance can be built
 * from any subset of values.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

/**
 * Implements Serializable; likeCount and ifSelectedLike are the only var properties, so only they
 * can change after creation, and commentLeve1 nests another instance of this same class.
 */
data class BookMineCommentBean(
    val bookId: Long? = 0,
    val bookIntro: String? = "",
    val bookName: String? = "",
    val chapterName: String? = "",
    val chapterId: Int? = 0,
    val chapterIntro: String? = "",
    val commentCount: Int? = 0,
    val commentLeve2: CommentLeve2Bean? = null,
    val content: String? = "",
    val createdAt: String? = "",
    val id: String? = "",
    val level: Int? = 0,
    var likeCount: Int? = 0,
    val nickname: String? = "",
    val ancestorId: String? = "",
    val coverImgUrl: String? = "",
    val paragraphId: Int? = 0,
    val paragraphIntro: String? = "",
    val principalId: String? = "",
    val profileImgUrl: String? = "",
    val toCommentId: String? = "",
    val toContent: String? = "",
    val toNickname: String? = "",
    val toPrincipalId: String? = "",
    val toProfileImgUrl: String? = "",
    val commentLeve1: BookMineCommentBean? = null,
    var ifSelectedLike: Boolean? = false,
    val type :Int? = 0
) : Serializable
