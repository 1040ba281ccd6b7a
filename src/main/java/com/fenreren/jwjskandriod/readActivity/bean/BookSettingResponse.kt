package com.fenreren.jwjskandriod.readActivity.bean

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * A book's reading settings (autoSub, notOnShelf, banYn).
 */
class BookSettingResponse : BaseResponse<Data>()
