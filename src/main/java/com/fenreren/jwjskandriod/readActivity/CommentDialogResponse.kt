package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.model.CommentBookItemResponse

/** Opens the comment input for the given comment. */
internal class CommentDialogResponse(private val readActivity: ReadActivity) : (CommentBookItemResponse?) -> Unit {
    override fun invoke(it: CommentBookItemResponse?) {
        // The comment goes through unchanged, null included, with the same arguments as the
        // paragraph variant.
        readActivity.initInputTextMsgDialog(null, false, it, -1)
    }
}
