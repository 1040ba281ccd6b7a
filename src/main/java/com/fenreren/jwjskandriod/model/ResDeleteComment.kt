package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * A delete result is still carried as a list, and data has no default.
 */
class ResDeleteComment(override var data: List<DeleteComment>): BaseResponse<List<DeleteComment>>()
