/*
 * Receives JSON messages that page script posts through postMessage and routes each recognised
 * method name to a native action: copying text, reporting stored user state, listing supported
 * methods, starting login, opening a WebActivity or MainActivity, finishing the current activity,
 * or sharing a link. Replies are asynchronous. A handler builds a response bean, serialises it
 * with GsonUtils, and callbackToH5 passes it to window.appInject.appCallbackReceived together with
 * the page's callbackId. Every handler shares the web view and activity that the first two
 * constructors store, and dereferences them with !!. Those values must therefore be supplied
 * before a message needs them.
 */
package com.fenreren.jwjskandriod.config

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.OnBridgeCallback
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.facebook.FacebookTools
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.bean.JSDataInfo
import com.fenreren.jwjskandriod.model.bean.JSInfoBean
import com.fenreren.jwjskandriod.model.bean.JSLoginInfo
import com.fenreren.jwjskandriod.model.bean.JSLoginInfoBean
import com.fenreren.jwjskandriod.model.bean.JSSupportInfo
import com.fenreren.jwjskandriod.model.bean.JSSupportInfoBean
import com.fenreren.jwjskandriod.model.bean.OpenRecommentResEvent
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.util.GsonUtils

class MainJavascriptInterface : BridgeWebView.BaseJavascriptInterface {

    private var mWebView: BridgeWebView? = null
    private var currentActivity: AppCompatActivity? = null

    constructor(
        handlerMap: Map<String?, OnBridgeCallback?>?,
        web: BridgeWebView?,
        current: AppCompatActivity?
    ) : super(
        handlerMap,
    ) {
        mWebView = web
        currentActivity = current
    }

    constructor(
        handlerMap: Map<String?, OnBridgeCallback?>?,
        persistentHandlerMap: Map<String?, OnBridgeCallback?>?,
        web: BridgeWebView?,
        current: AppCompatActivity?
    ) : super(
        handlerMap,
        persistentHandlerMap
    ) {
        mWebView = web
        currentActivity = current
    }

    constructor(handlerMap: Map<String?, OnBridgeCallback?>?) : super(handlerMap)

    companion object {
        const val JS_LOGIN_WEB_URL = "js_login_web_url"
        // These method strings are compared exactly against the incoming method field, and
        // setSupportJs reports some of them back to the page.
        const val AUTH_LOGIN = "auth.login"
        const val GET_USER_INFO = "auth.getUserInfo"
        const val COPY_TO_CLIP = "global.copyToClipboard"
        const val GLOBAL_GET_ALL_SUPPORT = "global.getAllSupport"
        const val CLOSE_WEBVIEW_BY_JS = "global.closeWebview"
        const val OPEN_WEBVIEW_BY_JS = "global.openWebview"
        const val SHARE_CHANNELS = "share.getShareChannels"
        const val OPEN_RECOMMEND_TAB = "global.openRecommendTab"
        const val SHARE_TO_TARGET_CHANNELS = "global.shareToTarget"
    }

    @JavascriptInterface
    fun postMessage(data: String) {
        Log.d(MainJavascriptInterface::class.java.simpleName, data)
        // Empty input is ignored, and so is a missing method, which becomes "". An unrecognised
        // method matches no branch, so the page gets no reply for its callbackId.
        if (!TextUtils.isEmpty(data)) {
            val jsInfoBean = GsonUtils.fromJson(data, JSInfoBean::class.java)
            val method = jsInfoBean.method ?: ""
            // The page's callbackId is sent back unchanged so the page can match each reply to its
            // request.
            val callbackId = jsInfoBean.callbackId
            if (!TextUtils.isEmpty(method)) {
                if (COPY_TO_CLIP == method) {
                    //复制
                    copyDesc(jsInfoBean.data?.content ?: "")
                } else if (GET_USER_INFO == method) {
                    //获取用户信息
                    setUseInfo(callbackId)
                } else if (GLOBAL_GET_ALL_SUPPORT == method) {
                    //获取所有支持的js
                    setSupportJs(callbackId)
                } else if (AUTH_LOGIN == method) {
                    //登录
                    gotoLogin(jsInfoBean.data?.callbackUrl ?: "")
                } else if (OPEN_WEBVIEW_BY_JS == method) {
                    //打开新webview
                    openNewWebView(jsInfoBean.data?.url ?: "")
                } else if (CLOSE_WEBVIEW_BY_JS == method) {
                    //关闭webview
                    currentActivity!!.finish()
                } else if (SHARE_CHANNELS == method) {
                    //分享
                    setSupportShareJs(callbackId)
                } else if (SHARE_TO_TARGET_CHANNELS == method) {
                    // 跳转 facebook 等三方分享渠道 并 分享 url（单个 url 参数）
                    shareThirdInfo(jsInfoBean.data)
                } else if (OPEN_RECOMMEND_TAB == method) {
                    // 打开书城各页签的 tab位置
                    openRecommendTab(jsInfoBean.openReCommentPosition)
                }
            }
        }
    }

