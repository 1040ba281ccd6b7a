package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.Bizz

/** Adds the current book to the bookcase when the exit dialog is confirmed. */
internal class BackPressedOkClick(private val readActivity: ReadActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // The string from the dialog is passed through as-is, null included.
        Bizz.addBookcase(readActivity.mBookId, it, AddBookcaseResult(readActivity))
    }
}
