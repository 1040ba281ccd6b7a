package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Answer to updateUserProfile; only code and message are read.
 */
class UserProfileResponse : BaseResponse<Any>()
