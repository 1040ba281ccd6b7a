/*
 * One top-N dimension entry that pairs a nullable dimension key with a group number.
 */
package com.fenreren.jwjskandriod.my.data.setting

data class UpDimensionTopN(
    var dimensionKey: Int? = null,
    var group: Int? = null
)
