/*
 * Pairs a nickname with content; both default to empty strings yet accept null.
 */
package com.fenreren.jwjskandriod.model.bean

data class ChatMessage(
        val nickname: String?="",
        val content: String?=""
)
