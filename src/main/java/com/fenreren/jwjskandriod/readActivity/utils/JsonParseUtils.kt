/*
 * Turns a JSON object mapping strings to MultiTag lists into a map, using one lazily created Gson
 * instance.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenreren.jwjskandriod.suggest.data.MultiTag

object JsonParseUtils {

    private val gson: Gson by lazy {
        Gson()
    }


    /**
     * Null or blank input and any parse failure all return null.
     */
    fun parseMultiTags(jsonStr: String?): Map<String, List<MultiTag>>? {
        if (jsonStr.isNullOrBlank()) {
            return null
        }
        return try {
            gson.fromJson(jsonStr, object : TypeToken<Map<String, List<MultiTag>>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
