/*
 * Wraps a list of book ranking tab entries in the shared BaseResponse envelope.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.BookRankingTabList

class BookRankingLeftTabBean : BaseResponse<List<BookRankingTabList>>()
