/*
 * Takes a Boolean that it ignores, switches on the shared autoPage flag and opens AutoPagePop,
 * where a speed choice starts the page timer through AutoPageSpeed.
 */
package com.fenreren.jwjskandriod.readActivity

import android.view.View

import com.fenreren.jwjskandriod.widget.AutoPagePop

/** Enables auto paging and shows the auto-page popup. */
internal class AutoPageStart(private val view: View, private val readActivity: ReadActivity) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        ReadActivity.autoPage = true
        AutoPagePop()
            .autoPopWindow(view, readActivity, readActivity.mPageLoader, AutoPageSpeed(readActivity))
    }
}
