/*
 * Mutable holder of book-list filters, paging values and mode flags; each starts as empty, zero,
 * null or false.
 */
package com.fenreren.jwjskandriod.model

class ListUserBookRequest {
    var channels :List<String> = ArrayList()
    var channelName: String? = null
    var tagIds :List<String> = ArrayList()
    /**
     * pageNo and offset are separate fields, and nothing here keeps them consistent.
     */
    var pageNo = 0 //页码
    var limit = 0//每页数目
    var wordSize: String? = null
    var sortType: String? = null
    var offset = 0
    var publishTime: String? = null
    var readingStatus: String? = null

    /**
     * 搜索tab
     */
    var tab: String? = null
    var tagId: String? = null //标签ID
    var isMonthSubscribe = false//月订阅
    var isChildMode = false//青少年模式
}
