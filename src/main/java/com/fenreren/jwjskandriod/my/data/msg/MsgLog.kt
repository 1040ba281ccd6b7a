package com.fenreren.jwjskandriod.my.data.msg

data class MsgLog(
    var bookId: String? = null,
    var chapterId: String? = null,
    var email: String? = null,
    var principalId: String? = null,
    val content: String? = null,
    val createdAt: String? = null,
    val id: String? = null,
    val lang: String? = null,
    val messageId: String? = null,
    var readingStatus: Boolean= false,
    val title: String? = null,
    val type: String? = null,
    val tabId: String? = null,
    val url: String? = null,
    val updatedAt: String? = null,
)
