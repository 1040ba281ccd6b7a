/*
 * Writes each map entry as a cookie with path "/" for the url into the shared CookieManager,
 * enables third-party cookies for the WebView, then flushes them to storage.
 */
package com.fenreren.jwjskandriod.util

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView

object WebViewCookieUtils {

    fun setCookies(
        context: Context?,
        webView: WebView?,
        url: String?,
        cookies: Map<String, String>
    ) {
        val cookieManager = CookieManager.getInstance()

        // 允许该 WebView 接收第三方 Cookie
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        cookies.forEach { (key, value) ->
            val cookieString = "$key=$value; path=/"
            cookieManager.setCookie(url, cookieString)
        }
        cookieManager.flush() // 强制刷新到持久化存储
    }
}
