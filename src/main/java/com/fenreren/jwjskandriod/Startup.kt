/*
 * Persists objects as JSON files under Constant.BOOK_CACHE_PATH, one file per key named
 * cache_<key>.json, and tracks each key's type name in keyHash. write stores the data, records the
 * key and then rewrites cache_keys.json with the whole map. read parses a key's file with fastjson
 * and records that key as well.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.suggest.data.Book
import java.util.Hashtable

object Startup {
    fun init() {
    }

    fun cleanBook(book: Book?) {
        // A null book is left untouched; otherwise its intro and category fields are dropped.
        book?.bookShortIntro = null
        book?.bookIntro = null
        book?.category = null
    }

    private val keyHash = Hashtable<String, String>()
    val file = FileUtils.getFile(Constant.BOOK_CACHE_PATH + "cache_keys.json")

    fun <T> read(key: String, clazz: Class<T>): T? {
        var ut: T? = null
        // keys already present in keyHash are not read from disk
        if(keyHash.containsKey(key)){
            return ut
        }
        val file = FileUtils.getFile(Constant.BOOK_CACHE_PATH + "cache_$key.json")
        // A missing or zero-length file yields null.
        if (file.exists() && file.length() > 0L) {
            file.readText().let {
                keyHash[key] = clazz.name
                ut = JSON.parseObject(it, clazz)
            }
        }
        return ut
    }

    fun write(key: String, data: Any, type: String) {
        val json = FileUtils.getFile(Constant.BOOK_CACHE_PATH + "cache_$key.json")
        val s = JSON.toJSONString(data)
        keyHash[key] = type
        json.writeText(s)
        saveKeys()
    }

    private fun saveKeys() {
        file.writeText(JSON.toJSONString(keyHash))
        FFLogUtil.i("Startup", keyHash.toString())
    }

}
