/*
 * Carries the fields of one book record, with nested role, group and tag objects, as a plain
 * immutable data holder. Each property is nullable and has a default, so an instance can be built
 * from any subset of values.
 */
package com.fenreren.jwjskandriod.suggest.data

/**
 * Being a data class, equals, hashCode and copy cover every property, including the nested
 * bookRole, bookGroup and tags values.
 */
data class EnHomeRecommendBean(

    val author:String? = "",
    val authorId:String? = "",
    val bookCount:Int? = 0,
    val bookCreateTime:String? = "",
    val bookFinishTime:String? = "",
    val bookId:Long? = 0L,
    val bookIntro:String? = "",
    val bookRole: BookRoleEn? = null,
    val bookGroup: BookGroup? = null,
    val bookShortIntro:String? = "",
    val bookStepId:Int? = 0,
    val category:String? = "",
    val channlname:String? = "",
    val chapterCount:Int? = 0,
    val comment:String? = "",
    val commentCount:String? = "",
    val coverImgUrl:String? = "",
    val isInBookcase:String? = "",
    val isMonthSubscribe:Boolean? = false,
    val isVip:Boolean? = false,
    val name:String? = "",
    val coverColor:String? = "",
    val novelId:String? = "",
    val optionUrl:String? = "",
    val tags:List<TagEn>? = null,
    val type:Int? = 0,
    val wordCount:Int? = 0,
    val coverImgUrlList: List<String>? = null,

)
