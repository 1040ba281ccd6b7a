/*
 * Parses JSON into an object or a list, trying fastjson first and using Gson only when fastjson
 * throws. A Gson failure is not caught and reaches the caller.
 */
package com.fenreren.jwjskandriod.util

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON解析工具类
 */
object JSONUtils {

    private val gson by lazy { Gson() }

    /**
     * 将字符串转换为指定类型的对象
     * 优先使用fastjson，失败时降级到gson
     */
    fun <T> fromJson(jsonStr: String, clazz: Class<T>): T? {
        return try {
            // 首先尝试使用fastjson
            JSON.parseObject(jsonStr, clazz)
        } catch (e: Exception) {
            // 如果fastjson失败，使用gson作为备份
            gson.fromJson(jsonStr, clazz)
        }
    }

    /**
     * 将字符串转换为指定类型的List
     * 优先使用fastjson，失败时降级到gson
     */
    fun <T> fromJsonList(jsonStr: String, clazz: Class<T>): List<T> {
        val list: List<T>? = try {
            // 首先尝试使用fastjson
            JSON.parseArray(jsonStr, clazz)
        } catch (e: Exception) {
            // 如果fastjson失败，使用gson作为备份
            val type = TypeToken.getParameterized(List::class.java, clazz).type
            gson.fromJson(jsonStr, type)
        }
        // A parser that returns null instead of throwing makes this throw a NullPointerException.
        return list!!
    }
}
