/*
 * Liked books, held as a list of Book entries in data.
 */
package com.fenreren.jwjskandriod.my.data.mylike

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.Book

class ListLikedBookResponse : BaseResponse<List<Book>>()
