package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ChapterResponse(private var data: List<ChapterItemBean>?) : BaseResponse() {
    override fun getData(): List<ChapterItemBean>? {
        return data
    }

    // Untyped setter from the base class; forwards to the typed one
    @Suppress("UNCHECKED_CAST")
    override fun setData(o: Any?) {
        // A non-list throws here; a list with wrong element types fails later, when its items are
        // read.
        setData(o as List<ChapterItemBean>?)
    }

    fun setData(data: List<ChapterItemBean>?) {
        this.data = data
    }
}
