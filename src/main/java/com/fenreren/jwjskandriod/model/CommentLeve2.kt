/*
 * Serializable read-only record of two string ids and a count, plus a FirstComment that defaults
 * to null.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

class CommentLeve2(
    val toCommentId: String? = "",
    val firstId: String? = "",
    val cnt: Int? = 0,
    val firstComment: FirstComment? = null

) : Serializable
