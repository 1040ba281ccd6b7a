/*
 * Holds one book tag as five nullable strings defaulting to empty, made Serializable for Java
 * serialization.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class TagTabs(
    val bookCount: String? = "",
    val createdAt: String? = "",
    val id: String? = "",
    val name: String? = "",
    val tagId: String? = ""
): Serializable
