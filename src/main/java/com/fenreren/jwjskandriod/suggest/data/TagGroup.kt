/*
 * Serializable group of tags for a channel and book tab, with a title; its showTags, noShowTags
 * and orShowTags lists default to null, not empty.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class TagGroup(
    val bookTabId: String? = "",
    val channelId: String? = "", // 频道id
    var id: String? = "",
    val noShowTags: List<NoShowTag>? = null,
    val orShowTags: List<Any>? = null,
    val rank: String? = "",
    val showTags: List<ShowTag>? = null,
    var title: String? = "",
    var isStatus: Boolean? = false
): Serializable
