/*
 * Holds the user's appearance settings as lookup tables of option keys beside resource ids, plus
 * the current choice for each setting. Assigning background_rid saves an index under "app_bg"
 * through PreUtils and posts it on the "Background" LiveEventBus channel. A web URL there, or in
 * background_rid2 to background_rid4, is downloaded by Glide into one of four drawables that
 * getThemeDrawable hands out by name. Assigning a web URL to theme_read_rid records it in
 * ReadBgInfo.currentNetReadUrl and downloads it into backGroundBitmap for getThemeBitMap. Because
 * downloads finish later, the getters return null or an older image until Glide delivers.
 */
package com.fenreren.jwjskandriod.my.data

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.ThemeBean
import com.fenreren.jwjskandriod.util.Common

object UserInfoBg {

    /**
     * There are five keys and five resource ids, so a position found in one array is valid in the
     * other.
     */
    val USER_ICON = arrayOf("user_icon_1", "user_icon_2", "user_icon_3", "user_icon_4","user_icon_5")
    val USER_ICON_RID = arrayOf(R.mipmap.icon_head_default, R.mipmap.icon_head_male,
            R.mipmap.icon_head_female, R.mipmap.icon_head_4,R.mipmap.icon_head_5)

    /**
     * There are nine keys. The background_rid setter turns background_N into the stored index N-1,
     * so background_1 gives 0 and background_9 gives 8.
     */
    val BACKGROUND = arrayOf("background_1", "background_2", "background_3", "background_4","background_5", "background_6", "background_7", "background_8","background_9")
    val BACK_COMMENT_GROUND= arrayOf(
            "bg_paragraph_comment_1",
            "bg_paragraph_comment_2",
            "bg_paragraph_comment_3",
            "bg_paragraph_comment_4",
            "bg_paragraph_comment_5",
            "bg_paragraph_comment_6",
            "bg_paragraph_comment_7",
            "bg_paragraph_comment_8",
            );
    /**
     * There are nine entries to match BACKGROUND, and the last one is a color resource rather than
     * an image.
     */
    val BACKGROUND_RID = arrayOf(R.mipmap.vip_bg_five, R.mipmap.vip_bg_six, R.mipmap.vip_bg_seven, R.mipmap.vip_bg_eight,
            R.mipmap.vip_bg_three, R.mipmap.vip_bg_one, R.mipmap.vip_bg_two, R.mipmap.vip_bg_four,R.color.white)

    val BACKGROUND_COMMENT = arrayOf(R.mipmap.ic_comment_bg_default, R.mipmap.ic_comment_bg_1, R.mipmap.ic_comment_bg_2, R.mipmap.ic_comment_bg_3,
            R.mipmap.ic_comment_bg_4, R.mipmap.ic_comment_bg_5, R.mipmap.ic_comment_bg_6, R.mipmap.ic_comment_bg_7)


    val BACKGROUND_BOX=  arrayOf("background_box_1","background_box_2","background_box_3","background_box_4")
    /**
     * Position 0 holds 0 instead of a resource id, and positions 1 to 3 are head-frame images.
     */
    val BACKGROUND_BOX_D_RID= arrayOf(0,R.mipmap.vip_head_quan_one,R.mipmap.vip_head_quan_two,R.mipmap.vip_head_quan_three)
    val BACKGROUND_BOX_RID= arrayOf(R.mipmap.icon_head_default, R.mipmap.head_two_vip,R.mipmap.head_one_vip,R.mipmap.head_three_vip)
    val BACKGROUND_BOX_NAME= arrayOf(R.string.vip_name_four,R.string.vip_name_one,R.string.vip_name_two,R.string.vip_name_three)

    /**
     * Keys are listed from theme_4 onward, so a position in THEME does not follow the number in
     * its key. THEME_RID has the same eight positions.
     */
    val THEME = arrayOf("theme_4", "theme_5", "theme_6", "theme_7","theme_1", "theme_2", "theme_3", "theme_8",)
    val THEME_RID = arrayOf(R.mipmap.read_bg_five, R.mipmap.read_bg_six, R.mipmap.read_bg_seven,
            R.mipmap.read_bg_eight, R.mipmap.read_bg_two, R.mipmap.read_bg_one, R.mipmap.read_bg_three, R.mipmap.read_bg_four)

    val THEME_READ_RID = arrayOf(R.mipmap.theme_bg_four, R.mipmap.theme_bg_five,
            R.mipmap.theme_bg_six, R.mipmap.theme_bg_seven,
            R.mipmap.theme_bg_one, R.mipmap.theme_bg_two, R.mipmap.theme_bg_three)

    var themeBean :ThemeBean?= null

    var background_box_d_rid: String? = ""
    /**
     * Starts at the first BACK_COMMENT_GROUND key.
     */
    var background_comment_rid: String? = "bg_paragraph_comment_1"

    var theme_read_rid: String? = ""
        set(theme) {
            // A null value still replaces the field but leaves currentNetReadUrl as it was. A URL
            // is downloaded on every assignment, even when it equals the current value. Any other
            // string clears currentNetReadUrl but keeps the last downloaded backGroundBitmap.
            if (theme != null) {
                if (Common.isHttpOrHttpsUrl(theme)){
                    ReadBgInfo.currentNetReadUrl = theme
                    getBackGroundBitmap(theme)
                }else{
                    ReadBgInfo.currentNetReadUrl = ""
                }
            }
            field =theme
        }

