/*
 * Holds a chapter-list reply: a status code, a message and a nullable list of DataBean entries
 * giving each chapter's ids, name, prices and access flags.
 */
package com.fenreren.jwjskandriod.readActivity.bean

class JListChapterBean {
    var code = 0
    var message: String? = null
    var data: List<DataBean>? = null

    class DataBean {
        var chapterId: String? = null
        var chapterIntro: String? = null
        var chapterName: String? = null
        var chapterPublishTime: String? = null
        var chapterSize: String? = null
        var chapterType: String? = null
        /**
         * Typed Any?, so readers must check its runtime type before use.
         */
        var content: Any? = null
        var feedbackYn = false
        var hasAuthReason: Any? = null
        var isHasAuth = false
        var isIsVip = false
        var juan: String? = null
        var novelId: String? = null
        var price = 0
        var sayBody: Any? = null
        var userPrice = 0
    }
}
