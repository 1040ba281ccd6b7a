/*
 * Tourist-aware variant of the bookcase callback that caches the response like the others. When
 * isAllowTourist is false, a response whose JSON text contains code 311 is sent to
 * LoginUtils.isLogin without further processing. A 200 BaseResponse, or a value that is not a
 * BaseResponse, then restores reading history, cleans each book, writes the list with
 * Startup.write and reaches onSuccessCallback. Codes 401 and 311 route to LoginUtils login
 * handling and other codes to a toast, none of them calling the success callback. onFail mirrors
 * ListUserBookcaseCallback.
 */
package com.fenreren.jwjskandriod

import android.content.Context
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookCaseResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.readActivity.HistoryHelper

/**
 * 书架游客
 */
class ListUserBookcaseTouristCallback(private val isForcedRefresh: Boolean?,
                                      private val key: String,
                                      private val isAllowTourist: Boolean,
                                      private val groupId: String?,
                                      private val onSuccessCallback: ((BookCaseResponse) -> Unit),
                                      private val onFailCallback: ((BookCaseResponse) -> Unit)) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[this.key] = System.currentTimeMillis()
            // The previous entry for key is dropped before the new response is stored.
            Bizz.fetchCache.remove(this.key)
            Bizz.fetchCache[this.key] = response
        }

        if(!isAllowTourist){//已登录
            // fastjson serializes whatever the response is and the text is searched for the
            // literal "code":311, so this check runs before any type check or cast.
            if (JSON.toJSONString(response).contains("\"code\":311")) {
                LoginUtils.isLogin(FFApplication.app.applicationContext)
                return
            }
        }

        if(response is BaseResponse<*>){
            when(response.code){
                200->{
                    val eventData = (response as BookCaseResponse).also { data ->
                        data.data?.let {
                            it.forEach {

                                // 初始化历史记录进度
                                if (it.readingChapterId != null) {
                                    // Only entries with a reading chapter are restored. Any
                                    // exception from the !! checks or toLong/toInt, such as a null
                                    // lastReadingTime, is swallowed so the loop carries on.
                                    try {
                                        HistoryHelper.setHistory(it.bookId!!.toLong(), it.readingChapterId!!.toInt(), it.readingContentIndex!!, it.lastReadingTime!!)
                                    } catch (e: Exception) {
                                    }
                                }
                                Startup.cleanBook(it.book)
                            }
                        }
                        // With groupId "7" the key is the bookcase URL plus "7"; with a null
                        // groupId it is the URL alone.
                        Startup.write("${Url.listUserBookcase}${groupId ?: ""}", data, "books")
                    }
                    onSuccessCallback.invoke(eventData)
                }
                // Unlike ListUserBookcaseCallback, codes 401 and 311 are routed to login handling
                // here rather than shown as a toast.
                401 -> {
                    LoginUtils.gotoLogin((FFApplication.app as Context))
                }
                311 -> {
                    LoginUtils.isLogin((FFApplication.app as Context))
                }
                else -> {
                    FFApplication.showToast(response.message)
                }
            }
        }else{
            val eventData =  (response as BookCaseResponse).also { data ->
                data.data?.let {
                    it.forEach {

                        // 初始化历史记录进度
                        if (it.readingChapterId != null) {
                            try {
                                HistoryHelper.setHistory(it.bookId!!.toLong(), it.readingChapterId!!.toInt(), it.readingContentIndex!!, it.lastReadingTime!!)
                            } catch (e: Exception) {
                            }
                        }
                        Startup.cleanBook(it.book)
                    }
                }
                Startup.write("${Url.listUserBookcase}${groupId ?: ""}", data, "books")
            }
            onSuccessCallback.invoke(eventData)
        }
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val eventData = response as BookCaseResponse?
        onFailCallback.invoke(eventData ?: BookCaseResponse())
        if (eventData != null && eventData.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
