package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Here data is a constructor argument, and null is accepted.
 */
class BookmarkResponse(override var data: List<BookmarkBean>?) :
    BaseResponse<List<BookmarkBean>>()
