/*
 * Shows a web page or an agreement text inside a bridge-enabled WebView, with the title taken from
 * the launching intent. When WEB_DATA_TYPE is missing, afterCreate loads WEB_URL directly.
 * Otherwise getAgreement fetches the agreement text and passes it to addWeb as HTML. addWeb
 * configures the view, registers two script interfaces, sets the token cookie, queues the load and
 * installs a client that keeps navigation on the start host. JsToJava exposes token lookup and
 * toasts to page scripts.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.fastjson.JSONObject
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.MainJavascriptInterface
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.model.bean.AgreementResponse
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.util.WebViewCookieUtils

import java.util.HashMap

class WebActivity : BaseActivity() {
    private lateinit var webView : BridgeWebView

    override fun getContentViewId(): Int {
        return R.layout.activity_web
    }

    override fun findView() {
        webView = findViewById(R.id.webview)
    }

    override fun setListener() {
    }

    override fun afterCreate() {
        // A var because English help pages get a lang parameter appended before loading.
        var webUrl = intent.getStringExtra("WEB_URL")
        val webName = intent.getStringExtra("WEB_NAME")
        val webDataType = intent.getIntExtra("WEB_DATA_TYPE", -1)
        title = webName
        // -1 is the default when the intent carries no data type, meaning a plain URL page rather
        // than an agreement.
        if (webDataType == -1) {
            if (webUrl != null && isEnglish() && webUrl.indexOf("help.html") > -1) {
                // Picks the separator from any existing query, e.g. ".../help.html?id=3" becomes
                // ".../help.html?id=3&lang=en" and ".../help.html" becomes
                // ".../help.html?lang=en".
                if (webUrl.indexOf("?") > -1) {
                    webUrl += "&lang=en"
                } else {
                    webUrl += "?lang=en"
                }
            }
            addWeb(webUrl, false)
        } else {
            getAgreement(webDataType)
        }
    }

    //初始化
    fun addWeb(webUrl: String?, isData: Boolean) {
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.settings.domStorageEnabled = false //设置DOM storage API 是否可用
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false

        // Page scripts reach JsToJava as "android" and MainJavascriptInterface as "appInject".
        webView.addJavascriptInterface(JsToJava(), "android")
        var userAgentString = WebSettings.getDefaultUserAgent(this) + Common.UADesc
        webView.settings.userAgentString = userAgentString

        webView.addJavascriptInterface(
                MainJavascriptInterface(webView.callbacks, webView.persistentCallbacks, webView, this), "appInject")
        val header: MutableMap<String, String> = HashMap()
        // Stays empty in tourist mode, so the x-user-token header is sent with an empty value
        // rather than left out.
        var `val` = ""
        val userToken = PreUtils.getString("token", "")
        val touristMode = PreUtils.getBoolean("touristMode", false)
        if (!touristMode) {
            `val` = userToken
        }
        header["x-user-token"] = `val`
        // Cookies are written before the load is queued, so the first request can carry the
        // header.
        WebViewCookieUtils.setCookies(this, webView, webUrl, header)

        // Agreements come as HTML (isData), loaded as data as WebFragment does
        if (isData) webView.post { webView.loadDataWithBaseURL(null, webUrl ?: "", "text/html", "UTF-8", null) }
        else webView.post { webView.loadUrl(if (webUrl != null) webUrl else "") }

        webView.webViewClient = object : WebViewClient() {
            // Kotlin's toString on a null stored token yields the text "null", so the page
            // receives that string when no token exists.
            var jsCall = "javascript:vm.sendUserToken('" + PreUtils.getString("ACCESS_TOKEN", null).toString() + "')"
            // For HTML data there is no start host, so startHost is null.
            val startHost = if (isData) null else Uri.parse(webUrl ?: "").host
            // Only the site the page was opened on loads here, beside the bridge and the token;
            // a link to another site opens in the browser.
            override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
            ): Boolean {
                if (Uri.parse(url).host == startHost) view.loadUrl(url)
                else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }


            override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
                // The confirm button cancels the handler, and the cancel button closes the
                // activity.
                MyDialog(this@WebActivity, getString(R.string.message_ssl_authentication_failed), getString(R.string.confirm), getString(R.string.cancel), object : MyDialog.DialogClickListener {
                    override fun onOkClick(dialog: Dialog) {
                        handler.cancel()
                    }

                    override fun onNoClick(dialog: Dialog) {
                        finish()
                    }
                }).show()
                // Set after the dialog is shown, so this only affects loads from then on.
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Ignores the query, so ".../help.html?lang=en" still matches and receives the
                // token through vm.sendUserToken.
                if (url.substringBefore('?').endsWith("/help.html")) {
                    webView.evaluateJavascript(jsCall) { value -> FFLogUtil.i("WebActivity", "------------------->>>  $value") }
                }
            }
        }
    }

    //请求协议类文章
    private fun getAgreement(type: Int) {
        val object1 = JSONObject()
        object1["type"] = type
        post(
                Url.getAgreement, null, AgreementResponse::class.java, object : FFNetWorkCallBack<AgreementResponse>() {
            public override fun onSuccess(o: AgreementResponse) {
                addWeb(o.data?.content, true)
            }

            public override fun onFail(o: AgreementResponse?): Boolean {
                return false
            }
        }, object1)
    }

    /**
     * Methods here run on the WebView's JavaScript thread, not the main thread.
     */
    inner class JsToJava {
        @JavascriptInterface
        fun getUserToken(): String {
            // Returns an empty string instead of null when no token is stored.
            return PreUtils.getString("ACCESS_TOKEN", null) ?: ""
        }

        @JavascriptInterface
        fun showToast(toast: String) {
            FFApplication.showToast(toast)
        }

        @JavascriptInterface
        fun fontCountErr() {
            // This calls JsToJava.showToast, so the hint appears through FFApplication.
            showToast(getString(R.string.input_5_500_hint))
        }

        @JavascriptInterface
        fun upperSuccess(isAndroid: Boolean) {
            FFLogUtil.i("WebActivity", "upperSuccess --- >>$isAndroid")
        }
    }

}
