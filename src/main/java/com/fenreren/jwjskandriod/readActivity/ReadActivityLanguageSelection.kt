/*
 * Ends a language change by hiding progress after 350 ms, and recreates the activity only when a
 * non-empty language was chosen.
 */
package com.fenreren.jwjskandriod.readActivity

import android.text.TextUtils
import kotlinx.coroutines.delay

internal suspend fun finishLanguageSelection(activity: ReadActivity, selectedLanguage: String?) {
    delay(350L)
    activity.dismissProgress()
    if (!TextUtils.isEmpty(selectedLanguage)) {
        activity.recreate()
    }
}
