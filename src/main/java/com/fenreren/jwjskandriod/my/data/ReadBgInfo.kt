/*
 * Keeps a cache of reading-background bitmaps keyed by URL. setBackGroundBitmap walks the keys of
 * bgNetHashMap and starts a Glide download for each one that has no bitmap in bgHashMap. Each
 * finished download is stored under its URL, and getReadThemeBitMap reads that cache. Downloads
 * are asynchronous, so a lookup made before one completes returns null.
 */
package com.fenreren.jwjskandriod.my.data

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.NewBookBgResponse

object ReadBgInfo {

    var bgNetHashMap = HashMap<String, NewBookBgResponse>()

    var bgHashMap = HashMap<String, Bitmap>()

    var currentNetReadUrl = ""

    fun setBackGroundBitmap (){

        // Only the keys of bgNetHashMap are used. A URL whose download is still running has no
        // entry yet, so it is requested again.
        bgNetHashMap.forEach{
            if (bgHashMap.containsKey(it.key)) {
                if (null == bgHashMap[it.key]){
                    getReadBackGroundBitmap(it.key!!)
                }
            }else {
                getReadBackGroundBitmap(it.key!!)
            }
        }

    }
    fun getReadBackGroundBitmap(url: String) {
        Log.d("haomin", "getReadBackGroundBitmap  url " + url)
        val options1 = RequestOptions().fitCenter()
        Glide.with(FFApplication.app).asBitmap().load(url).apply(options1).into(object : CustomTarget<Bitmap>() {
            // 下载完成后按地址缓存阅读背景图
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bgHashMap[url] = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Returns null for a null url or for one whose download has not finished.
     */
    fun getReadThemeBitMap(url: String?): Bitmap? {
        Log.d("haomin", "getReadThemeBitMap  $url")
        return if (bgHashMap.containsKey(url)) {
            Log.d("haomin", "getReadThemeBitMap  Bitmap ${bgHashMap.get(url)}")
            bgHashMap.get(url)
        }else{
            null
        }
    }
}
