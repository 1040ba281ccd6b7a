package com.fenreren.jwjskandriod.bookshelf.data

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Response type whose payload is a list of followed-author items.
 */
class ListFollowAuthorBookResponse : BaseResponse<List<AttentionAuthorItem>>()
