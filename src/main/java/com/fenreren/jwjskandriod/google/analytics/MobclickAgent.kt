/*
 * Sends analytics events to Firebase through the calling activity's mFirebaseAnalytics. An event
 * id is swapped for the name in a NameValue annotation on the GoogleConstant field of the same
 * name, when there is one.
 */
package com.fenreren.jwjskandriod.google.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.readActivity.base.BaseActivity

object MobclickAgent {


    fun onEvent(context: Context, id: String) {
        logEvent(context, id, null)
    }

    fun onEvent(context: Context, id: String, value: String?) {
        logEvent(context, id, value)
    }

    /**
     * 反射获取NameValue注释
     */
    private fun getNameValue(fieldName: String): String {
        // A missing field and a field without the annotation both yield an empty string, which
        // makes logEvent fall back to the raw id.
        try {
            val fd = GoogleConstant().javaClass.getDeclaredField(fieldName)
            return if (fd.isAnnotationPresent(NameValue::class.java)) {
                val an: NameValue = fd.getAnnotation(NameValue::class.java) as NameValue
                an.value
            } else ""
        } catch (e: NoSuchFieldException) {

        }
        return ""
    }

    private fun logEvent(context: Context, name: String, value: String?) {
        val bundle = Bundle()
        //优先使用注解中的事件名
        val wantName = if (!TextUtils.isEmpty(getNameValue(name))) {
            getNameValue(name)
        } else {
            name
        }

        // The bundle's only key is the event name. Its value is the given value, or the id itself
        // when value is null or empty; for example, onEvent(ctx, "x") with no annotation logs
        // event x with {x: x}.
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(wantName, value)
        } else {
            bundle.putString(wantName, name)
        }

        // A context that is neither activity type logs nothing.
        if (context is FFBaseActivity) {
            context.mFirebaseAnalytics.logEvent(wantName, bundle)
        } else if (context is BaseActivity) {
            context.mFirebaseAnalytics!!.logEvent(wantName, bundle)
        }


    }
}
