package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * data may be null, so check it before iterating.
 */
class BookCaseResponse : BaseResponse<MutableList<BookCaseDataBean>>()
