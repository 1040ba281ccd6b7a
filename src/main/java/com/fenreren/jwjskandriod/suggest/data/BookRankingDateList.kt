/*
 * Holds one ranking entry as a mutable Serializable data class; every parameter has a default, so
 * it can be built empty and filled field by field.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class BookRankingDateList(
    var channelId: String? = null,
    var showName: String? = null,
    var channelName: String? = null,
    var dimension: String? = null,
    var dimensionKey: Int? = null,
    var dimensionIntro: String? = null,
    var group: Int? = null,
    var showTags: ArrayList<ShowTag>? = arrayListOf(),
    var version: Int = 2,
    var id: String? = "",
    var title: String? = "",
) : Serializable
