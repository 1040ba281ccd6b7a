package com.fenreren.jwjskandriod.readActivity

import android.os.Parcelable

/** Recreates the reader with the current book and the selected language. */
internal class RecreateOnLang(private val readActivity: ReadActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Extras go on the current intent, so the recreated activity reopens this book and
        // language.
        readActivity.intent.putExtra("extra_coll_book", readActivity.mCollBook as Parcelable?)
        readActivity.intent.putExtra("book_detail_select_lang", readActivity.selectedLang)
        readActivity.recreate()
    }
}
