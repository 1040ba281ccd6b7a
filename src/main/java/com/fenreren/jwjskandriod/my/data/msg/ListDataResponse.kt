package com.fenreren.jwjskandriod.my.data.msg

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

data class ListDataResponse(
    val bean: Data?
) : BaseResponse<Data>()
