package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.TagRankingInfo

/**
 * data starts null until assigned; check for null before reading the list.
 */
class RankingTopBean : BaseResponse<List<TagRankingInfo>?>()
