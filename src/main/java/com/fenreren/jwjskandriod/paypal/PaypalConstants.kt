/*
 * Holds PayPal client credentials as compile-time constants, read through the companion object
 * without an instance.
 */
package com.fenreren.jwjskandriod.paypal

class PaypalConstants {
    companion object{
        const val PAYPAL_CLIENT_ID =
            "YOUR_PAYPAL_CLIENT_ID"
        const val PAYPAL_SECRET =
            "YOUR_PAYPAL_SECRET"
    }
}
