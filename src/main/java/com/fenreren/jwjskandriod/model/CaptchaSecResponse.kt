package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * data is true when the security captcha was accepted.
 */
class CaptchaSecResponse : BaseResponse<Boolean>()
