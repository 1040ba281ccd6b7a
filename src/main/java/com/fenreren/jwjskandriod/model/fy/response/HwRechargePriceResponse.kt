package com.fenreren.jwjskandriod.model.fy.response

/**
 * Pins BaseResponse's data to a non-null list of HwRechargePrice entries.
 */
class HwRechargePriceResponse(
    override var data: List<HwRechargePrice>
) : BaseResponse<List<HwRechargePrice>>()
