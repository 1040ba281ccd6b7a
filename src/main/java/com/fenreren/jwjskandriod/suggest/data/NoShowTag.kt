/*
 * Serializable read-only tag record with an optional nested list of Tag.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

/**
 * String fields default to empty; tagList defaults to null.
 */
data class NoShowTag(
    val dimension: String? = "",
    val group: String? = "",
    val key: String? = "",
    val name: String? = "",
    val parentId: String? = "",
    val showTag: String? = "",
    val showTagIntro: String? = "",
    val tagList: List<Tag>? = null
) : Serializable
