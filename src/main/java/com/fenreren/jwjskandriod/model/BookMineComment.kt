/*
 * Binds BaseResponse to a list of BookMineCommentBean items.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BookMineComment : BaseResponse<List<BookMineCommentBean>>()
