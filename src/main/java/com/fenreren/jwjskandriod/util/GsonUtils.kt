/*
 * Wraps one shared Gson instance, built on first use, for turning objects into JSON and back.
 */
package com.fenreren.jwjskandriod.util

import com.google.gson.Gson

/**
 * Gson 序列化 / 反序列化
 */
object GsonUtils {
    private val gson by lazy { Gson() }

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
