package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.TagX

class TagsResponse(private var data:List<TagX>?):BaseResponse() {

    override fun getData(): List<TagX>? {
        return data
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(o: Any?) {
        // Only the List itself is checked, since element types are erased; wrong items fail when
        // read.
        setData(o as List<TagX>?)
    }

    fun setData(data:List<TagX>?){
        this.data = data
    }
}
