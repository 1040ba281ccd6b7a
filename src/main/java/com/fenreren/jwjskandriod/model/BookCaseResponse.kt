package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * data overrides the base property and may be null, so check it before iterating.
 */
class BookCaseResponse(override var data: List<BookCaseDataBean>?) : BaseResponse<List<BookCaseDataBean>>()
