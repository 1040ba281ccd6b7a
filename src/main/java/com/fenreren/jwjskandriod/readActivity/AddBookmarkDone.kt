package com.fenreren.jwjskandriod.readActivity

/** Empty callback for the add-bookmark call. */
internal object AddBookmarkDone : () -> Unit {
    /**
     * Does nothing, because the add-bookmark result needs no follow-up here.
     */
    override fun invoke() {}
}
