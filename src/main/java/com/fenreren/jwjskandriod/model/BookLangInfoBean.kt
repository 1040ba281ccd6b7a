/*
 * Holds a nullable, mutable list of VersionSet entries, null unless assigned.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.suggest.data.VersionSet

import java.util.ArrayList

data class BookLangInfoBean(
    var versionSet: ArrayList<VersionSet>? = null
)
