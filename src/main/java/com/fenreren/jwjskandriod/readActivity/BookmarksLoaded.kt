package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.model.BookmarkBean

/** Replaces the cached bookmarks and updates the bookmark icon state. */
internal class BookmarksLoaded(private val readActivity: ReadActivity) : (List<BookmarkBean>) -> Unit {
    override fun invoke(it: List<BookmarkBean>) {
        // Clearing before adding keeps the cache equal to this load, with nothing left from
        // earlier loads.
        readActivity.bookmarks!!.clear()
        readActivity.bookmarks!!.addAll(it)
        for ((bookmarkId) in it) {
            readActivity.ivMark!!.isSelected = bookmarkId == readActivity.currentBookmark()!!.bookmarkId
        }
    }
}
