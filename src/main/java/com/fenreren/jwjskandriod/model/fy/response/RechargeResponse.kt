package com.fenreren.jwjskandriod.model.fy.response

/**
 * data is non-null here, but every field inside Recharge may be null.
 */
class RechargeResponse(
    override var data: Recharge
) : BaseResponse<Recharge>()
