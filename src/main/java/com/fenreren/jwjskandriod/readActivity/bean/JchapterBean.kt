package com.fenreren.jwjskandriod.readActivity.bean

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.readActivity.view.ParagraphItemBean

/**
 * One chapter's text. DataBean is also the chapter's cache file (fastjson); isMyYn and isLikeYn
 * are "myYn" and "likeYn".
 */
class JchapterBean : BaseResponse<JchapterBean.DataBean>() {

    class DataBean {
        var chapterId: String? = null
        var content: String = ""
        var content0: String = ""
        var sayBody: String? = null
        var paragraphs: ArrayList<ParagraphItemBean> = ArrayList()
        var commentCount: Int? = 0
        var likeCount: Int? = 0
        var isMyYn: Boolean? = false
        var isLikeYn: Boolean? = false
    }
}
