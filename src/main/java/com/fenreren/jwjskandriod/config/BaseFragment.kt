/*
 * Base fragment that logs its class name on creation, offers post helpers that send requests
 * through FFNetWork built from the host activity, and keeps one reusable progress dialog.
 * onDestroy sets mIsDestroyed, which stops showProgress from showing the dialog afterwards.
 */
package com.fenreren.jwjskandriod.config

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWork
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.Logi
import com.fenreren.jwjskandriod.framework.widget.FFProgress

open class BaseFragment : Fragment() {
    private var mIsDestroyed: Boolean = false
    var progress: FFProgress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logi.logInfo(javaClass.name)
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast fails unless the host is an
     * FFBaseActivity; this overload always sends null params.
     */
    fun <T> Fragment.post(
        url: String,
        words: String?,
        clazz: Class<T>?,
        callBack: FFNetWorkCallBack<T>?
    ) {
        FFNetWork(requireActivity() as FFBaseActivity).post(url, words, callBack, clazz, null)
    }

    fun <T> Fragment.post(
        url: String,
        words: String? = null,
        clazz: Class<T>? = null,
        callBack: FFNetWorkCallBack<T>? = null,
        params: JSONObject? = null
    ) {
        FFNetWork(requireActivity() as FFBaseActivity).post(url, words, callBack, clazz, params)
    }

    fun showProgress(word: String?) {
        // The dialog is created once and reused; later calls only replace its message.
        if (progress == null) progress = FFProgress(requireActivity())
        progress!!.setMessage(word)
        if (!progress!!.isShowing && !mIsDestroyed) {
            progress!!.show()
        }
    }

    fun dismissProgress() {
        if (progress != null) {
            if (progress!!.isShowing) {
                try {
                    progress!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    // Dropping the reference makes the next showProgress build a fresh dialog.
                    progress = null
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before dismissing, so no later showProgress call can reopen the dialog.
        mIsDestroyed = true
        dismissProgress()
    }
}
