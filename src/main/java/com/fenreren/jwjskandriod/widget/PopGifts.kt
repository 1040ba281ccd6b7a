/*
 * A full-screen popup for sending gifts to a book. The constructor builds the view, shows it at
 * the bottom of the anchor view at once, and starts async Bizz requests for the balance, the gift
 * list, the rank and the latest gifts. Tapping a quantity tab copies that entry into the shared
 * fields price, giftId, num and buyNum, which the pay button later reads. Paying sends the gift
 * when mBalance covers price and otherwise opens PopCharge. After each send the rank and
 * latest-gift rows reload, and up to three senders fill four stacked rows that slide up one row
 * height.
 */
package com.fenreren.jwjskandriod.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BallotActivity
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.GifListResponse
import com.fenreren.jwjskandriod.model.GiftRankResponse
import com.fenreren.jwjskandriod.model.LatestGiftResponse
import com.fenreren.jwjskandriod.model.SendGifeResponse
import com.fenreren.jwjskandriod.model.UserBalanceResponse
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.util.TextViewUtils

import java.util.ArrayList
import java.util.Arrays

/**
 * The first argument given to popReturnListener after a send is the rank from the send response,
 * converted to a string, not a gift id.
 */
class PopGifts(v: View?, val context: Activity, bookId: String, popReturnListener: (gifId: String, buyNum: Int, isHadUpgradeVip: Boolean) -> Unit) {

    /**
     * Holds the num of the selected list entry and is passed to popReturnListener after a
     * successful send.
     */
    var buyNum = 0
    private var giftId: String? = null
    /**
     * num is reset to 1 on every selection and is the count sent with sendGift, while price is the
     * selected entry's price and is compared against mBalance before sending.
     */
    private var num = 0
    private var price = 0
    /**
     * Stays 0 until the first balance response arrives, so a tap on pay before then, with a
     * positive price, opens the charge popup.
     */
    var mBalance = 0

    /**
     * Exactly four rows are created in init, with index 0 at the top and 3 at the bottom, and
     * resetGiftData and updateGiftsAni index them by those positions.
     */
    private val gifts = ArrayList<FrameLayout>()
    /**
     * Asynchronous: it writes both mBalance and the label when the response arrives, and it runs
     * at open and again after the charge popup's callback.
     */
    internal fun getBalance(context: Context, tvBalance: TextView) {
        Bizz.getBalance { response: UserBalanceResponse ->
            mBalance = response.data.balance
            val wzPutong = "${mBalance}${context.getString(R.string.tickets)}"
            tvBalance.text = wzPutong
        }
    }

    /**
     * Called once for entry 0 when the list loads, and again on each tab tap.
     */
    private fun setSelectGiftInfo(bean: GifListResponse.DataBean) {
        num = 1
        price = bean.price
        giftId = bean.giftId
        buyNum = bean.num
    }

