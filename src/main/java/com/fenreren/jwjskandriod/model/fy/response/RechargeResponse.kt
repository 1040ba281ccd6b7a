package com.fenreren.jwjskandriod.model.fy.response

/**
 * Every field inside Recharge may be null.
 */
class RechargeResponse : BaseResponse<Recharge>()
