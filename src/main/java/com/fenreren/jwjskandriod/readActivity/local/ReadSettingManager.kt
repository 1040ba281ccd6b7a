/*
 * Keeps the reader's display and input settings in key-value preferences through PreUtils, one key
 * per setting, each with a getter that passes a default and a setter that writes the new value.
 * The class holds no state of its own, so every read goes back to PreUtils. Some settings are
 * stored in derived form: the page mode as an enum ordinal, the background style as its name, and
 * the typeface as a position plus a file name. Callers reach the single shared object through
 * getInstance, because the constructor is private.
 */
package com.fenreren.jwjskandriod.readActivity.local

import com.fenreren.jwjskandriod.framework.utils.PreUtils.getBoolean
import com.fenreren.jwjskandriod.framework.utils.PreUtils.getInt
import com.fenreren.jwjskandriod.framework.utils.PreUtils.getString
import com.fenreren.jwjskandriod.framework.utils.PreUtils.setBoolean
import com.fenreren.jwjskandriod.framework.utils.PreUtils.setInt
import com.fenreren.jwjskandriod.framework.utils.PreUtils.setString
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.readActivity.view.PageMode
import com.fenreren.jwjskandriod.readActivity.view.PageStyle

class ReadSettingManager private constructor() {

    /**
     * Stores the value as given, with no range check; textInterval reads it back with 1 as the
     * default.
     */
    fun setTextInvterval(invterval: Int) {
        setInt(SHARED_READ_TEXT_INTERVAL, invterval)
    }

    val textInterval: Int get() {
        return getInt(SHARED_READ_TEXT_INTERVAL, 1)
    }

    /**
     * Writes the position and the file name under two keys, and typefacePath reads both, so set
     * them together here.
     */
    fun setTypefacePath(pos: Int, fileName: String?) {
        setInt(SHARED_READ_TEXT_TYPEFACE, pos)
        setString(SHARED_READ_TEXT_TYPEFACE_PATH, fileName)
    }

    /**
     * Position 0 yields an empty string whatever name is stored. Any other position prefixes the
     * stored name with Constant.BOOK_CACHE_PATH_TEXT, e.g. position 2 and name "a.ttf" give
     * BOOK_CACHE_PATH_TEXT + "a.ttf".
     */
    val typefacePath: String
        get() {
            val pos = getInt(SHARED_READ_TEXT_TYPEFACE, 0)
            return if (pos != 0) Constant.BOOK_CACHE_PATH_TEXT + getString(
                SHARED_READ_TEXT_TYPEFACE_PATH,
                ""
            ) else ""
        }

    val typefacePos: Int
        get() {
            return getInt(SHARED_READ_TEXT_TYPEFACE, 0)
        }

    val brightness: Int get() {
        return getInt(SHARED_READ_BRIGHTNESS, 40)
    }

    fun setBrightness(progress: Int) {
        setInt(SHARED_READ_BRIGHTNESS, progress)
    }

    /**
     * The default is 18 sp converted to pixels when read, so values passed to setTextSize come
     * back in that same pixel unit.
     */
    val textSize: Int get() {
        return getInt(SHARED_READ_TEXT_SIZE, ScreenUtils.spToPx(18))
    }

    fun setTextSize(textSize: Int) {
        setInt(SHARED_READ_TEXT_SIZE, textSize)
    }

    val isDefaultTextSize: Boolean get() {
        return getBoolean(SHARED_READ_IS_TEXT_DEFAULT, false)
    }

    fun setDefaultTextSize(isDefault: Boolean) {
        setBoolean(SHARED_READ_IS_TEXT_DEFAULT, isDefault)
    }

    /**
     * The stored number is the ordinal written by setPageMode, turned back into a mode by indexing
     * PageMode.values(). Reordering the PageMode constants therefore changes what a stored number
     * means. With nothing stored, SIMULATION is used.
     */
    val pageMode: PageMode get() {
        val i = getInt(SHARED_READ_PAGE_MODE, PageMode.SIMULATION.ordinal)
        val pageModes: Array<PageMode> = PageMode.values()
        return pageModes[i]
    }

    fun setPageMode(mode: PageMode) {
        setInt(SHARED_READ_PAGE_MODE, mode.ordinal)
    }

