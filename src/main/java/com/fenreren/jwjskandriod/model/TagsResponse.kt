/*
 * Carries a nullable list of TagX as a BaseResponse payload, kept in its own constructor field
 * that the overridden accessors read and replace.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.TagX

class TagsResponse(private var data:List<TagX>? = null):BaseResponse<List<TagX>>() {

    override fun getData(): List<TagX>? {
        return data
    }

    override fun setData(data:List<TagX>?){
        this.data = data
    }
}
