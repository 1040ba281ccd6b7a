/*
 * Shows web content inside a fragment, either by loading a URL or by fetching agreement HTML from
 * the server and rendering it. The arguments bundle decides the path. afterCreate reads it once
 * the binding exists. It then either calls addWeb directly or calls getAgreement, whose success
 * callback later calls addWeb with the returned content. addWeb configures the WebView, exposes a
 * JavaScript bridge and attaches the stored user token before loading.
 */
package com.fenreren.jwjskandriod.suggest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.MainJavascriptInterface
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.FragmentWebBinding
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.bean.AgreementResponse
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.util.WebViewCookieUtils

class WebFragment : BaseFragment() {
    private lateinit var dataBinding: FragmentWebBinding
    /**
     * A type of -1 is left out of the bundle, so afterCreate reads its -1 default and loads the
     * URL. Any other value, e.g. 3, is stored and makes the fragment fetch agreement 3 instead,
     * ignoring the URL.
     */
    fun newInstance(url: String, type: Int? = -1): WebFragment {
        val fragment = WebFragment()
        val bundle = Bundle()
        bundle.putString("WEB_URL", url)
        if (type != -1) {
            bundle.putInt("WEB_DATA_TYPE", type!!)
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be inflated before afterCreate, since both load paths write to
        // dataBinding.webview.
        dataBinding = FragmentWebBinding.inflate(inflater, container, false)
        afterCreate()
        return dataBinding.root
    }

    private fun afterCreate() {
        var webUrl = arguments?.getString("WEB_URL").toString()
        var type = arguments?.getInt("WEB_DATA_TYPE",-1)
        if (type != -1) {
            getAgreement(type!!)
            return
        }else{
            addWeb(webUrl,false)
        }

    }

    /**
     * When isData is true, webUrl holds HTML markup rather than an address.
     */
    private fun addWeb(webUrl: String,isData:Boolean) {

        dataBinding.webview.settings.useWideViewPort = true
        dataBinding.webview.settings.javaScriptEnabled = true
        dataBinding.webview!!.settings.pluginState = WebSettings.PluginState.ON
        dataBinding.webview!!.settings.allowFileAccess = false
        dataBinding.webview.settings.builtInZoomControls = true
        dataBinding.webview.settings.setSupportZoom(true)
        dataBinding.webview.settings.loadsImagesAutomatically = true
        dataBinding.webview.settings.useWideViewPort = true
        dataBinding.webview.settings.domStorageEnabled = true
        dataBinding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The user agent is the system default with Common.UADesc appended.
        val defaultUserAgent = WebSettings.getDefaultUserAgent(requireActivity()) + Common.UADesc
        // Page scripts reach this bridge through the global name appInject.
        dataBinding.webview.addJavascriptInterface(
            MainJavascriptInterface(
                dataBinding.webview.callbacks, dataBinding.webview.persistentCallbacks,
                dataBinding.webview, activity as AppCompatActivity?
            ), "appInject"
        )
        dataBinding.webview.settings.userAgentString = defaultUserAgent
        var token = PreUtils.getString("token", "")
        val touristMode: Boolean = PreUtils.getBoolean("touristMode", false)
        // Tourist mode sends an empty token, so the header key is still present but carries no
        // user value.
        if (touristMode) {
            token = ""
        }
        val headers: MutableMap<String, String> = HashMap()
        headers["x-user-token"] = token!!

        WebViewCookieUtils.setCookies(requireContext(), dataBinding.webview, webUrl, headers)
        if (isData){
            dataBinding.webview.settings.defaultTextEncodingName = "UTF-8"
            // With a null base URL, the markup is rendered as about:blank.
            dataBinding.webview.loadDataWithBaseURL(null, webUrl, "text/html", "UTF-8", null)
        } else{
            dataBinding.webview.loadUrl(webUrl)
        }

    }

    private fun getAgreement(type: Int) {
        val jsonObject = JSONObject()
        // The request body carries only the agreement type.
        jsonObject["type"] = type
        var baseActivity = activity as BaseActivity
        baseActivity.post(
            Url.getAgreement,
            null,
            AgreementResponse::class.java,
            object : FFNetWorkCallBack<AgreementResponse?>() {
                override fun onSuccess(response: AgreementResponse?) {
                    // A missing response, data or content ends the callback without loading
                    // anything.
                    val content = response?.data?.content ?: return
                    // The response can arrive after the fragment has been detached or its view
                    // destroyed. addWeb would then touch a dead binding and call requireActivity,
                    // which throws, so the content is dropped.
                    if (!isAdded || view == null) return
                    addWeb(content,true)
                }

                override fun onFail(response: AgreementResponse?): Boolean {
                    return false
                }
            },
            jsonObject
        )
    }

}
