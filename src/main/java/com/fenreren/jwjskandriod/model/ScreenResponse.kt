package com.fenreren.jwjskandriod.model

/**
 * Filter and paging state for a book list. Offset and limit start at 0, and the filters start as
 * null.
 */
data class ScreenResponse(
    //孩童模式
    var isIsChildMode: Boolean = false,

    //偏移量(下一页用)
    var offset: Int = 0,

    //每页数量
    var limit: Int = 0,

    //书架分组id
    var bookcaseGroupId: String? = null,

    //阅读进度
    var readingRate: String? = null,

    //订阅状态
    var subscribeStatus: String? = null,

    //书籍类型
    var bookType: String? = null,

    //排序方式
    var sortType: String? = null,

    //是否收藏
    var collectStatus: String? = null,

    //书流id
    var bookStepId: String? = null
)
