/*
 * Pairs a numeric code and a message with a LikeInfoBean payload.
 */
package com.fenreren.jwjskandriod.model.bean

data class LikeListResponse (
    val code: Int? = 0,
    val message: String? = "z",
    val data: LikeInfoBean? = null,
)
