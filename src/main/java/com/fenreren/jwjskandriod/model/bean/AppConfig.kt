package com.fenreren.jwjskandriod.model.bean

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * App switches from getAppConfig.
 */
class AppConfig : BaseResponse<Data>()
