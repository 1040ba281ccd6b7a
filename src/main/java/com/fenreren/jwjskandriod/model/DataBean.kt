/*
 * Mutable value record of a group id, a name, untyped bookcases, a count and an isCheck flag that
 * defaults to false.
 */
package com.fenreren.jwjskandriod.model

data class DataBean(
    var bookcaseGroupId: String? = null,
    var name: String? = null,
    var bookcases: Any? = null,
    var bookCount: Int = 0,
    var isCheck:Boolean = false
)
