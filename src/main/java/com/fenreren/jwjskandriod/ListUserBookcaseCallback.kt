/*
 * Handles the bookcase list response. On success it may cache the raw response, restores each
 * entry's reading progress into HistoryHelper, passes each entry's book to Startup.cleanBook,
 * stores the whole response with Startup.write and then calls onSuccessCallback. A BaseResponse
 * with a non-200 code only shows its message, while a value that is not a BaseResponse goes
 * through the same processing as a 200. onFail always gives onFailCallback a non-null
 * BookCaseResponse.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookCaseResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.readActivity.HistoryHelper

/**
 * 书架
 */
class ListUserBookcaseCallback(private val isForcedRefresh: Boolean?, private val key: String, private val groupId: String?,
                               private val onSuccessCallback: ((BookCaseResponse) -> Unit),
                               private val onFailCallback: ((BookCaseResponse) -> Unit)) : FFNetWorkCallBack<Any?>() {
    override fun onSuccess(response: Any?) {
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[this.key] = System.currentTimeMillis()
            Bizz.fetchCache[this.key] = response
        }
        if(response is BaseResponse<*>){
            when(response.code){
                200->{
                    val eventData = (response as BookCaseResponse).also { data ->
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
                        // The storage key is the bookcase URL followed by groupId, or the URL
                        // alone when groupId is null.
                        Startup.write("${Url.listUserBookcase}${groupId ?: ""}", data, "books")
                    }
                    onSuccessCallback.invoke(eventData)
                }
                else -> {
                    FFApplication.showToast(response.message)
                }
            }
        }else{
            // This branch repeats the 200 handling for a response that is not a BaseResponse.
            val eventData = (response as BookCaseResponse).also { data ->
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
