/*
 * Builds reader page background bitmaps stretched to a given view width and height. One overload
 * picks a bundled theme by index into UserInfoBg.THEME_READ_RID and can override its density. The
 * other maps fixed "BG_n" keys to bundled mipmaps. For other keys it can fall back to a network
 * image cached by ReadBgInfo, and returns null when no source applies.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.my.data.ReadBgInfo
import com.fenreren.jwjskandriod.my.data.UserInfoBg

object BitmapUtil {
    @JvmStatic
    fun getBgBitmap(
        context: Context,
        pos: Int,
        mViewWidth: Int,
        mViewHeight: Int
    ): Bitmap? {
        // An index past the end of the theme table gives null instead of a bitmap.
        if (pos >= UserInfoBg.THEME_READ_RID.size) return null
        var bgDrawable: Drawable? = null
        // The loop only keeps the drawable whose index equals pos.
        for (i in UserInfoBg.THEME_READ_RID.indices) {
            if (pos == i) {
                // 背景
                bgDrawable =
                    YtApplication.instance.resources.getDrawable(UserInfoBg.THEME_READ_RID[i])
            }
        }
        val bgBitmap: Bitmap = (bgDrawable as BitmapDrawable).bitmap
        // A stored density above 0 replaces the bitmap's own density; the default 0 means none was
        // saved, and the bitmap keeps its density.
        val dpi = PreUtils.getInt("ORIGINAL_DENSITY_DPI", 0);
        if (dpi > 0) {
            bgBitmap.density = dpi
        }
        // Filtering is on, and width and height are scaled independently, so the aspect ratio
        // follows the view, not the image.
        return Bitmap.createScaledBitmap(
            bgBitmap,
            mViewWidth, mViewHeight, true
        )
    }

    /**
     * 获取bitmap
     */
    @JvmStatic
    fun getBgBitmap(
        name: String,
        mViewWidth: Int,
        mViewHeight: Int,
        isNet: Boolean
    ): Bitmap? {
        val bgDrawable: Drawable
        bgDrawable =
            if (TextUtils.equals("BG_7", name)) {
                // 背景
                YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_four)
            } else if (TextUtils.equals("BG_8", name)) {
                // 背景
                YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_five)
            } else if (TextUtils.equals("BG_9", name)) {
                // 背景
                YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_six)
            } else if (TextUtils.equals("BG_10", name)) {
                // 背景
                YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_seven)
            } else if (TextUtils.equals("BG_0", name)) {
                // 背景
                YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_one)
            } else if (TextUtils.equals("BG_1", name)) {
                // 背景
                YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_two)
            } else if (TextUtils.equals("BG_2", name)) {
                // 背景
                YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_three)
            } else if (isNet) {
                // The name only seeds currentNetReadUrl when it is empty; if a URL is already
                // stored, that URL is used and the passed name is ignored.
                if (TextUtils.isEmpty(ReadBgInfo.currentNetReadUrl)) {
                    ReadBgInfo.currentNetReadUrl = name
                }
                // When no cached network bitmap exists, the code falls through to the bundled
                // theme_bg_one drawable.
                val bg = ReadBgInfo.getReadThemeBitMap(ReadBgInfo.currentNetReadUrl)
                if (bg != null) {
                    val width = bg.width
                    val height = bg.height
                    // The x and y scales are computed separately, for example 1080x1920 over a
                    // 540x960 image gives 2.0 and 2.0, so the result matches the view size.
                    val scaleWidth = mViewWidth / width.toFloat()
                    val scaleHeight = mViewHeight / height.toFloat()
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    return Bitmap.createBitmap(bg, 0, 0, width, height, matrix, true)
                } else {
                    // 背景
                    YtApplication.instance.resources.getDrawable(R.mipmap.theme_bg_one)
                }
            } else {
                // An unknown name with isNet false returns null.
                return null
            }

        // Bundled drawables are scaled the same way as the network bitmap.
        val bgBitmap: Bitmap = (bgDrawable as BitmapDrawable).bitmap
        val width = bgBitmap.width
        val height = bgBitmap.height
        val scaleWidth = mViewWidth / width.toFloat()
        val scaleHeight = mViewHeight / height.toFloat()
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bgBitmap, 0, 0, width, height, matrix, true)
    }

}
