package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.model.BookmarkBean

/** Replaces the cached bookmarks and updates the bookmark icon state. */
internal class BookmarksLoaded(private val readActivity: ReadActivity) : (List<BookmarkBean>) -> Unit {
    override fun invoke(it: List<BookmarkBean>) {
        // A copy keeps the cache equal to this load, with nothing left from earlier loads.
        readActivity.bookmarks = ArrayList(it)
        readActivity.ivMark!!.isSelected = readActivity.currentBookmark() != null
    }
}
