package com.fenreren.jwjskandriod.framework.base

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.framework.http.FFNetWork
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack

/**
 * Application base: holds the app instance for code without a Context, and offers toasts, the
 * main-thread hand-off and requests made without an activity (no loading dialog).
 */
open class FFApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        CrashHandler.getInstance()?.init(this)
    }

    companion object {
        private lateinit var instance: FFApplication

        @get:JvmName("app")
        var app: FFApplication
            get() = instance
            private set(value) {
                instance = value
            }

        @JvmStatic
        fun getApp(): FFApplication = instance

        /** Null or empty text shows nothing; callable from any thread. */
        @JvmStatic
        fun showToast(msg: String?) {
            if (TextUtils.isEmpty(msg)) return
            runOnUiThread { Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show() }
        }

        @JvmStatic
        fun runOnUiThread(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
        }

        /** words is the loading text of activity requests; with no activity it is not shown. */
        @JvmStatic
        @JvmOverloads
        fun <T> post(url: String, clazz: Class<out T>?, callBack: FFNetWorkCallBack<T>?, params: JSONObject?, words: String? = null) {
            FFNetWork(FFApplication::class.java).post(url, words, callBack, clazz, params)
        }

        @JvmStatic
        fun <T> get(url: String, clazz: Class<out T>?, callBack: FFNetWorkCallBack<T>?, params: JSONObject?) {
            FFNetWork(FFApplication::class.java).get(url, null, callBack, clazz, params)
        }
    }
}
