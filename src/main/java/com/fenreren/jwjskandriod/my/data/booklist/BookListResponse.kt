package com.fenreren.jwjskandriod.my.data.booklist

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 书单数据格式
 *  */
class BookListResponse : BaseResponse<List<BookListDataItem>>()
