/*
 * Serializable tag pairing a name with a tag id, both defaulting to empty strings.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class Tag(
    val name: String? = "",
    val tagId: String? = ""
) : Serializable
