/*
 * Serializable holder of mutable fields for one left tab: labels, ids, url, channel, selection and
 * year-tag data.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

/**
 * Booleans default to false and strings to null, but all stay nullable, so callers must still
 * handle null.
 */
data class NewRankLeftTab(
    var tab: String? = null,
    var tabId: String? = null,
    var url: String? = null,
    var tabType: String? = null,
    var showYn: Boolean? = false,
    var showYnEn: Boolean? = false,
    var groupId:String? = null,
    var channelId:String? = null,
    var channelName:String? = null,
    var name: String? = null,
    var ifSelected: Boolean? = false,//是否选中
    var ifYearTag: Boolean? = false,
    var yearKey: String? = null,
    var yearValue: String? = null
) : Serializable
