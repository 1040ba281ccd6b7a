/*
 * Stores book, chapter, paragraph and principal ids plus a nickname and profile image URL, all
 * defaulting to empty.
 */
package com.fenreren.jwjskandriod.model.bean

data class LikeListBean (
    val bookId : String? = "",
    val chapterId : String? = "",
    val id : String? = "",
    val nickname : String? = "",
    val paragraphId : String? = "",
    val principalId : String? = "",
    val profileImgUrl : String? = "",

    )
