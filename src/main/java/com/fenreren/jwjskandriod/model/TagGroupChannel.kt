package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.TagGroupChannelBean

/**
 * Unlike the sibling responses, data is nullable and starts null, so readers must check it.
 */
class TagGroupChannel : BaseResponse<List<TagGroupChannelBean>?>() {
    override var data: List<TagGroupChannelBean>? = null
}
