/*
 * On a chapter result, tells the page loader to open its chapter only when openAfterSync is set,
 * and ignores failures.
 */
package com.fenreren.jwjskandriod.readActivity

class ReadActivityChapterSubscribeListener(
    private val openAfterSync: Boolean,
    private val activity: ReadActivity
) : ReaderHelper.IChapter {
    override fun onReady(chapterId: String?) {
        if (openAfterSync) {
            activity.mPageLoader!!.openChapter()
        }
    }

    override fun onFailed() {
    }
}
