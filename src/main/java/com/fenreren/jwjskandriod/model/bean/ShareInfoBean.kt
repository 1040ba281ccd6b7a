/*
 * Serializable share data with per-channel texts, a picture and a link, plus a separate title,
 * desc, pic and link group, all defaulting to empty strings.
 */
package com.fenreren.jwjskandriod.model.bean

import java.io.Serializable

data class ShareInfoBean(
    var sharePicUrl: String? = "",//分享图片
    var shareUrl: String? = "",//分享链接
    var shareTitle: String? = "",//分享标题
    var shareContent: String? = "",//分享内容
    var shareWXCircleContent: String? = "",//分享朋友圈内容
    var shareWeiBoContent: String? = "",//分享微博内容

    var title: String? = "",
    var desc: String? = "",
    var pic: String? = "",
    var link: String? = ""
):Serializable
