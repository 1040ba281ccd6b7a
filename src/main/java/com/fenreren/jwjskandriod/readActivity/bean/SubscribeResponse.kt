package com.fenreren.jwjskandriod.readActivity.bean

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * The data given to the constructor becomes the overridden data property.
 */
class SubscribeResponse(data: DataBean?) : BaseResponse<DataBean>() {
    override var data: DataBean? = data

}
