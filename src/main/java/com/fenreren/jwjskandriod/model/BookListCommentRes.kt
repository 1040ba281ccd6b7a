/*
 * Binds BaseResponse to a list of BookListCommentBean items.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BookListCommentRes : BaseResponse<List<BookListCommentBean>>()
