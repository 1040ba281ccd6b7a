/*
 * Sets up the process on creation. It stores itself, loads saved reading history, applies the
 * current language, registers for every activity's lifecycle callbacks and resets popup data on a
 * new day. A process-level observer posts MessageResEvent(true) on the EventBus each time the app
 * comes back to the foreground, but not on the first resume after the process starts, using
 * ifFirstOpen to tell the two apart. Each activity stop and destroy is logged, and stopping any
 * activity other than ReadActivity clears the saved closed-book info.
 */
package com.fenreren.jwjskandriod.config

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.bean.MessageResEvent
import com.fenreren.jwjskandriod.readActivity.HistoryHelper
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.fenreren.jwjskandriod.util.PopupDataManager

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

class YtApplication : FFApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * This is set by ON_CREATE and cleared by the next ON_RESUME, so it is true only before the
     * first resume.
     */
    var ifFirstOpen = false
    /**
     * 获取全局变量
     */
    var app: YtApplication? = null

    override fun onCreate() {
        super.onCreate()
        app = this
        // Reading positions saved by earlier runs.
        HistoryHelper.load()

        LocaleUtils.getCurrentLanguage(this)

        // Registering itself makes onActivityStopped and the other callbacks below run for every
        // activity in the app.
        registerActivityLifecycleCallbacks(this)
        
        // 检查并在新的一天重置弹窗相关的数据
        PopupDataManager.checkAndResetDataIfNewDay(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Trace: ON_CREATE sets true, so the first ON_RESUME posts nothing and
                        // clears the flag. After the app goes to the background, a later ON_RESUME
                        // posts the event.
                        if (!ifFirstOpen) {
                            EventBus.getDefault().post(MessageResEvent(true))
                        }
                        ifFirstOpen = false
                    }
                    Lifecycle.Event.ON_CREATE -> {
                        ifFirstOpen = true
                    }
                    else -> {
                    }
                }
            }
        )
    }

    override fun onActivityStopped(activity: Activity) {
        FFLogUtil.i("onActivityStopped", " ---- 关闭的Activity:   " + activity.localClassName)
        // Stopping ReadActivity keeps the saved book info, and stopping any other activity erases
        // it.
        if (activity !is ReadActivity) {
            //关闭不是阅读页，就清空记录的书
            PreUtils.setString("READER_CL0SE_BOOK_INFO", null)
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        FFLogUtil.i("onActivityDestroyed", "关闭的Activity:   " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    companion object {

        /**
         * 获取全局变量
         */
        @JvmStatic
        val instance: YtApplication
            /**
             * This reads the base class's app, not the app property set in onCreate, and the cast
             * throws if that object is not a YtApplication.
             */
            @JvmName("instance") get() = FFApplication.app as YtApplication

        @JvmStatic
        fun getInstance(): YtApplication = instance
    }


}
