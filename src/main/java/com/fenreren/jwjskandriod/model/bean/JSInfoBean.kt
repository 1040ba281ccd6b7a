/*
 * Pairs a method name with an integer callbackId, default 0, and optional JSDataInfo parameters.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

data class JSInfoBean(
        var method: String? = "",//调用的方法名称
        var callbackId: Int = 0,//回调式ID
        var openReCommentPosition: Int = 0,
        var data: JSDataInfo? = null //参数信息
) : Serializable