    var background_rid: String? = ""
        set(value) {
            // Known keys pick their fixed index, so "background_3" stores and posts 2. Anything
            // else, including null or a URL, stores and posts 9.
            when (value) {
                "background_1" -> {
                    PreUtils.setInt("app_bg",0)
                    LiveEventBus.get<Any>("Background").post(0)
                }
                "background_2" -> {
                    PreUtils.setInt("app_bg",1)
                    LiveEventBus.get<Any>("Background").post(1)
                }
                "background_3" -> {
                    PreUtils.setInt("app_bg",2)
                    LiveEventBus.get<Any>("Background").post(2)
                }
                "background_4" -> {
                    PreUtils.setInt("app_bg",3)
                    LiveEventBus.get<Any>("Background").post(3)
                }
                "background_5" -> {
                    PreUtils.setInt("app_bg",4)
                    LiveEventBus.get<Any>("Background").post(4)
                }
                "background_6" -> {
                    PreUtils.setInt("app_bg",5)
                    LiveEventBus.get<Any>("Background").post(5)
                }
                "background_7" -> {
                    PreUtils.setInt("app_bg",6)
                    LiveEventBus.get<Any>("Background").post(6)
                }
                "background_8" -> {
                    PreUtils.setInt("app_bg",7)
                    LiveEventBus.get<Any>("Background").post(7)
                }
                "background_9" -> {
                    PreUtils.setInt("app_bg",8)
                    LiveEventBus.get<Any>("Background").post(8)
                } else -> {
                    PreUtils.setInt("app_bg",9)
                    LiveEventBus.get<Any>("Background").post(9)
                    if (value != null) {
                        // field still holds the old value here because it is assigned only after
                        // the when. Assigning the same URL twice therefore posts 9 again but
                        // starts no second download.
                        if (Common.isHttpOrHttpsUrl(value) && value != field){
                            getBackGround1Bitmap(value,0)
                        }
                    }
                }
            }
            field = value
        }

    var background_rid2: String? = ""
        set(value) {
            if (value != null) {
                // This follows the same pattern as background_rid, without the index. A new URL
                // for background_rid2 ends up in backGroundDrawable2 and is read back with
                // getThemeDrawable("back_1").
                if (Common.isHttpOrHttpsUrl(value)&& value != field){
                    getBackGround1Bitmap(value,1)
                }
            }
            field = value
        }
    var background_rid3: String? = ""
        set(value) {
            if (value != null) {
                if (Common.isHttpOrHttpsUrl(value)&& value != field){
                    getBackGround1Bitmap(value,2)
                }
            }
            field = value
        }
    var background_rid4: String? = ""
        set(value) {
            if (value != null) {
                if (Common.isHttpOrHttpsUrl(value)&& value != field){
                    getBackGround1Bitmap(value,3)
                }
            }
            field = value
        }


    /**
     * Filled only by getBackGroundBitmap, so it stays null until the first theme download
     * completes.
     */
    var backGroundBitmap: Bitmap?=null

    /**
     * Set by getBackGround1Bitmap for type 0 to 3, in that order. Each one stays null until its
     * download finishes.
     */
    var backGroundDrawable1: Drawable?=null
    var backGroundDrawable2: Drawable?=null
    var backGroundDrawable3: Drawable?=null
    var backGroundDrawable4: Drawable?=null

    fun getThemeBitMap(): Bitmap? {
        Log.d("haomin", "getThemeBitMap  $backGroundBitmap")
        return backGroundBitmap
    }

    /**
     * Any name other than the four listed returns null.
     */
    fun getThemeDrawable(type: String): Drawable? {
        Log.d("haomin", "getThemeBitMap  $type")
        when (type) {
            "back_main" -> {
                return backGroundDrawable1
            }

            "back_1" -> {
                return backGroundDrawable2
            }

            "back_2" -> {
                return backGroundDrawable3
            }

            "back_3" -> {
                return backGroundDrawable4
            }
        }
        return null
    }

    /**
     * Each call starts its own request, and whichever request finishes last sets backGroundBitmap.
     */
    fun getBackGroundBitmap(url: String) {
        Log.d("haomin", "getBackGroundBitmap  url " + url)
        val options1 = RequestOptions().fitCenter()
        Glide.with(FFApplication.app).asBitmap().load(url).apply(options1).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                backGroundBitmap = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Loads a Drawable with no RequestOptions, unlike the bitmap loaders. A type outside 0 to 3
     * still downloads the image but stores it nowhere.
     */
    fun getBackGround1Bitmap(url: String,type: Int) {
        Log.d("haomin", "getBackGroundDrawable  url " + url)
        Glide.with(FFApplication.app).load(url).into(object : CustomTarget<Drawable>() {
            // type 0~3 分别对应 back_main、back_1、back_2、back_3
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                when (type) {
                    0 -> backGroundDrawable1 = resource
                    1 -> backGroundDrawable2 = resource
                    2 -> backGroundDrawable3 = resource
                    3 -> backGroundDrawable4 = resource
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
