package com.fenreren.jwjskandriod.readActivity

/**
 * Jumps to the chosen chapter; a positive mode clears the chapter-open flag first.
 */
internal class ChapterSkip(private val readActivity: ReadActivity) : (Int?, Int) -> Unit {
    override fun invoke(chapterIndex: Int?, mode: Int) {
        // A zero or negative mode keeps the chapter-open flag; a null chapterIndex throws.
        if (mode != 0 && mode >= 0) {
            readActivity.mPageLoader!!.isChapterOpen = false
        }
        readActivity.mPageLoader!!.skipToChapter(chapterIndex!!)
    }
}
