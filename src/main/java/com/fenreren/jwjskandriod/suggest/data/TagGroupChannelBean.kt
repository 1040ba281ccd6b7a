/*
 * Serializable channel bundle holding books and tag groups, both mutable ArrayLists that default
 * to null.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable
import java.util.ArrayList

data class TagGroupChannelBean(
    val bookTabId: String? = "",
    var books: ArrayList<BookInfo>? = null,
    val channelId: String? = "",  // 频道id
    val channelName: String? = "",
    var tagGroups: ArrayList<TagGroup>? = null,
) : Serializable
