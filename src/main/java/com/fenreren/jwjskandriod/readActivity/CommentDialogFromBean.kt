/*
 * Builds a new CommentBookItemResponse from a paragraph's ids and passes it to the activity's
 * comment input dialog.
 */
package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.readActivity.view.ParagraphItemBean

/**
 * Opens the comment input for the given paragraph; title tags use comment type 1, other paragraphs type 2.
 */
internal class CommentDialogFromBean(private val readActivity: ReadActivity) : (ParagraphItemBean?) -> Unit {
    override fun invoke(bean: ParagraphItemBean?) {
        val commentBookItemResponse = CommentBookItemResponse()
        // A null bean and an ifTitleTag that is false or null both give type 2, and only
        // ifTitleTag == true gives 1.
        commentBookItemResponse.type = (if (!(bean == null || bean.ifTitleTag != true)) 1 else 2)
        // With a null bean, the chapter, book and paragraph ids all stay null.
        commentBookItemResponse.chapterId = bean?.chapterId
        commentBookItemResponse.bookId = bean?.bookId
        commentBookItemResponse.paragraphId = bean?.paragraphId
        commentBookItemResponse.replayHintContent =
            readActivity.resources.getString(R.string.comment_write_desc)
        readActivity.initInputTextMsgDialog(null, false, commentBookItemResponse, -1)
    }
}
