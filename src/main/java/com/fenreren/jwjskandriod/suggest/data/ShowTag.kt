package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

// 展示标签
data class ShowTag(
    var key : Int? = null,
    var name : String? = null,
    var isStatus : Boolean? = false,
    var dimension: String? = "",
    var group: Int? = 0,
    var parentId: Int? = 0, // 父标签
    var showTag: String? = "",
    var showTagIntro: String? = "",
    var tagList: List<TagX>? = listOf()
) : Serializable
