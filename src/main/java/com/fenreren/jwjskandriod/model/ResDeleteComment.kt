package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * A delete result is still carried as a list.
 */
class ResDeleteComment : BaseResponse<List<DeleteComment>>()
