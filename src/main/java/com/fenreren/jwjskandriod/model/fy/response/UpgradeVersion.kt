/*
 * Immutable upgrade record; upgradeType is the only required, non-null field, unlike the others.
 */
package com.fenreren.jwjskandriod.model.fy.response

data class UpgradeVersion(
    val code: String? = null,
    val description: String? = null,
    val deviceType: String? = null,
    val id: String? = null,
    val upgradeType: Int,
    val url: String? = null
)
