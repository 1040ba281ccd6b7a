/* Stand-in for com.github.lzyzsd:jsbridge (not served here): a callback the page answers through the bridge. */
package com.github.lzyzsd.jsbridge;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
