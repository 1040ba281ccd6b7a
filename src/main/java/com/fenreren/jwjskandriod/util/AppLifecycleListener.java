/*
 * Reports when the whole app moves to the foreground or background by observing the process-wide
 * lifecycle and forwarding ON_START and ON_STOP to a single callback. Call register to start
 * receiving events; events that arrive while no callback is set are dropped.
 */
package com.fenreren.jwjskandriod.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * description：监听app在前台活跃状态
 */
public class AppLifecycleListener implements LifecycleObserver {

    private OnAppStatusListener mOnAppStatusListener;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        //应用进入前台
        if (mOnAppStatusListener != null) {
            mOnAppStatusListener.onFront();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        //应用进入后台
        if (mOnAppStatusListener != null) {
            mOnAppStatusListener.onBack();
        }
    }

    public void register() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void listenerInter(OnAppStatusListener inter) {
        // Replaces any earlier callback; passing null silences both events.
        mOnAppStatusListener = inter;
    }

    public interface OnAppStatusListener {
        void onFront();
        void onBack();
    }
}
