/*
 * Server answer whose data is a list of Book entries.
 */
package com.fenreren.jwjskandriod.my.data.booklist

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.Book

class BookGroupListResponse : BaseResponse<List<Book>>()
