package com.fenreren.jwjskandriod.framework.imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.FFUtils

/**
 * Loads a url or a drawable id into an ImageView with Glide. Nothing happens without a context or
 * a view. With defaultImage the default cover stands in while loading and on failure; a key (book
 * id, time) makes Glide load the picture anew when it changes.
 */
object FFImageLoader {

    @JvmStatic
    fun loadImage(context: Context?, view: ImageView?, model: Any?) {
        load(context, view, model, null, false, RequestOptions())
    }

    @JvmStatic
    fun loadImage(context: Context?, view: ImageView?, model: Any?, defaultImage: Boolean) {
        load(context, view, model, null, defaultImage, RequestOptions())
    }

    @JvmStatic
    fun loadImage(context: Context?, view: ImageView?, model: Any?, key: String?, defaultImage: Boolean) {
        load(context, view, model, key, defaultImage, RequestOptions())
    }

    /** Rounded corners of radius dp. */
    @JvmStatic
    fun loadRound(context: Context?, view: ImageView?, model: Any?, radius: Int) {
        load(context, view, model, null, false,
            RequestOptions().transform(GlideRoundTransform(FFUtils.dp2px(radius.toFloat()).toFloat(), true)))
    }

    @JvmStatic
    fun loadCircleImage(context: Context?, view: ImageView?, model: Any?) {
        load(context, view, model, null, false, RequestOptions().circleCrop())
    }

    private fun load(context: Context?, view: ImageView?, model: Any?, key: String?, defaultImage: Boolean, options: RequestOptions) {
        if (context == null || view == null) return
        var requestOptions = options
        if (defaultImage) requestOptions = requestOptions.placeholder(R.mipmap.moren_icon).error(R.mipmap.moren_icon)
        if (key != null) requestOptions = requestOptions.signature(ObjectKey(key))
        Glide.with(context).load(model).apply(requestOptions).into(view)
    }
}
