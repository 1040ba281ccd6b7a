package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * data is a URL where one is returned.
 */
class ReportResponse : BaseResponse<String>()
