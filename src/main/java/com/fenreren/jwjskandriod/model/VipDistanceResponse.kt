package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * data is a number of minutes.
 */
class VipDistanceResponse : BaseResponse<Int>()
