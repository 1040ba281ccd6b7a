/*
 * Response type whose payload is a DataBean of subscription and balance data.
 */
package com.fenreren.jwjskandriod.readActivity.bean

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class SubscribeResponse : BaseResponse<DataBean>()
