package com.fenreren.jwjskandriod.my.data.booklist

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 书单数据格式
 *  */
data class BookListResponse(
    override var data: List<BookListDataItem>?
) : BaseResponse<List<BookListDataItem>>()
