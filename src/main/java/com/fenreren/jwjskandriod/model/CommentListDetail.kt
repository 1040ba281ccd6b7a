/*
 * BaseResponse typed to CommentBookResponse that keeps the base class's data handling, with no
 * overrides.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class CommentListDetail : BaseResponse<CommentBookResponse>()
