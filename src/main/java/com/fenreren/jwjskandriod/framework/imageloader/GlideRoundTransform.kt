/*
 * Glide bitmap transformation that can center-crop the image to the target size and then rounds
 * its corners with the radius in pixels. The radius and crop flag together form its identity in
 * the disk cache key, equals and hashCode, so Glide reuses a cached result only for the same pair.
 */
package com.fenreren.jwjskandriod.framework.imageloader

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the corners by radius (px); with centerCrop the image is first cropped to the view.
 */
class GlideRoundTransform(private val radius: Float, private val centerCrop: Boolean) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = if (centerCrop) TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) else toTransform
        // The float radius is truncated here, so 7.9f rounds with 7 px while the cache key still
        // holds 7.9.
        return TransformationUtils.roundedCorners(pool, source, radius.toInt())
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius$centerCrop".toByteArray())
    }

    override fun equals(other: Any?) =
        other is GlideRoundTransform && other.radius == radius && other.centerCrop == centerCrop

    override fun hashCode() = "GlideRoundTransform$radius$centerCrop".hashCode()
}
