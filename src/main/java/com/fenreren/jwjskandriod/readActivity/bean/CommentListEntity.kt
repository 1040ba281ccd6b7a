/*
 * Comment list entry holding an icon string and a nullable id.
 */
package com.fenreren.jwjskandriod.readActivity.bean

data class CommentListEntity(
    var icon: String? = null,
    var id: Int? = 0
)
