/*
 * Holds one recommendation section, with its channel, tags, dimension and books.
 */
package com.fenreren.jwjskandriod.suggest.data

/**
 * Every field has a default, so an empty instance can be built; books may sit in bookList or
 * books, and showTags starts as an empty list while tags starts null.
 */
data class BookBean(
    var bookList: ArrayList<Book>? = null,
    var channelId: String? = null,
    var showName: String? = null,
    var channelName: String? = null,
    var tags: ArrayList<TagX>? = null,
    var dimension: String? = null,
    var dimensionKey: Int? = null,                       // 推荐类型标签
    var dimensionIntro: String? = null,                  // 推荐类型标语
    var group: Int? = null,
    var showTags: ArrayList<ShowTag>? = ArrayList(),
    var version: Int = 2,
    var books: List<Book>? = null,
    var id: String? = "",
    var title: String? = "",
)
