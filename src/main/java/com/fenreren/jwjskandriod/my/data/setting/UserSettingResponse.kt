/*
 * Answer whose data is the Data class of this package.
 */
package com.fenreren.jwjskandriod.my.data.setting

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class UserSettingResponse : BaseResponse<Data>()
