/*
 * Carries share parameters and target URLs; every string defaults to empty and card to null.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

/**
 * It implements Serializable, as JSInfoBean does, so a JSInfoBean can hold it in data; per-channel
 * texts sit beside the general shareContent.
 */
data class JSDataInfo(var content: String? = "",//需要分享的数据
                      var channel: String? = "",//分享的方式
                      var callbackUrl: String? = "",//需要切换到的界面的url
                      var url: String? = "",//需要打开的h5的地址
                      var card: ShareInfoBean? = null,//分享的信息
                      var sharePicUrl: String? = "",//分享的信息
                      var shareUrl: String? = "",
                      var shareTitle: String? = "",
                      var shareContent: String? = "",
                      var shareWXCircleContent: String? = "",
                      var shareWeiBoContent: String? = ""
) : Serializable
