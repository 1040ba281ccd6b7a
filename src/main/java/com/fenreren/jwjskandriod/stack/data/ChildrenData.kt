/*
 * Carries a tree node's payload: group, ids, parent id, intro text and attached tags.
 */
package com.fenreren.jwjskandriod.stack.data

import com.fenreren.jwjskandriod.suggest.data.TagX

data class ChildrenData(
    var group: Int? = null,
    var id: String? = null,
    var name: String? = null,
    var parentId: Int? = null,
    var showTagIntro: String? = null,
    var tagList: List<TagX>? = null
)
