package com.fenreren.jwjskandriod.framework.utils

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.base.FFApplication

/**
 * The app's saved settings, in the SharedPreferences of FFApplication.app. Maps and lists are kept
 * as JSON strings.
 */
object PreUtils {
    private const val NAME = "ff_preferences"

    private val sp: SharedPreferences
        get() = FFApplication.app.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** The saved text, or def when there is none. */
    @JvmStatic
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    /** The saved text, or def (null allowed, so the result may be null) when there is none. */
    @JvmStatic
    @JvmName("getStringOrNull")
    fun getString(key: String, def: String?): String? = sp.getString(key, def)

    @JvmStatic
    fun setString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    @JvmStatic
    fun setInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String?, def: Boolean): Boolean = sp.getBoolean(key, def)

    @JvmStatic
    fun setBoolean(key: String?, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun setLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    /** The map saved with setMapString, or null when there is none. */
    @JvmStatic
    fun getMap(key: String): MutableMap<*, *>? {
        val json = sp.getString(key, null) ?: return null
        return JSON.parseObject(json)
    }

    @JvmStatic
    fun setMapString(key: String, map: Map<*, *>) {
        setString(key, JSON.toJSONString(map))
    }

    /** The list saved with setListString, or null when there is none. */
    @JvmStatic
    fun getList(key: String): MutableList<String>? {
        val json = sp.getString(key, null) ?: return null
        return JSON.parseArray(json, String::class.java)
    }

    @JvmStatic
    fun setListString(key: String, list: List<String>) {
        setString(key, JSON.toJSONString(list))
    }

    @JvmStatic
    fun romoveKey(key: String) {
        sp.edit().remove(key).apply()
    }

    @JvmStatic
    fun clearAll() {
        sp.edit().clear().apply()
    }
}
