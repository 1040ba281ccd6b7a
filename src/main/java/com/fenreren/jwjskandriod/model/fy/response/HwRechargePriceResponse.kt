/*
 * Response type whose payload type is a list of HwRechargePrice entries.
 */
package com.fenreren.jwjskandriod.model.fy.response

class HwRechargePriceResponse : BaseResponse<List<HwRechargePrice>>()
