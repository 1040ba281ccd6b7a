/*
 * Holds mutable search parameters that callers fill in one by one before sending the request.
 * Every constructor argument is optional and is copied into a matching var property, so a bare
 * FindRequest() can be built and then set field by field.
 */
package com.fenreren.jwjskandriod.search.data

import com.fenreren.jwjskandriod.model.AllStackRequest

/**
 * Most filters default to null, but sortType and wordSize default to an empty string. Each
 * instance gets its own fresh list when none is passed.
 */
class FindRequest(
    offset:Int = 0,
    limit:Int = 0,
    keyword: String? = null,
    bookStepId:Int? = null,
    searchType: String? = null,
    typeCondition: AllStackRequest? = null,
    originalType: Int? = null,
    roleRelation:Int? = null,
    sexualPreference:Int?=null,
    timesType:Int?=null,
    fictionality:Int?=null,
    ninKeyList:MutableList<Int> = mutableListOf(),
    inKeyList:MutableList<Int> = mutableListOf(),
    publishTime:String?=null,
    sortType:String?="",
    wordSize:String?="",
    readingStatus:String?=null
) {
    var offset:Int = offset
    var limit:Int = limit
    var keyword: String? = keyword
    var bookStepId:Int? = bookStepId
    var searchType: String? = searchType
    var typeCondition: AllStackRequest? = typeCondition
    var originalType:Int? = originalType
    var roleRelation:Int?=roleRelation
    var sexualPreference:Int?=sexualPreference
    var timesType:Int?=timesType
    var fictionality:Int?=fictionality
    /**
     * A list passed in is stored by reference, so later changes made by the caller also show up in
     * the request.
     */
    var ninKeyList:MutableList<Int> = ninKeyList
    var inKeyList:MutableList<Int> = inKeyList
    var publishTime:String?= publishTime
    var readingStatus:String?=readingStatus
    var sortType:String? = sortType
    var wordSize:String?=wordSize
}
