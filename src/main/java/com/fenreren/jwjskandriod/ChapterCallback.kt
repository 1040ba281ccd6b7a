/*
 * Turns a network reply into a JchapterBean and decrypts its chapter text before passing it to a
 * caller-supplied lambda. onSuccess caches the raw reply under key in Bizz and requires code 200.
 * It replaces a non-blank data.content with the result of ToolsUtil.decrypt, then passes the bean
 * to callback. A reply that is not a BaseResponse goes through the same cast, code check and
 * decryption. onFail shows the network-failure toast and then a toast with the reply's message.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean
import com.fenreren.jwjskandriod.util.ToolsUtil

class ChapterCallback(
    private val isForcedRefresh: Boolean?, private val key: String,
    private val callback: (JchapterBean?) -> Unit) :
    FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        // Only isForcedRefresh == false caches, and the reply is stored before its code is checked
        // or its content decrypted.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache[key] = response
        }
        val result: JchapterBean? = when (response) {
            is BaseResponse<*> -> {
                when (response.code) {
                    // For code 200, data.content is overwritten in place with its decrypted form,
                    // so callback receives plain text. Null or blank content is left untouched and
                    // not passed to decrypt.
                    200 -> {
                        (response as JchapterBean).let {
                            if (it.code === 200){
                                it
                            }else{
                                FFApplication.showToast(it.message)
                                return
                            }
                        }

                        // 解密
                        if (!(response as JchapterBean).data.content.isNullOrBlank())
                       (response as JchapterBean).data.content=
                        ToolsUtil.decrypt((response as JchapterBean).data.content)
                        response as JchapterBean?
                        }
                    else -> {
                        // A non-200 code shows the server message and returns without calling
                        // callback.
                        FFApplication.showToast(response.message)
                        return
                    }
                }
            }
            else ->  {
                (response as JchapterBean).let {
                    // A reply outside the BaseResponse branch is still cast to JchapterBean. Its
                    // own code must be 200; otherwise its message is shown and callback is
                    // skipped.
                    if (it.code === 200){
                        it
                    }else{
                        FFApplication.showToast(it.message)
                        return
                    }
                }
                // 解密
                if (!(response as JchapterBean).data.content.isNullOrBlank())
                    (response as JchapterBean).data.content=
                        ToolsUtil.decrypt((response as JchapterBean).data.content)
                // The bean returned here already has its content decrypted by the lines above.
                response as JchapterBean?
            }
        }

        callback.invoke(result)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val result: JchapterBean? = when (response) {
            is BaseResponse<*> -> {
                response as JchapterBean
            }
            else -> response as JchapterBean?

        }
        // This second toast shows the failure bean's message. For a null reply, result is null and
        // showToast receives null.
        FFApplication.showToast(result?.message)
        return false
    }

}
