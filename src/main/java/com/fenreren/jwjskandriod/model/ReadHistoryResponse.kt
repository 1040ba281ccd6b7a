package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * Narrows the inherited data to a non-null list of history entries.
 */
class ReadHistoryResponse(override var data: List<ReadHistoryDataBean>):
    BaseResponse<List<ReadHistoryDataBean>>()
