package com.fenreren.jwjskandriod.model.bean

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * bean has no default and is non-null, so callers must always supply it.
 */
data class AgreementResponse(
    val bean: Agreement
) : BaseResponse<Agreement>()
