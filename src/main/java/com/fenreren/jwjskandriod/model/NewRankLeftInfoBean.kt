/*
 * Binds BaseResponse to a nullable List of NewRankLeftTab and adds no members.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.NewRankLeftTab

class NewRankLeftInfoBean : BaseResponse<List<NewRankLeftTab>?>()
