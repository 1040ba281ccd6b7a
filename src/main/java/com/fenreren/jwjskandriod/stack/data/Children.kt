/*
 * Describes one node of a recursive tag tree, with mutable flags for selection state.
 */
package com.fenreren.jwjskandriod.stack.data

/**
 * children defaults to an empty list but may also be null.
 */
data class Children(
    val children: List<Children>? = emptyList(),
    var data: ChildrenData? = null,
    val key: Int? = null,
    val label: String? = null,
    var description: String? = null,
    var isSelect: Boolean = false,
    var isIncludeSelect: Boolean = false,
    var isUnIncludeSelect: Boolean = false,
)
