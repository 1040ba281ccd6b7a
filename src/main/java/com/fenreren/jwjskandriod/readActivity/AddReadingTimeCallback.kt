package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack

/** Ignores the result of reporting the reading time. */
internal class AddReadingTimeCallback : FFNetWorkCallBack<String>() {
    /**
     * Both outcomes are ignored; failure returns false and does nothing else.
     */
    override fun onFail(response: String?): Boolean = false

    override fun onSuccess(response: String) {}
}
