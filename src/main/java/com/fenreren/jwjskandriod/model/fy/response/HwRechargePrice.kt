/*
 * Mutable holder for one price entry; all three fields default to null.
 */
package com.fenreren.jwjskandriod.model.fy.response

data class HwRechargePrice(
    var amount: Int? = null,
    var paymentAmount: Double? = null,
    var productId: String? = null
)
