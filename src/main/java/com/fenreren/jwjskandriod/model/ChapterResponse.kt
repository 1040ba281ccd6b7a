/*
 * Wraps a nullable list of chapter beans as a BaseResponse payload, kept in a private field behind
 * the overridden getter and setter.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ChapterResponse(private var data: List<ChapterItemBean>? = null) : BaseResponse<List<ChapterItemBean>>() {
    override fun getData(): List<ChapterItemBean>? {
        return data
    }

    override fun setData(data: List<ChapterItemBean>?) {
        this.data = data
    }
}
