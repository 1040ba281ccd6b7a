package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Hot-search words.
 */
class HotSearchResponse : BaseResponse<List<String>>()
