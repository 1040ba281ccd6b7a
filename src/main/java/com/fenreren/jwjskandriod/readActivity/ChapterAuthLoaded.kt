/*
 * Sets isHasAuth on each chapter in mChapterList whose id is in the list, then has the page loader
 * reopen the chapter at mChapterPos if its id was included.
 */
package com.fenreren.jwjskandriod.readActivity

/** Marks the authorised chapters and reopens the current one if it became readable. */
internal class ChapterAuthLoaded(private val readActivity: ReadActivity) : (ArrayList<String>) -> Unit {
    override fun invoke(ids: ArrayList<String>) {
        for (chapterBean in readActivity.mChapterList!!) {
            if (ids.contains(chapterBean.chapterId)) {
                chapterBean.isHasAuth = true
            }
        }
        // A mChapterPos of -1, or one past the end of the list, skips the reopen.
        if (readActivity.mChapterList != null && readActivity.mChapterPos > -1 && readActivity.mChapterPos < readActivity.mChapterList!!.size) {
            if (ids.contains(readActivity.mChapterList!![readActivity.mChapterPos].chapterId)) {
                readActivity.mPageLoader!!.openChapter()
            }
        }
    }
}
