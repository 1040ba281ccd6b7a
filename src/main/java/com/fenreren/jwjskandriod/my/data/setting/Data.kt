/*
 * Settings payload holding reading preferences and two top-N lists; all three fields are nullable
 * and default to null.
 */
package com.fenreren.jwjskandriod.my.data.setting

import com.fenreren.jwjskandriod.model.AllStackRequest2

data class Data(
    var readingPreferences: AllStackRequest2? = null,
    var upBookcaseGroupTopN: List<UpBookcaseGroupTopN>? = null,
    var upDimensionTopN: List<UpDimensionTopN>? = null
)
