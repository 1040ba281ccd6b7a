/*
 * Has the same fields as CommentLeve2 but is a data class, so it compares by value, and its
 * positional constructor order differs.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

data class CommentLeve2Bean(
    val cnt: Int? = 0,
    val firstComment: FirstComment? = null,
    val firstId: String? = "",
    val toCommentId: String? = ""
) : Serializable
