package com.fenreren.jwjskandriod.my.data.booklist

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 书单订阅格式
 *  */
data class BookListZengBi(
    override var data: List<BookZengBiItem>?
) : BaseResponse<List<BookZengBiItem>>()
