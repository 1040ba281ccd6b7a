package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.BookInfo

/**
 * The books of a ranking list.
 */
class RankingRightBean : BaseResponse<List<BookInfo>>()
