/*
 * Holds one advert record in nullable fields, Serializable for Java object serialization.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

/**
 * Only imgUrlList and linkList lack defaults, so every constructor call must supply them, even as
 * null; omitted Int fields start at -1.
 */
data class AdverInfo(
    var dayPopupLimit: Int? = -1,
    var effectiveTime: String? = "",
    var finishTime: String? = "",
    var tabId: String? = "",
    var url: String? = "",
    var id: String? = "",
    var imgUrlList: ArrayList<String>?,
    var linkList: ArrayList<String>?,
    var popupInterval: Int? = -1,
    var popupTiming: String? = "",
    var rank: Int? = -1,
    val status: Boolean? = false,
    val targetUser: String? = "",
    val title: String? = "",
    val type: String? = ""
) : Serializable
