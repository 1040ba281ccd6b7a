/*
 * Keeps daily counters and last-shown time strings for cold-start and warm-start popups in the
 * "popup_data" preferences file. A comment-type int and a reader-entered flag live in two other
 * preference files. checkAndResetDataIfNewDay must run before the counters are read, because the
 * getters never reset anything themselves. Callers supply the counts and time strings, for example
 * from getCurrentTime. Every write uses apply, so the new values are visible to later reads in
 * this process before they reach disk.
 */
package com.fenreren.jwjskandriod.util

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object  PopupDataManager {

    /**
     * Key inside the ENTER_READER preferences file; it is public so other code can refer to the
     * same key.
     */
    const val APP_FIRST_OPEN_READER = "APP_FIRST_OPEN_READER"

    private const val PREFS_NAME = "popup_data"

    private const val SAVE_COLD_BOOT_POPUP_COUNT_TODAY = "cold_boot_popup_count_today"

    private const val SAVE_COLD_BOOT_POPUP_TIME = "cold_boot_last_popup_time"

    private const val SAVE_WARM_COUNT = "warm_boot_popup_count_today"

    private const val SAVE_WARM_COUNT_TIME = "warm_boot_last_popup_time"

    /**
     * 上次重置计数时当天零点的时间戳
     */
    private const val SAVE_RECORDED_STAMP = "last_recorded_time_stamp"

    private const val SAVE_COMMENT_TYPE = "save_comment_type"

    /**
     * Preferences file name, not a key; SAVE_COMMENT_TYPE is the key stored inside it.
     */
    private const val CHOOSE_CHATER_NAME = "save_chapter_comment_type"

    /**
     * Preferences file name that holds the APP_FIRST_OPEN_READER flag.
     */
    private const val ENTER_READER = "enter_chapter_reader_type"

    fun getCurrentTime(): String {
        // Uses the device's default time zone and locale; callers pass the result into the save
        // methods as the last popup time.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(Date())
    }

    /**
     * Returns local midnight of the current day in the default time zone, in epoch milliseconds.
     */
    private fun getTodayZeroTimeStamp(): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun saveColdBootPopupData(context: Context, count: Int, lastPopupTime: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        editor.putInt(SAVE_COLD_BOOT_POPUP_COUNT_TODAY, count)
        editor.putString(SAVE_COLD_BOOT_POPUP_TIME, lastPopupTime)

        editor.apply()
    }

    fun getColdBootPopupCountToday(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(SAVE_COLD_BOOT_POPUP_COUNT_TODAY, 0)
    }

    fun getColdBootLastPopupTime(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Returns "" both before any save and after a daily reset.
        return prefs.getString(SAVE_COLD_BOOT_POPUP_TIME, "") ?: ""
    }


    fun saveWarmBootPopupData(context: Context, count: Int,lastPopupTime: String){
        val prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(SAVE_WARM_COUNT, count)
        editor.putString(SAVE_WARM_COUNT_TIME, lastPopupTime)
        editor.apply()
    }

    fun getWarmBootPopupCountToday(context: Context):Int{
        val prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE)
        return prefs.getInt(SAVE_WARM_COUNT,0)
    }

    fun getWarmBootLastPopupTime(context: Context):String{
        val prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE)
        return prefs.getString(SAVE_WARM_COUNT_TIME,"").orEmpty()
    }



    /**
     * First run: the stored stamp is 0, below midnight, so everything resets and today's midnight
     * is stored. Later the same day the stamps are equal, so nothing resets. The next day's
     * midnight is larger, so a reset happens again.
     */
    fun checkAndResetDataIfNewDay(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val lastRecordedTimeStamp = prefs.getLong(SAVE_RECORDED_STAMP, 0L)
        val currentTodayZeroTime = getTodayZeroTimeStamp()

        // If the clock is moved back to an earlier day, the stored stamp exceeds that day's
        // midnight and no reset happens until the stored day comes round again.
        if (lastRecordedTimeStamp < currentTodayZeroTime) {
            val editor = prefs.edit()
            editor.putInt(SAVE_COLD_BOOT_POPUP_COUNT_TODAY, 0)
            editor.putString(SAVE_COLD_BOOT_POPUP_TIME, "")
            editor.putInt(SAVE_WARM_COUNT, 0)
            editor.putString(SAVE_WARM_COUNT_TIME, "")
            editor.putLong(SAVE_RECORDED_STAMP, currentTodayZeroTime)
            editor.apply()
        }
    }

    /**
     * The count value is stored as the comment type; getCommentType returns 0 when nothing has
     * been saved.
     */
    fun saveCommentType(context: Context, count: Int) {
        val prefs = context.getSharedPreferences(CHOOSE_CHATER_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(SAVE_COMMENT_TYPE, count)
        editor.apply()
    }

    fun getCommentType(context: Context): Int {
        val prefs = context.getSharedPreferences(CHOOSE_CHATER_NAME, Context.MODE_PRIVATE)

        return prefs.getInt(SAVE_COMMENT_TYPE, 0)
    }

    /**
     * Returns false until registerEnterReaderPage has run once, and true afterwards.
     */
    fun ifReaderPageFirst(context: Context): Boolean {
        val prefs = context.getSharedPreferences(ENTER_READER, Context.MODE_PRIVATE)
        return prefs.getBoolean(APP_FIRST_OPEN_READER, false)
    }

    fun registerEnterReaderPage(context: Context) {
        val prefs = context.getSharedPreferences(ENTER_READER, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(APP_FIRST_OPEN_READER, true)
        editor.apply()
    }
}
