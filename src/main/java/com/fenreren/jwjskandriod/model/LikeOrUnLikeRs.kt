/*
 * Answer whose data is untyped, so only code and message are typed.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class LikeOrUnLikeRs : BaseResponse<Any>()
