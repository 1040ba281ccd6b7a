/*
 * Describes the tag tree's root, holding its top-level Children nodes, and implements
 * Serializable.
 */
package com.fenreren.jwjskandriod.stack.data

import java.io.Serializable

data class TagMapping(
    val children: List<Children>? = null,
    val description: String? = null,
    val key: Int? = null,
    val label: String? = null,
) : Serializable
