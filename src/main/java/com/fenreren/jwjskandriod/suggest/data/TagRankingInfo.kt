package com.fenreren.jwjskandriod.suggest.data

/**
 * A level-2 ranking tab; ifSelected is UI state.
 */
data class TagRankingInfo(
    var tabId: String? = null,
    var name: String? = null,
    var menuType: String? = null,
    var ifSelected: Boolean? = false
)
