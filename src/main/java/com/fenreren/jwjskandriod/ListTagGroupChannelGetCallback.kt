/*
 * Handles the tag-group channel request and passes the TagGroupChannel to onSuccessCallback. When
 * isForcedRefresh is false, onSuccess caches the response in Bizz. It accepts a BaseResponse only
 * with code 200, while a response of any other type reaches onSuccessCallback whatever its code.
 * onFail shows a network-failure toast and passes the response, possibly null, to onFailCallback.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.TagGroupChannel
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListTagGroupChannelGetCallback(private val isForcedRefresh: Boolean?, private val key: String,
                                  private val onSuccessCallback: ((TagGroupChannel) -> Unit),
                                  private val onFailCallback: ((TagGroupChannel?) -> Unit)) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Caching covers every response, whatever its code; null or true skips it.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[this.key] = System.currentTimeMillis()
            Bizz.fetchCache[this.key] = response
        }
        // Any code other than 200 shows the server message and calls neither callback; a 401 also
        // sends the user to login.
        if (response is BaseResponse<*>) {
            if (response.code == 200) {
                onSuccessCallback.invoke(response as TagGroupChannel)
                if (response.code == 401) {
                    Bizz.gotoLogin()
                }
            } else {
                FFApplication.showToast(response.message)
                if (response.code == 401) {
                    Bizz.gotoLogin()
                }
            }
        }else{
            // This path calls onSuccessCallback even for non-200 codes, so the caller must check
            // code itself; a 401 opens login only after the callback returns.
            val eventData = response as TagGroupChannel
            onSuccessCallback.invoke(eventData)
            if (eventData!!.code == 401) {
                Bizz.gotoLogin()
            }
        }
    }

    /**
     * Order is toast, then onFailCallback, then the login redirect; the method returns false.
     */
    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val eventData = response as TagGroupChannel?
        onFailCallback.invoke(eventData)
        // eventData is null when response is null, so code is read only after the check.
        if (eventData != null && eventData.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
