/*
 * Has the same five fields and defaults as DataBean, and is also Serializable, so instances can be
 * written to a byte stream.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

data class DeleteComment(
    var bookcaseGroupId: String? = null,
    var name: String? = null,
    var bookcases: Any? = null,
    var bookCount: Int = 0,
    var isCheck: Boolean = false
) : Serializable
