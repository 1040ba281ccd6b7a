package com.fenreren.jwjskandriod.framework.http

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.framework.base.FFResponseCode

/**
 * One call made by FFNetWork: what was asked for and, after a failure, its status and message.
 */
class FFNetWorkRequest<T>(
    val url: String,
    val method: String,
    val words: String?,
    val params: JSONObject?,
    val clazz: Class<out T>?,
    val callBack: FFNetWorkCallBack<T>?
) {
    var status: Int = FFResponseCode.UNSET
    var errMessage: String? = null
}
