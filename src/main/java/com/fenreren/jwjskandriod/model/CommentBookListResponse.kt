/*
 * Keeps the CommentBookResponse payload in its own private field, which the overridden getData
 * returns and setData replaces, instead of relying on BaseResponse storage.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class CommentBookListResponse(private var data: CommentBookResponse? = null) : BaseResponse<CommentBookResponse>() {
    override fun getData(): CommentBookResponse? {
        return data
    }

    override fun setData(data: CommentBookResponse?) {
        this.data = data
    }
}
