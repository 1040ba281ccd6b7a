/*
 * Wraps an optional TagMapping root as a BaseResponse typed to TagMapping.
 */
package com.fenreren.jwjskandriod.stack.data

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

data class TagMapResponse(val tags: TagMapping? = null) :
    BaseResponse<TagMapping>()
