/*
 * Holds a nullable comment list and a nullable total count, which defaults to zero.
 */
package com.fenreren.jwjskandriod.model

data class CommentBookResponse(
    val comments: ArrayList<CommentBookItemResponse>? = null,
    val commentTotal: Int? = 0,
)
