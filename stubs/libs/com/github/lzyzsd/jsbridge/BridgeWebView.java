/* Stand-in for com.github.lzyzsd:jsbridge (not served here): a WebView holding the bridge's callback maps,
 * and the base class of the JS interface objects the app registers on it. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, OnBridgeCallback> mCallbacks = new HashMap<>();
    private final Map<String, OnBridgeCallback> mPersistentCallbacks = new HashMap<>();

    /**
     * Only calls WebView's constructor. The library's BridgeWebView also turns on JavaScript and
     * installs its own bridge WebViewClient; this stub does neither.
     */
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Map<String, OnBridgeCallback> getCallbacks() {
        return mCallbacks;
    }

    public Map<String, OnBridgeCallback> getPersistentCallbacks() {
        return mPersistentCallbacks;
    }

    public static abstract class BaseJavascriptInterface {
        private final Map<String, OnBridgeCallback> mCallbacks;
        private final Map<String, OnBridgeCallback> mPersistentCallbacks;

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> callbacks) {
            this(callbacks, null);
        }

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> callbacks, Map<String, OnBridgeCallback> persistentCallbacks) {
            mCallbacks = callbacks;
            mPersistentCallbacks = persistentCallbacks;
        }

        @JavascriptInterface
        public String send(String data, String callbackId) {
            return send(data);
        }

        /** The page answers a call: a one-shot callback is removed, a persistent one stays. */
        @JavascriptInterface
        public void response(String data, String responseId) {
            OnBridgeCallback callback = mCallbacks == null ? null : mCallbacks.remove(responseId);
            if (callback == null && mPersistentCallbacks != null) {
                callback = mPersistentCallbacks.get(responseId);
            }
            if (callback != null) {
                callback.onCallBack(data);
            }
        }

        public abstract String send(String data);
    }
}
