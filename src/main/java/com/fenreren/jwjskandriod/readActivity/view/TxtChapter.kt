/*
 * Holds one chapter's identifiers, purchase and access flags, its position range in the book and
 * its display data, and derives the price shown to the current user.
 */
package com.fenreren.jwjskandriod.readActivity.view

import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.my.LoginUtils

class TxtChapter {
    var bookId: String = ""   //小说ID
    var chapterId: String = "" //chapterId
    var isShielded: Boolean = false
    var userPrice: Int = 0
    var buyRatio: String = ""
    var isVip: Boolean = false
    var isHasAuth: Boolean = false
    var vipPrice: String = ""
    var normalPrice: String = ""
    var isMonthSubscribe = false //是否月订阅
    var novelId: String = ""


    var start: Long = 0 //章节在整本书中的位置起始位置
    var end: Long = 0  //章节在整本书中的从结束位置
    var title: String = ""
    var toClear = false //是否要清掉缓存
    var isDisabled: Boolean = false//该章节是否可用
    var feedbackYn = false
    var juan: String? = null
    var extraChapterType = 0
    var chapterPublishTime: String? = null

    val price: String
        get() {
            // Tourists get normalPrice. A signed-in user gets vipPrice only when the cached
            // profile marks them VIP and its expiredTime, compared with System.currentTimeMillis,
            // is still in the future; otherwise they get normalPrice.
            return if (LoginUtils.isTourist()) normalPrice else if (LifeCache.userProfile != null
                    && (LifeCache.userProfile!=null  && LifeCache.userProfile?.data!!.vipInfo.isIsVip)
                    && LifeCache.userProfile!!.data.vipInfo.expiredTime > System.currentTimeMillis())
                vipPrice else normalPrice
        }

    /**
     * Lists only the title and the VIP and access flags.
     */
    override fun toString(): String {
        return "TxtChapter{" +
                "title='" + title + '\''.toString() +
                ", vip=" + isVip +
                ", auth=" + isHasAuth +
                '}'.toString()
    }
}
