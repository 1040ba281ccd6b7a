/*
 * Holds the paging, filter and sort fields of one list query; every field has a default, so a bare
 * instance can be built and filled in later.
 */
package com.fenreren.jwjskandriod.model

import com.alibaba.fastjson.JSONObject

/**
 * ninKeyList, inKeyList and sexualPreference are val, so callers add to the two lists in place and
 * set sexualPreference only at construction; copy() shares the lists and typeList.
 */
data class AllStackRequest2(
                        var offset :Int=0,
                        var limit :Int=0,
                        var tab :String="",
                        var wordSize :String="",
                        var publishTime :String="",
                        var readingStatus :String="",
                        var sortType :String="",
                        var isMonthSubscribe :Boolean=false,
                        var channels :List<String> = mutableListOf(),
                        var tagIds :List<String> =  mutableListOf(),
                        var originalType :String?= null,
                        var roleRelation :String?= null,
                        val sexualPreference :String?= null,
                        var timesType :String?= null,
                        var fictionality :String?= null,
                        var bookStepId :String?= null,
                        val ninKeyList :MutableList<Int> = mutableListOf() ,
                        val inKeyList :MutableList<Int> = mutableListOf() ,
                        var typeList: JSONObject = JSONObject()
)
