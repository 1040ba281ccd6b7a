/*
 * Serializable payment result holding a nullable code and message plus a required, untyped data
 * payload.
 */
package com.fenreren.jwjskandriod.bean

import java.io.Serializable

data class PaySuccessEntity(var code: Int? = null, var data: Any, var message: String? = null): Serializable
{
}