    init {
        val view = View.inflate(context, R.layout.pop_gifts_buy, null)
        val flEmpty = view.findViewById<FrameLayout>(R.id.flEmpty)
        val backLl = view.findViewById<LinearLayout>(R.id.back_ll)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val tvBalance = view.findViewById<TextView>(R.id.tv_balance)
        val tvPay = view.findViewById<TextView>(R.id.tv_pay)
        val tvPaiming = view.findViewById<TextView>(R.id.tv_paiming)
        val tvNums = ArrayList<AppCompatTextView>()
        val tvOne = view.findViewById<AppCompatTextView>(R.id.tvOne)
        val tvFive = view.findViewById<AppCompatTextView>(R.id.tvFive)
        val tvTen = view.findViewById<AppCompatTextView>(R.id.tvTen)
        val tvFifty = view.findViewById<AppCompatTextView>(R.id.tvFifty)
        val tvHundred = view.findViewById<AppCompatTextView>(R.id.tvHundred)
        tvNums.add(tvOne)
        tvNums.add(tvFive)
        tvNums.add(tvTen)
        tvNums.add(tvFifty)
        tvNums.add(tvHundred)
        val llGifts = view.findViewById<LinearLayout>(R.id.ll_gifts)
        for (position in 0 until 4) {
            val giftView = View.inflate(context, R.layout.item_pop_gift_buy, null) as FrameLayout
            // The rows start INVISIBLE rather than GONE, so empty slots keep their height in
            // ll_gifts and the bottom-anchored rows stay in place.
            giftView.visibility = View.INVISIBLE
            gifts.add(giftView)
            llGifts.addView(giftView)
        }
        // MATCH_PARENT in both directions lets flEmpty cover the rest of the screen as a
        // tap-to-dismiss area, and the true argument makes the popup focusable.
        val popupWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        popupWindow.animationStyle = R.anim.anim_pop
        popupWindow.isTouchable = true
        popupWindow.isClippingEnabled = false
        // Returning false leaves every touch to the popup's normal dispatch.
        popupWindow.setTouchInterceptor( OnTouchListener { view, motionEvent -> false })
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown before any data has loaded; prices, balance and rank fill in as their callbacks
        // return.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        val textViewUtils = TextViewUtils()
        textViewUtils.expandClickArea(tvPaiming)
        getBalance(context, tvBalance)
        // Response entries map by position onto the five quantity tabs, and the first entry is
        // preselected both in the fields and in the views.
        Bizz.giftList(1800) { response: GifListResponse ->
            setSelectGiftInfo(response.data[0])
            for (pos in 0 until response.data.size) {
                val bean = response.data[pos]
                val rightBorder = bean.num.toString()
                val textViewUtils = TextViewUtils()
                val builder = SpannableStringBuilder(rightBorder)
                tvNums[pos].text = textViewUtils.transformTextView(null, builder, 24F, context, 0, rightBorder.length, TypedValue.COMPLEX_UNIT_DIP)
                bean.isSelect = pos == 0
                tvNums[pos].isSelected = bean.isSelect
            }
            val str = response.data[0].price.toString()
            tvPrice.text = "$str${context.getString(R.string.tickets)}"
            // Keeps exactly one tab selected: tapping index 2 shows data[2].price, selects
            // tvNums[2], deselects the other four and copies data[2] into the fields.
            for (index in 0 until tvNums.size) {
                tvNums[index].setOnClickListener {
                    for (pos in 0 until tvNums.size) {
                        if (index == pos) {
                            val str = response.data[pos].price.toString()
                            tvPrice.text = "$str${context.getString(R.string.tickets)}"
                            tvNums[pos].isSelected = true
                            setSelectGiftInfo(response.data[pos])
                        } else {
                            tvNums[pos].isSelected = false
                        }
                    }
                }
            }
        }
        listBookGiftRank(bookId, tvPaiming)
        tvPay.setOnClickListener {
            // Example: with mBalance 50 and price 100, PopCharge opens with "100" instead of
            // sending.
            if (mBalance >= price) {
                // Disabled to block repeated taps while the request is pending, and re-enabled
                // inside the send callback.
                tvPay.isEnabled = false
                Bizz.sendGift(giftId, num, bookId) { sendGifeResponse: SendGifeResponse ->
                    tvPay.isEnabled = true
                    // The balance comes from the send response, so no separate getBalance call is
                    // needed here.
                    mBalance = sendGifeResponse.data.balance
                    tvBalance.text = "$mBalance${context.getString(R.string.tickets)}"
                    popReturnListener(sendGifeResponse.data.rank.toString(), buyNum, sendGifeResponse.data.isHadUpgradeVip)
                    // Refreshes the rank label and the latest-gift rows, which now include the
                    // gift just sent.
                    listBookGiftRank(bookId, tvPaiming)
                }
            } else {
                val popCharge = PopCharge()
                popCharge.popup(context, price.toString()) {
                    // Refetches the balance after the charge popup's callback, so the next pay tap
                    // compares against the new amount.
                    getBalance(context, tvBalance)
                }
            }
        }
        tvPaiming.setOnClickListener {
            val intent = Intent(context, BallotActivity::class.java)
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }
        backLl.setOnClickListener {
            popupWindow.dismiss()
        }
        flEmpty.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    internal fun listBookGiftRank(bookId: String, tvPaiming: TextView) {
        // Two independent requests, so the rank label and the gift rows may update in either
        // order.
        Bizz.listBookGiftRank(0, 3, bookId) { response: GiftRankResponse ->
            val total = response.data.userRank
            // Example: userRank 150 shows "100+", while 100 shows "100".
            val rightBorder = if (total > 100) {
                "100+"
            } else {
                total.toString()
            }
            val resources = context.getString(R.string.gifts_my_rank, rightBorder)
            tvPaiming.text = resources

        }
        Bizz.listBookLatestGift(bookId) { response: LatestGiftResponse ->
            if (response.data.isNotEmpty()) {
                resetGiftData(response.data)
            }
        }
    }

    private fun bindView(view: FrameLayout, bean: LatestGiftResponse.DataBean) {
        val userIcon = view.findViewById<ImageView>(R.id.imgNickHead)
        val userName = view.findViewById<TextView>(R.id.tvNickName)
        val giftName = view.findViewById<TextView>(R.id.tvGiftNum)
        if (StUtils.isEmpty(bean.userImg)) {
            userIcon.setImageResource(R.mipmap.icon_head_default)
        } else {
            // Arrays.binarySearch only finds matches if UserInfoBg.USER_ICON is sorted ascending;
            // a non-negative index picks the drawable at the same position in USER_ICON_RID.
            val posIcon = Arrays.binarySearch(UserInfoBg.USER_ICON, bean.userImg)
            if (posIcon >= 0) {
                userIcon.setImageResource(UserInfoBg.USER_ICON_RID[posIcon])
            } else {
                userIcon.setImageResource(R.mipmap.icon_head_default)
            }
        }
        userName.text = bean.username
        giftName.text = context.getString(R.string.gifts_sent) + bean.giftName
    }

    private fun resetGiftData(ds: List<LatestGiftResponse.DataBean>) {
        if (ds.isEmpty()) {
            return
        }
        // Reversing and then keeping the last three gives the first three original entries in
        // reverse order: [A,B,C,D,E] becomes [E,D,C,B,A], then [C,B,A], so the first original
        // entry lands in the bottom row.
        val data = ds.reversed()
        val newData = if (data.size > 3) {
            ArrayList(data.subList(data.size - 3, data.size))
        } else {
            data
        }
        // Every row's alpha is reset because the previous animation left row 0 at 0; the bottom
        // row starts at 0 so it can fade in.
        gifts.forEach { it.alpha = 1F }
        gifts[gifts.size - 1].alpha = 0F
        // Rows fill from the bottom: one entry uses row 3, two use rows 2–3, three use rows 1–3,
        // and row 0 is always hidden.
        when (newData.size) {
            1 -> {
                gifts[0].visibility = View.INVISIBLE
                gifts[1].visibility = View.INVISIBLE
                gifts[2].visibility = View.INVISIBLE
                gifts[3].visibility = View.VISIBLE
                bindView(gifts[3], newData[0])
            }
            2 -> {
                gifts[0].visibility = View.INVISIBLE
                gifts[1].visibility = View.INVISIBLE
                gifts[2].visibility = View.VISIBLE
                gifts[3].visibility = View.VISIBLE
                bindView(gifts[2], newData[0])
                bindView(gifts[3], newData[1])
            }
            else -> {
                gifts[0].visibility = View.INVISIBLE
                gifts[1].visibility = View.VISIBLE
                gifts[2].visibility = View.VISIBLE
                gifts[3].visibility = View.VISIBLE
                bindView(gifts[1], newData[0])
                bindView(gifts[2], newData[1])
                bindView(gifts[3], newData[2])
            }
        }
        updateGiftsAni()
    }

    // Moves every row up by one row height, fading the top row out and the bottom row in.
    private fun updateGiftsAni() {
        // Uses row 0's measured height; before layout it is 0 and the rows do not move. With h =
        // 60, every row moves from 0 to -60 over one second.
        val h = gifts[0].height
        val animatorSet = AnimatorSet()
        val list = ArrayList<ObjectAnimator>()
        val scaleTranY1 = ObjectAnimator.ofFloat(gifts[0], "translationY", 0f, -h.toFloat())
        scaleTranY1.duration = 1_000L
        list.add(scaleTranY1)
        val scaleAlpha = ObjectAnimator.ofFloat(gifts[0], "alpha", 1f, 0f)
        scaleAlpha.duration = 1_000L
        list.add(scaleAlpha)
        // Only the middle rows 1 and 2 translate here, without any alpha change.
        for (index in 1 until gifts.size - 1) {
            val animator = ObjectAnimator.ofFloat(gifts[index], "translationY", 0f, -h.toFloat())
            animator.duration = 1_000L
            list.add(animator)
        }
        val lastTY = ObjectAnimator.ofFloat(gifts[gifts.size - 1], "translationY", 0f, -h.toFloat())
        lastTY.duration = 1_000L
        list.add(lastTY)
        val lastAlpha = ObjectAnimator.ofFloat(gifts[gifts.size - 1], "alpha", 0f, 1f)
        lastAlpha.duration = 1_000L
        list.add(lastAlpha)
        animatorSet.playTogether(*list.toTypedArray())
        animatorSet.start()
    }

}
