package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.TagRankingInfo

class RankingTopBean : BaseResponse<List<TagRankingInfo>?>() {
    /**
     * Starts null until assigned; check for null before reading the list.
     */
    override var data: List<TagRankingInfo>? = null
}
