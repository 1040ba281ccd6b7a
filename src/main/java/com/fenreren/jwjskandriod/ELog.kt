package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.utils.FFLogUtil

/** Logs this string as an error, e.g. "url : $url".ELog(). */
fun String.ELog() {
    FFLogUtil.e("ELog", this)
}
