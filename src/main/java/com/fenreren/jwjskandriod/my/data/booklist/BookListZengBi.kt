package com.fenreren.jwjskandriod.my.data.booklist

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 书单订阅格式
 *  */
class BookListZengBi : BaseResponse<List<BookZengBiItem>>()
