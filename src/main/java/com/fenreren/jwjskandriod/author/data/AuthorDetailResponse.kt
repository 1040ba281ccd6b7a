/*
 * Server response for an author's details, with this package's Data as payload.
 */
package com.fenreren.jwjskandriod.author.data

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class AuthorDetailResponse : BaseResponse<Data>()
