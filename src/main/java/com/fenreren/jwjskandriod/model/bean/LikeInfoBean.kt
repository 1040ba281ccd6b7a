/*
 * Holds a total count and a nullable list of LikeListBean entries.
 */
package com.fenreren.jwjskandriod.model.bean

data class LikeInfoBean(
    val total : Int? = 0,
    val dtos: List<LikeListBean>? = null,
)
