package com.fenreren.jwjskandriod.readActivity

import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.widget.PopViewUtil

/** Opens the gift popup and asks the book detail page to refresh. */
internal class SendGiftPop(private val view: View, private val readActivity: ReadActivity) : (String?, Int, Boolean) -> Unit {
    override fun invoke(id: String?, amount: Int, isSingleGift: Boolean) {
        // showVipPop is left to the popup's callback.
        PopViewUtil.sendGifePop(view, readActivity, id, isSingleGift) {
            readActivity.showVipPop()
        }
        // Posted right after the popup is opened, and carries the book id.
        LiveEventBus.get<Any>("REFRESH_BOOK_DETAIL").post(readActivity.mBookId)
    }
}
