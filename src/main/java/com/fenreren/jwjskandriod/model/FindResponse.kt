package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Overrides the inherited data property with a FindBean that may be null.
 */
class FindResponse(override var data: FindBean?) : BaseResponse<FindBean>() {
}
