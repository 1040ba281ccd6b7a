package com.fenreren.jwjskandriod.util

import android.content.Context

/**
 * The device id sent with the user agent; PhoneInfoUtils finds it (ANDROID_ID, else a UUID).
 */
object DeviceIdManager {
    @JvmStatic
    fun getDeviceId(context: Context): String? = PhoneInfoUtils(context).imei
}