    /**
     * Maps the stored name through PageStyle.hashMap. A name with no entry falls back to the entry
     * keyed "BG_3", and the !! makes this throw rather than return null if that entry is missing.
     */
    val pageStyle: PageStyle get() {
        val s = getString(SHARED_READ_BG_NAME, PageStyle.BG_3.getName())
        var style = PageStyle.hashMap.get(s)
        if (style == null) {
            style = PageStyle.hashMap.get("BG_3")!!
        }
        return style
    }

    fun setPageStyle(pageStyle: PageStyle) {
        setString(SHARED_READ_BG_NAME, pageStyle.getName())
    }

    /**
     * Reads the same key and default as pageStyle but resolves the name with getIndexByName,
     * without pageStyle's fallback for unknown names.
     */
    val pageStyleBgPos: Int get() {
        val s = getString(SHARED_READ_BG_NAME, PageStyle.BG_3.getName())
        return PageStyle.getIndexByName(s)
    }

    val isNightMode: Boolean get() {
        return getBoolean(SHARED_READ_NIGHT_MODE, false)
    }

    fun setNightMode(isNight: Boolean) {
        setBoolean(SHARED_READ_NIGHT_MODE, isNight)
    }

    val isVolumeTurnPage: Boolean get() {
        return getBoolean(SHARED_READ_VOLUME_TURN_PAGE, true)
    }

    fun setVolumeTurnPage(isTurn: Boolean) {
        setBoolean(SHARED_READ_VOLUME_TURN_PAGE, isTurn)
    }

    val isFullScreen: Boolean get() {
        return getBoolean(SHARED_READ_FULL_SCREEN, false)
    }

    fun setFullScreen(isFullScreen: Boolean) {
        setBoolean(SHARED_READ_FULL_SCREEN, isFullScreen)
    }

    fun getConvertType(): Int {
        return getInt(SHARED_READ_CONVERT_TYPE, 0)
    }

    fun setConvertType(convertType: Int) {
        setInt(SHARED_READ_CONVERT_TYPE, convertType)
    }

    var brightnessFollowed: Boolean
        get() {
            return getBoolean(SHARED_READ_BRIGHTNESS_FOLLOW, true)
        }
        set(isFollow) {
            setBoolean(SHARED_READ_BRIGHTNESS_FOLLOW, isFollow)
        }

    fun getPageStyleBgName(): String {
        // The default here is BG_3, as in getPageStyle and getPageStyleBgPos. With
        // nothing stored, they report the same style.
        return getString(SHARED_READ_BG_NAME, PageStyle.BG_3.getName())
    }

    fun isNetBackGround(): Boolean {
        return getBoolean(SHARED_READ_BG_NET, false)
    }

    /**
     * Each key string is the storage identity of its setting, so renaming one leaves values stored
     * under the old name unread.
     */
    companion object {
        const val SHARED_READ_IS_TEXT_DEFAULT = "shared_read_text_default"
        const val SHARED_READ_TEXT_TYPEFACE = "shared_read_text_typeface"
        const val SHARED_READ_TEXT_TYPEFACE_PATH = "shared_read_text_typeface_path"
        const val SHARED_READ_TEXT_INTERVAL = "shared_read_text_interval"
        const val SHARED_READ_BRIGHTNESS = "shared_read_brightness"
        const val SHARED_READ_TEXT_SIZE = "shared_read_text_size"
        const val SHARED_READ_PAGE_MODE = "shared_read_mode"
        const val SHARED_READ_BG_NAME = "shared_read_bg_name"
        const val SHARED_READ_NIGHT_MODE = "shared_night_mode"

        //音量键翻页
        const val SHARED_READ_VOLUME_TURN_PAGE = "shared_read_volume_turn_page"

        //全屏
        const val SHARED_READ_FULL_SCREEN = "shared_read_full_screen"

        const val SHARED_READ_CONVERT_TYPE = "shared_read_convert_type"

        //是否跟随系统亮度调整
        const val SHARED_READ_BRIGHTNESS_FOLLOW = "shared_read_brightness_follow"

        //是否使用网络背景
        const val SHARED_READ_BG_NET = "shared_read_bg_net"

        //单例
        @Volatile
        private var sInstance: ReadSettingManager? = null

        @JvmStatic
        fun getInstance(): ReadSettingManager {
            if (sInstance == null) {
                synchronized(ReadSettingManager::class.java) {
                    if (sInstance == null) {
                        sInstance = ReadSettingManager()
                    }
                }
            }
            return sInstance!!
        }
    }
}
