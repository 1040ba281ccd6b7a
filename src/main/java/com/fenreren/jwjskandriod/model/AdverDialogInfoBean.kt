package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class AdverDialogInfoBean : BaseResponse<AdverInfo>() {
    /**
     * Narrows the inherited payload to one AdverInfo; null until set.
     */
    override var data: AdverInfo? = null
}
