package com.fenreren.jwjskandriod.model

/**
 * All three fields default to null, so callers must null-check code, data and message.
 */
class CommentListDetail(
    var code: Int? = null,
    var data: CommentBookResponse? = null,
    var message: String? = null
)
