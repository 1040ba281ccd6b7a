package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.TagGroupChannelBean

/**
 * data starts null, so readers must check it.
 */
class TagGroupChannel : BaseResponse<List<TagGroupChannelBean>?>()
