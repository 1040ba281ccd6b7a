/*
 * Mutable tag filter parameters, made of a type, a description and three nullable flags that each
 * default to false.
 */
package com.fenreren.jwjskandriod.model

data class FilterPreferencesParam(
    var tagType: Int? = null,
    var tagDesc: String? = "",
    var ifShowOptTag: Boolean? = false,
    var ifShowAddTag: Boolean? = false,
    var ifSelected: Boolean? = false
)
