package com.fenreren.jwjskandriod.my.data.booklist

import com.fenreren.jwjskandriod.suggest.data.Book

/**
 * 书单格式
 *  */
data class BookListDataItem(
    val books: List<Book>? = null,
    var description: String? = null,
    var id: String? = null,
    var likeYn: Boolean? = null,
    val rank: Int? = null,
    var title: String? = null,
    var commentToId: String? = null,
    var type: String? = null,
    var ul: Int? = null
)
