/*
 * Describes one ranking tab as a Serializable data class whose fields all have defaults, mostly
 * null, with both Boolean flags starting false.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class BookRankingTabList(
    var tab: String? = null,
    var channelId: String? = null,
    var channelName: String? = null,
    var menuName: String? = null,
    var menuId: String? = null,
    var menuType: String? = null,
    var ifSelected: Boolean? = false,
    var ifYearTag: Boolean? = false,
    var yearKey: String? = null,
    var yearValue: String? = null,
) : Serializable
