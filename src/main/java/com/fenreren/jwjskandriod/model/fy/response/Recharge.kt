/*
 * Mutable recharge record that nests an optional Payment; all fields default to null.
 */
package com.fenreren.jwjskandriod.model.fy.response

data class Recharge(
    var formStr: String? = null,
    var orderId: String? = null,
    var orderStr: String? = null,
    var payment: Payment? = null
)
