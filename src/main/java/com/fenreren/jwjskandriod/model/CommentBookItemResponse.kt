/*
 * Holds one comment record with its book, chapter and paragraph context, its author, the comment
 * it answers (the to-prefixed fields) and its like data. Every property is nullable and has a
 * default, so any argument may be left out. Implementing java.io.Serializable lets the whole
 * object go through Java serialization.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

/**
 * Only the var properties can change after construction. ifSelectedLike reads true only when
 * likeYn is exactly 1, so null or 0 reads false. Setting it to null or false stores 0.
 */
data class CommentBookItemResponse(
    val bg: String? = "",
    val bg2: String? = "",
    val bg3: String? = "",
    var bookId: String? = "",
    val bookIntro: String? = "",
    val bookName: String? = "",
    var chapterId: String? = "",
    val chapterIntro: String? = "",
    val commentCount: Int? = 0,
    val commentLeve2: CommentLeve2? = null,
    val content: String? = "",
    val createdAt: String? = "",
    var id: String? = "",
    val level: Int? = 0,
    var likeCount: Int? = 0,
    var likeYn: Int? = 0,
    val myYn: Boolean? = false,
    val nickname: String? = "",
    var paragraphId: Int? = 0,
    val paragraphIntro: String? = "",
    val principalId: String? = "",
    val profileImgUrl: String? = "",
    val toBg: String? = "",
    val toCommentId: String? = "",
    val toContent: String? = "",
    val toNickname: String? = "",
    val title: String? = "",
    val bookGroupId: String? = "",
    val toPrincipalId: String? = "",
    val toProfileImgUrl: String? = "",
    var type: Int? = 0,
    var position: Int? = 0,
    var replayHintContent: String? = ""
):Serializable {
    /** The liked state the rows show and toggle, kept in the server's likeYn (1 = liked). */
    var ifSelectedLike: Boolean?
        get() = likeYn == 1
        set(value) { likeYn = if (value == true) 1 else 0 }
}
