package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.model.CommentDialogContent

/** Keeps the latest comment dialog content on the activity. */
internal class CommentDialogContentSetter(private val readActivity: ReadActivity) : (CommentDialogContent?) -> Unit {
    override fun invoke(it: CommentDialogContent?) {
        // Each call overwrites the previous content; null clears it.
        readActivity.dialogContentInfo = it
    }
}
