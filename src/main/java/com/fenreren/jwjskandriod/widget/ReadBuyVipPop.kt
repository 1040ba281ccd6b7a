/*
 * Shows a full-screen popup from the bottom of the screen that offers VIP purchase, gifting and
 * batch-buy actions, and sets the host window's dim amount while it is open. readBuyVipWindow
 * inflates the layout, picks artwork by language, shows the window and then wires each button.
 * When the host is a BaseActivity and no chapter list is given, all three buttons go back to the
 * main bookshelf through gotoMainBookShelf. setBackgroundAlpha writes the dim amount: 0 when the
 * popup shows and 1 when it closes.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.UserProfileRequest
import com.fenreren.jwjskandriod.readActivity.ChapterAuthLoaded
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.util.LocaleUtils

class ReadBuyVipPop {

    fun readBuyVipWindow(mView : View, context : Activity, list: MutableList<TxtChapter>?, pos : Int) {

        val popView = View.inflate(context, R.layout.read_buy_vip_pop, null)
        val tvBuymoth = popView.findViewById<TextView>(R.id.tv_buymoth)
        val tvBollot = popView.findViewById<TextView>(R.id.tv_bollot)
        val tvBuymore = popView.findViewById<TextView>(R.id.tv_buymore)
        val vipDistance = popView.findViewById<TextView>(R.id.tv_vipdistance)
        val ivOneVip = popView.findViewById<ImageView>(R.id.ivOneVip)
        val ivTwoVip = popView.findViewById<ImageView>(R.id.ivTwoVip)
        val ivEmpty = popView.findViewById<View>(R.id.ivEmpty)

        // Only the exact value "en-US" selects the English artwork; every other language value
        // falls back to the other images.
        var isTranslationEn = LocaleUtils.getSpLang() == "en-US"

        ivOneVip.background = context.getDrawable(if (isTranslationEn) R.mipmap.iv_tequan1 else R.mipmap.tequan_vip_discount)
        ivTwoVip.background = context.getDrawable(if (isTranslationEn) R.mipmap.iv_tequan2 else R.mipmap.tequan_vip_decoration)

        val popupWindow = PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, true)

        popupWindow.isClippingEnabled = false

        // 设置AnimationStyle动画效果
        popupWindow.animationStyle = R.style.PopupWindow

        popupWindow.isTouchable = true
        // Because the window is focusable, it can close by a back press or an outside touch, and
        // this listener restores the dim on every path.
        popupWindow.setOnDismissListener { setBackgroundAlpha(1.0f,context) }
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))

        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0)

        // Runs after showAtLocation, so the host window's dim amount changes only once the popup
        // is on screen.
        setBackgroundAlpha(0f, context)
        // ivEmpty is the blank area of the full-screen layout, so tapping it closes the popup.
        ivEmpty.setOnClickListener {
            setBackgroundAlpha(1f, context)
            popupWindow.dismiss()
        }

        val userProfile: UserProfileRequest? = LifeCache.getUserProfile()
        // Comparing with false skips the lookup when the profile or its VIP info is null, so only
        // users confirmed as non-VIP get the distance text.
        if (userProfile?.data?.vipInfo?.isIsVip == false) {
            Bizz.getVipDistance2 {
                val pay = context.getString(R.string.pay_pay_for_vip)
                // The percentage string fills the format placeholder in the pay text; data is
                // force-unwrapped.
                val distance = StUtils.percentage(it.data!!)
                vipDistance.text = pay.format(distance)
            }
        }

        tvBuymore.setOnClickListener {
            if (context is BaseActivity && list == null) {
                gotoMainBookShelf(context)
                popupWindow.dismiss()

            } else
                PopBuyAndDown().popup(LocaleUtils.getLanguage(), context, list!!, pos, ChapterAuthLoaded(context as ReadActivity))
        }
        tvBollot.setOnClickListener {
            if (context is BaseActivity && list == null) {
                gotoMainBookShelf(context)
                popupWindow.dismiss()

            } else
            PopGifts(mView,context, list!![0].bookId, popReturnListener = { bookId, giftPos, isVip ->

                PopViewUtil.sendGifePop(mView, context, bookId, isVip) {
                    if (it) {
                        val popVip = PopVip()
                        popVip.openPopVip(context)
                    }
                }

            })
        }
        tvBuymoth.setOnClickListener {
            if (context is BaseActivity && list == null) {
                gotoMainBookShelf(context)
                popupWindow.dismiss()
            }
        }

        MobclickAgent.onEvent(context, "Event_Reader_Vip_Tip")
    }

    /**
     * refresh(0) is called before any activity is closed, even when the caller is MainActivity
     * itself.
     */
    fun gotoMainBookShelf(activity: Activity) {
        MainActivity.refresh(0)
        if (activity !is MainActivity) {
            //没有MainActivity的话，若干activity上层会有个MainActivity，需要关闭掉
            FFBaseActivity.removeAboveActivity(MainActivity::class.java)
            activity.finish()
        }
    }

    // 设置添加屏幕的背景透明度
    fun setBackgroundAlpha(bgAlpha: Float, activity: Activity) {
        // The attributes are read, changed and written back, because a change to the LayoutParams
        // object alone does not update the window.
        val lp: WindowManager.LayoutParams = activity.getWindow().getAttributes()
        lp.dimAmount = bgAlpha
        activity.getWindow().setAttributes(lp)
    }
}
