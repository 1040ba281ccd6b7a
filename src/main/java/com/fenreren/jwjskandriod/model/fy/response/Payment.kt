/*
 * Mutable payment record; every field defaults to null, and updateTime is typed Any? so it accepts
 * a value of any type.
 */
package com.fenreren.jwjskandriod.model.fy.response

data class Payment(
    var createTime: String? = null,
    var ecToken: String? = null,
    var links: List<String>? = null,
    var payerId: String? = null,
    var paymentId: String? = null,
    var state: String? = null,
    var updateTime: Any? = null,
    var orderId: String? = null
)