    /**
     * 打开书城各页签的位置
     */
    private fun openRecommendTab(openReCommentPosition: Int) {
        // The tab position is wrapped in an OpenRecommentResEvent and passed to MainActivity as an
        // extra under the OPEN_RECOMMEND_TAB key.
        val message = OpenRecommentResEvent()
        message.tabPos = openReCommentPosition
        val intent = Intent()
        intent.setClass(currentActivity!!, MainActivity::class.java)
        intent.putExtra(OPEN_RECOMMEND_TAB, message)
        currentActivity!!.startActivity(intent)
    }

    private fun openNewWebView(webUrl: String) {
        // An empty url opens nothing and sends no reply.
        if (!TextUtils.isEmpty(webUrl)) {
            val intent = Intent(
                currentActivity,
                WebActivity::class.java
            )
            intent.putExtra("WEB_URL", webUrl)
            intent.putExtra("WEB_NAME", "")
            currentActivity!!.startActivity(intent)
        }
    }

    /**
     * The response code is always "0". In tourist mode the token is blanked and state is 0.
     * Otherwise the stored token is sent and state is 1. For example, touristMode true with a
     * stored token "abc" sends token "" and state 0, while face, userName, mobile and userId are
     * sent in both cases.
     */
    private fun setUseInfo(callbackId: Int) {
        val jsLoginInfoBean = JSLoginInfoBean()
        jsLoginInfoBean.code = "0"
        val jsLoginInfo = JSLoginInfo()
        val token = PreUtils.getString("token", "")
        PreUtils.getString("tokenHead", "")
        val userName = PreUtils.getString("userName", "")
        val touristMode = PreUtils.getBoolean("touristMode", false)
        jsLoginInfo.face = PreUtils.getString("face", "")
        jsLoginInfo.token = if (touristMode) "" else token
        jsLoginInfo.userName = userName
        jsLoginInfo.mobile = PreUtils.getString("mobile", "")
        jsLoginInfo.state = if (touristMode) 0 else 1
        jsLoginInfo.userId = PreUtils.getString("principalId", "")
        jsLoginInfoBean.data = jsLoginInfo
        val toJson = GsonUtils.toJson(
            jsLoginInfoBean
        )
        callbackToH5(mWebView, callbackId, toJson)
    }

    private fun callbackToH5(
        websetView: BridgeWebView?,
        callbackId: Int,
        data: String
    ) {
        // WebView calls such as evaluateJavascript must run on the UI thread, but this is reached
        // from the bridge thread.
        currentActivity!!.runOnUiThread {
            // Data is spliced in raw through %s, so it must already be a valid JavaScript
            // expression, which serialised JSON is. For example, callbackId 5 and {"code":"0"}
            // give window.appInject.appCallbackReceived(5, {"code":"0"});.
            val format = String.format(
                "window.appInject.appCallbackReceived(%s, %s);",
                callbackId,
                data
            )
            websetView!!.evaluateJavascript(
                format,
                null
            )
        }
    }

    private fun shareThirdInfo(shareData: JSDataInfo?) {
        if (shareData != null) {
            shareData.url = shareData.url
            // The url is shared as a Link with a null third argument, and a missing url is passed
            // as "".
            FacebookTools.share(
                currentActivity!!,
                FacebookTools.ShareType.Link,
                null,
                shareData.url ?: ""
            )
        }
    }

    private fun copyDesc(content: String) {
        // This uses the application instance rather than currentActivity, so copying works without
        // an activity.
        Common.copyText(YtApplication.instance, content, true)
    }

    private fun setSupportJs(callbackId: Int) {
        val jsSupportInfoBean = JSSupportInfoBean()
        jsSupportInfoBean.code = "0"
        val jsSupportInfo = JSSupportInfo()
        // This list, in this order, is what the page receives as the supported methods.
        val methods = ArrayList<String>()
        methods.add(COPY_TO_CLIP)
        methods.add(GET_USER_INFO)
        methods.add(AUTH_LOGIN)
        methods.add(OPEN_RECOMMEND_TAB)
        methods.add(OPEN_WEBVIEW_BY_JS)
        methods.add(CLOSE_WEBVIEW_BY_JS)
        methods.add(GLOBAL_GET_ALL_SUPPORT)
        jsSupportInfo.methods = methods
        jsSupportInfoBean.data = jsSupportInfo
        val toJson = GsonUtils.toJson(
            jsSupportInfoBean
        )
        callbackToH5(mWebView, callbackId, toJson)
    }

    private fun gotoLogin(callbackUrl: String) {
        //登录
        if (PreUtils.getBoolean("tourist", false)) {
            val intent = Intent()
            intent.setClass(currentActivity!!, LoginActivity::class.java)
            intent.putExtra(JS_LOGIN_WEB_URL, if (TextUtils.isEmpty(callbackUrl)) "" else callbackUrl)
            currentActivity!!.startActivity(intent)
        } else {
            //跳转回原页面
            if (!TextUtils.isEmpty(callbackUrl)) {
                currentActivity!!.runOnUiThread { mWebView!!.loadUrl(callbackUrl) }
            }
        }
    }

    private fun setSupportShareJs(callbackId: Int) {
    }

    /**
     * This returns the same fixed string whatever data is passed.
     */
    override fun send(data: String): String {
        return "it is default response"
    }
}
