/*
 * Receives the chapter ids the user may read and sets isHasAuth on each matching chapter in
 * mChapterList, then syncs cb_auth with the flag stored for this book.
 */
package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.framework.utils.PreUtils

/** Marks the authorised chapters and refreshes the auth checkbox. */
internal class AuthIdsUpdated(private val readActivity: ReadActivity) : (ArrayList<String>) -> Unit {
    override fun invoke(ids: ArrayList<String>) {
        for (chapterBean in readActivity.mChapterList!!) {
            if (ids.contains(chapterBean.chapterId)) {
                chapterBean.isHasAuth = true
            }
        }
        if (readActivity.mChapterList != null && readActivity.mChapterPos > -1 && readActivity.mChapterPos < readActivity.mChapterList!!.size) {
            if (ids.contains(readActivity.mChapterList!![readActivity.mChapterPos].chapterId)) {
            }
        }
        // The checkbox state is read from PreUtils with mBookId as the key, and it is unchecked
        // when nothing is stored.
        readActivity.cb_auth!!.setChecked(PreUtils.getBoolean(readActivity.mBookId, false))
    }
}
