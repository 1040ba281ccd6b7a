package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.NewRankLeftTab

class NewRankLeftInfoBean : BaseResponse<List<NewRankLeftTab>?>() {
    /**
     * Data is nullable and starts null, so readers must handle a missing list.
     */
    override var data: List<NewRankLeftTab>? = null
}
