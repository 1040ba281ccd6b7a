package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/** Flags the recent-reading list for a refresh once the history entry is saved. */
internal object AddReadingHistory : (BaseResponse<*>) -> Unit {
    override fun invoke(it: BaseResponse<*>) {
        // The response is never inspected, so any reply sets the refresh flag.
        PreUtils.setBoolean("RECENT_READ_UPDATE", true)
    }
}
