/*
 * Types the BaseResponse payload as a list of ReadHistoryDataBean records.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ReadHistoryResponse :
    BaseResponse<List<ReadHistoryDataBean>>()
