/*
 * Bundles ranking tabs and ranking entries in one Serializable holder; both lists default to null.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class BookRankingTabBean(
    var bookTabList: ArrayList<BookRankingTabList>? = null,
    var bookList: ArrayList<BookRankingDateList>? = null,
) : Serializable
