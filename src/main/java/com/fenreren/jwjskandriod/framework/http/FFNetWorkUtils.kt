/*
 * Builds a GET query string from a fastjson object, encoding each value as UTF-8 for use in a URL.
 */
package com.fenreren.jwjskandriod.framework.http

import com.alibaba.fastjson.JSONObject

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object FFNetWorkUtils {
    /**
     * params的方式拼接参数；
     * @param json 需要转换成参数的json
     */
    fun getGetString(json: JSONObject?): String {
        val sbStr = StringBuilder("?")
        if (null != json) {
            for (key in json.keys) {
                // A null value is sent as an empty string, so the key still appears as "key=".
                val value = if (json[key] == null) "" else json[key]!!
                try {
                    sbStr.append(key).append("=").append(URLEncoder.encode(value.toString(), "utf-8")).append("&")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

            }
        }
        // Drops the trailing '&', so {a:1,b:"x y"} becomes "?a=1&b=x+y". A null or empty object
        // loses the '?' instead and gives "".
        val str = sbStr.substring(0, sbStr.length - 1)
        return str
    }
}
