package com.fenreren.jwjskandriod.model.bean

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * bean is nullable: fastjson builds this class through its constructor and has no bean to give.
 */
data class AgreementResponse(
    val bean: Agreement?
) : BaseResponse<Agreement>()
