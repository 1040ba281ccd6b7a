package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.EnHomeRecommendBean

class EnRecommendChannel : BaseResponse<List<EnHomeRecommendBean>>() {
    /**
     * Overrides the inherited data property; it stays null until a value is assigned.
     */
    override var data: List<EnHomeRecommendBean>? = null
}
