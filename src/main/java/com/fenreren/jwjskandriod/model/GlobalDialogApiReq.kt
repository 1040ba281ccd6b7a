/*
 * Carries daily popup counts and last popup times for cold and hot launches.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

/**
 * Every field is nullable but defaults to 0 or an empty string.
 */
data class GlobalDialogApiReq(
    var coolLaunchDayPopupCount: Int? = 0,  //冷启动日弹窗次数
    var hotLaunchDayPopupCount: Int? = 0,   //热启动日弹窗次数
    var coolLaunchLastPopupTime: String? = "",  //最后一次冷启动日弹窗时间
    var hotLaunchLastPopupTime: String? = "",   //最后一次热启动日弹窗时间
    var popupTiming: String? = "", //弹窗时机
) : Serializable
