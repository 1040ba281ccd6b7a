package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * data is the URL of the security image.
 */
class VerifySecResponse : BaseResponse<String>()
