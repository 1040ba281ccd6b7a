package com.fenreren.jwjskandriod

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.config.FFConfig
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.model.BookLangInfoResponse
import com.fenreren.jwjskandriod.model.BookmarkResponse
import com.fenreren.jwjskandriod.model.GifListResponse
import com.fenreren.jwjskandriod.model.ReportResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.HwRechargePriceResponse
import com.fenreren.jwjskandriod.model.fy.response.RechargeResponse
import com.fenreren.jwjskandriod.readActivity.bean.BookSettingResponse
import com.fenreren.jwjskandriod.readActivity.bean.SubscribeResponse

class Bizz {

    enum class Method {
        GET,
        POST,
    }

    /**
     * 获取书籍设置
     */
    fun getBookSetting(
        mBookId: String,
        callback: (response: BookSettingResponse) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = mBookId
        // A null response is dropped without calling the callback. Every method in this class
        // follows this rule, so callers get no signal for a null response.
        getResponse(Url.getBookSetting, params, Method.GET, true) { response: BookSettingResponse? ->
            response?.let { callback(it) }
        }
    }


    /**
     * 获取书签列表
     */
    fun listUserBookmark(
        mBookId: String,
        sortAsc: Boolean = false,
        callback: (response: BookmarkResponse) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = mBookId
        // Only the first page of up to 100 bookmarks is requested. This method never asks for
        // later pages.
        params["offset"] = 0
        params["limit"] = 100
        params["sortAsc"] = sortAsc
        getResponse(Url.listUserBookmark, params, Method.POST, true) { response: BookmarkResponse? ->
            response?.let { callback(it) }
        }
    }


    /**
     * 获取当前书籍语言相关
     */
    fun getBookLangAndVersion(
        bookId: String,
        lang: String,
        callback: (response: BookLangInfoResponse) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["lang"] = lang
        getResponse(Url.bookLangAndVersion, params, Method.POST, true) { response: BookLangInfoResponse? ->
            response?.let { callback(it) }
        }
    }


    /**
     * 添加书签
     */
    fun addBookmark(
        bookId: String,
        chapterId: String,
        chapterName: String,
        content: String? = "",
        location: String,
        callback: (response: BaseResponse<*>) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["chapterId"] = chapterId
        params["chapterName"] = chapterName
        params["content"] = content
        params["location"] = location
        commonUseBase(Url.addBookmark, params) { response: BaseResponse<*>? ->
            response?.let { callback(it) }
        }
    }

    /**
     * 移除书签
     */
    fun removeBookmark(
        bookId: String,
        bookmarkId: String,
        callback: (response: BaseResponse<*>) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["bookmarkId"] = bookmarkId
        commonUseBase(Url.removeBookmark, params) { response: BaseResponse<*>? ->
            response?.let { callback(it) }
        }
    }

    /**
     *举报选项列表
     */
    fun report(
        bookId: String,
        reportType: String,
        callback: (response: ReportResponse) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["reportType"] = reportType
        getResponse(Url.report, params, Method.POST, true) { response: ReportResponse? ->
            response?.let { callback(it) }
        }
    }

    /**
     * 批量购买
     */
    fun subscribe(
        bookId: String,
        chapterIds: List<String>,
        callback: (response: SubscribeResponse) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["subscribeType"] = "batch"
        // The list is stored as is under chapterIds. subscribeType is always batch here, even when
        // the list holds a single chapter.
        params["chapterIds"] = chapterIds
        getResponse(Url.subscribe, params, Method.POST, true) { response: SubscribeResponse? ->
            response?.let { callback(it) }
        }
    }

    /**
     * 获取充值价格
     */
    fun getHwRechargePrice(
        callback: (response: HwRechargePriceResponse) -> Unit
    ) {
        val params = JSONObject()
        params["paymentType"] = "GOOGLE"
        params["device"] = "android"
        params["containsTestProduct"] = false
        getResponse(Url.getHwRechargePrice, params, Method.POST, false, 0) { response: HwRechargePriceResponse? ->
            response?.let { callback(it) }
        }
    }

    /**
     * 充值接口
     */
    fun getHwRecharge(
        productId: String,
        callback: (response: RechargeResponse) -> Unit
    ) {
        val params = JSONObject()
        params["productId"] = productId
        params["paymentType"] = "GOOGLE"
        // paymentMode follows FFConfig.DEBUG, so debug builds send sandbox and release builds send
        // live.
        if (FFConfig.DEBUG) params["paymentMode"] = "sandbox"
        else params["paymentMode"] = "live"

        getResponse(Url.getHwRecharge, params, Method.POST, true, 0) { response: RechargeResponse? ->
            response?.let { callback(it) }
        }
    }

    /**
     * 充值成功,回调后端
     */
    fun getHwPaySuccess(
        orderId: String?,
        payerId: String?,
        paymentId: String?,
        purchaseToken: String? = null,
        callback: (response: BaseResponse<*>) -> Unit
    ) {
        val params = JSONObject()
        params["orderId"] = orderId
        params["payerId"] = payerId
        params["paymentId"] = paymentId
        params["paymentType"] = "GOOGLE"
        // This is fixed to live whatever FFConfig.DEBUG is, unlike the mode chosen in
        // getHwRecharge.
        params["paymentMode"] = "live"
        Log.d("dadadadad", "$orderId" + "=" + "$paymentId" + "==" + "$payerId" + "=============111111111")
        getResponse(Url.getHwPaySuccess, params, Method.POST, false, 0) { response: BaseResponse<*>? ->
            response?.let { callback(it) }
        }
    }


    /**
     * Google 支付成功,通知后端;ifShowMsg 为 true 时失败会弹出提示
     */
    fun getGooglePaySuccess(
        ifShowMsg: Boolean? = true,
        orderId: String?,
        purchaseToken: String?,
        callback: (response: BaseResponse<*>) -> Unit,
    ) {
        val params = JSONObject()
        params["paymentType"] = "GOOGLE"
        params["orderId"] = orderId
        params["proxyYn"] = false
        params["purchaseToken"] = purchaseToken
        params["sandboxYn"] = false

        FFLogUtil.i("GPay", "paySuccess请求接口中\norderId:$orderId\n$purchaseToken")
        getResponse(Url.getHwPaySuccess, params, Method.POST, true) { response: BaseResponse<*>? ->
            response?.let {
                // The callback runs only when ifShowMsg is true and the code is 200. With false or
                // null, nothing reaches the caller. A non-200 code shows a toast of the server
                // message followed by the try-again string, and the callback is skipped.
                if (ifShowMsg == true) {
                    if (it.code == 200) {
                        callback(it)
                    } else {
                        FFApplication.showToast(
                            it.message + FFApplication.app
                                .getString(R.string.try_again)
                        )
                        FFLogUtil.i("GPay", "paySuccess接口返回失败)" + it.code)
                    }
                }
            }
        }
    }


    /**
     * 礼物列表,freq 为缓存时长(秒)
     */
    fun giftList(freq: Int = 18000, callback: (response: GifListResponse) -> Unit) {
        // freq is passed straight through as the fifth argument of getResponse. If read as
        // seconds, as the doc comment says, the default 18000 is five hours.
        getResponse(Url.giftList, JSONObject(), Method.POST, false, freq) { response: GifListResponse? ->
            response?.let {
                // Non-200 responses only show the server message and never reach the callback.
                if (it.code == 200) {
                    callback(it)
                } else {
                    FFApplication.showToast(it.message)
                }
            }
        }
    }
}
