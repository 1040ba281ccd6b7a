/*
 * Wraps a lambda so each book settings reply is passed on unchanged to the given callback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 书籍设置接口回调
 */
private class BizzBookSettingCallback(
    private val callback: (BaseResponse<*>) -> Unit
) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        callback(response)
    }
}
