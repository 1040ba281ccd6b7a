package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Overrides the base data with the non-null list given to the constructor.
 */
class ListBookGroupResponse(data: List<DataBean>) : BaseResponse<List<DataBean>>() {

    override var data: List<DataBean> = data
}
