/*
 * Handles the reply to a request for the user's own comments on a book list. A successful reply is
 * cached first, then must carry code 200 before it reaches onSuccessCallback. A failure shows a
 * network toast, passes the reply (possibly null) to onFiledCallback and sends a 401 to login.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookListCommentRes
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/**
 * 获取书单我的评论列表
 */
class BizzBookGroupMyCommentListCallback(
    private val isForcedRefresh: Boolean?,
    private val key: String,
    private val onSuccessCallback: (BookListCommentRes) -> Unit,
    private val onFiledCallback: (BookListCommentRes?) -> Unit
) : FFNetWorkCallBack<Any>() {
    override fun onSuccess(response: Any) {
        // Only an exact false caches; true or null skips it, and the reply is stored whatever its
        // code.
        if (isForcedRefresh == false) {
            Bizz.fetchTimer[key] = System.currentTimeMillis()
            Bizz.fetchCache.put(key, response)
        }
        if (response is BaseResponse<*>) {
            if (response.code == null || response.code != 200) {
                FFApplication.showToast(response.message)
                return
            }
        }
        onSuccessCallback(response as BookListCommentRes)
    }

    override fun onFail(response: Any?): Boolean {
        FFApplication.showToast(FFApplication.app.getString(R.string.network_request_failed))
        val bookListCommentRes = response as BookListCommentRes?
        onFiledCallback(bookListCommentRes)
        if (bookListCommentRes?.code == 401) {
            Bizz.gotoLogin()
        }
        return false
    }
}
