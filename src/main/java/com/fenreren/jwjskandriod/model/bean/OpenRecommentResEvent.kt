package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

/**
 * @description 切换tab事件
 */
data class OpenRecommentResEvent(
        var tabPos: Int? = 0
):Serializable
