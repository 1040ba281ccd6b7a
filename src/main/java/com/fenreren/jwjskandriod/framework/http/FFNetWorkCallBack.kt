/*
 * Gives network requests a shared callback base. success hands the parsed response straight to the
 * subclass's onSuccess. fail logs the request URL and error, then asks the subclass's onFail
 * whether it handled the failure. If it did not, fail turns the request status into a message to
 * show. Only the no-connection status also shows a toast here; for the others, showing the
 * returned text is left to the caller.
 */
package com.fenreren.jwjskandriod.framework.http

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.base.FFResponseCode
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil

abstract class FFNetWorkCallBack<T>(){
    fun success( response: T):Unit{
        onSuccess(response)
    }
    //抽象出来 需要子类实现
    abstract fun onSuccess(response: T):Unit
    /**
     * Return true to take over the error yourself; fail then skips choosing a message and returns
     * null.
     */
    abstract fun onFail(response: T?):Boolean
    fun fail(request : FFNetWorkRequest<T> , response: T?):String?{
        FFLogUtil.e(TAG, "网络请求发生错误\n" + request.url + "\n" + request.errMessage)
        if(onFail(response)){
            return null
        }
        var showMessage:String? = null
        // Most statuses map to a fixed localized string, while ERROR_BY_SERVICE passes the
        // server's own error text through.
        when(request.status){

            FFResponseCode.ERROR_NATIVE_NET_CLOST -> {
                showMessage = FFApplication.app.getString(R.string.network_not_connect)
                // This is the only branch that shows the toast directly, and the same text is
                // still returned.
                FFApplication.showToast(showMessage)
            }
            FFResponseCode.ERROR_NET_TIMEOUT_R -> {
                showMessage = FFApplication.app.getString(R.string.network_weak)
            }
            FFResponseCode.ERROR_NET_TIMEOUT_S -> {
                showMessage = FFApplication.app.getString(R.string.network_timeout)
            }
            FFResponseCode.UNSET -> {
                showMessage = FFApplication.app.getString(R.string.network_request_failed)
            }
            FFResponseCode.ERROR_ANALYSIS -> {
                showMessage = FFApplication.app.getString(R.string.network_parsing_failed)
            }
            FFResponseCode.ERROR_NET_404 -> {
                showMessage = FFApplication.app.getString(R.string.network_error)
            }
            FFResponseCode.ERROR_SITE_505 -> {
                showMessage = FFApplication.app.getString(R.string.network_server_error)
            }
            FFResponseCode.ERROR_IO -> {
                showMessage = FFApplication.app.getString(R.string.network_error_and_failed)
            }
            FFResponseCode.ERROR_DATA -> {
                showMessage = FFApplication.app.getString(R.string.network_data_parsing_failed)
            }
            FFResponseCode.ERROR_SITE_XXX -> {
                showMessage = "網絡錯誤 "
            }
            FFResponseCode.ERROR_BY_SERVICE -> {
                showMessage = request.errMessage
            }
        }
        // Statuses with no branch here fall back to the request's own error message.
        if (showMessage == null) showMessage = request.errMessage

        return showMessage
    }
    companion object {
        private val TAG = "FFNetWorkCallBack"
    }
}
