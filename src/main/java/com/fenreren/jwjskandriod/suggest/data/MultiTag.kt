package com.fenreren.jwjskandriod.suggest.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; every field is nullable and defaults to null.
 */
@Parcelize
data class MultiTag(
    var description: String? = null,
    var label: String? = null,
    var key: Int? = null
) : Parcelable
