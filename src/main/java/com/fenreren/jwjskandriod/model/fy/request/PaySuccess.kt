/*
 * Carries payment-completion details (order, payer and payment IDs, purchase token, receipt and
 * mode) as mutable properties, all null by default.
 */
package com.fenreren.jwjskandriod.model.fy.request

/**
 * Both Boolean flags are nullable, so each can be true, false or left unset.
 */
data class PaySuccess(
    var orderId: String? = null,
    var payerId: String? = null,
    var paymentId: String? = null,
    var paymentType: String? = null,
    var proxyYn: Boolean? = null,
    var purchaseToken: String? = null,
    var receipt: String? = null,
    var sandboxYn: Boolean? = null,
    var paymentMode: String? = null,
)
