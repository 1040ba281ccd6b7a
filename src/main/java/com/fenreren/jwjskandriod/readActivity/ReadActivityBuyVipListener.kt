/*
 * Opens a fresh ReadBuyVipPop window on each view click, given the reader's chapter list and
 * current chapter position.
 */
package com.fenreren.jwjskandriod.readActivity

import android.app.Activity
import android.view.View
import com.fenreren.jwjskandriod.widget.ReadBuyVipPop

class ReadActivityBuyVipListener(
    private val activity: ReadActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val buyVipPop = ReadBuyVipPop()
        // Throws if the view's context is not an Activity.
        buyVipPop.readBuyVipWindow(
            view,
            view.context as Activity,
            activity.mChapterList,
            activity.mChapterPos
        )
    }
}
