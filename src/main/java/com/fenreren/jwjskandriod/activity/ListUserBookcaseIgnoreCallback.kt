/*
 * Empty second callback passed to Bizz.listUserBookcase by the manage screen.
 */
package com.fenreren.jwjskandriod.activity

import com.fenreren.jwjskandriod.model.BookCaseResponse

internal object ListUserBookcaseIgnoreCallback : (BookCaseResponse) -> Unit {
    override fun invoke(it: BookCaseResponse) {}
}
