/*
 * One top-N bookcase group entry, identified only by a nullable group id.
 */
package com.fenreren.jwjskandriod.my.data.setting

data class UpBookcaseGroupTopN(
    var groupId: String? = null,
)
