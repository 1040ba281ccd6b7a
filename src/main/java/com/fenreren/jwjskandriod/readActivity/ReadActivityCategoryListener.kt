/*
 * Passes a ready chapter catalogue from ReaderHelper to the activity's categoryReady and ignores
 * failures.
 */
package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.readActivity.view.TxtChapter

class ReadActivityCategoryListener(
    private val activity: ReadActivity
) : ReaderHelper.ICategory {
    override fun onReady(chapters: ArrayList<TxtChapter>) {
        activity.categoryReady(chapters)
    }

    override fun onFailed() {
    }
}
