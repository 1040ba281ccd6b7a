/*
 * Shows a full-screen bottom popup for buying and downloading a book's chapters and reports, on
 * dismissal, which chapters the reader now owns. `popup` must be called first: it stores the
 * chapter list and starting index, then builds the window, greys out range buttons, fetches the
 * balance and wires the clicks, in that order. A range click fills `mList` and `price` with
 * unowned chapters from `mNum` onward, and `calculateRatio` splits the price using the ratios from
 * `updateBalance`. Confirming sends `mList` to `batchSubscribe`; the direct button sends owned
 * chapters to `freeDownload`; both paths flip `isHasAuth` on entries of `chapters`.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.databinding.PopBuyAndDownBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.readActivity.ReaderHelper
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.util.LocaleUtils
import java.math.BigDecimal
import java.math.RoundingMode

class PopBuyAndDown {


    private var lang: String = ""
    internal lateinit var context: Activity
    /**
     * Sum of the integer prices of the chapters in `mList`; zero means nothing payable is
     * selected, which blocks the confirm button.
     */
    var price: Int = 0

    private lateinit var popWindow: PopupWindow
    private lateinit var mBinding: PopBuyAndDownBinding

    /**
     * Chapters picked by the current range button, or by the direct-download button, and handed to
     * the subscribe or download call.
     */
    var mList: MutableList<TxtChapter> = mutableListOf()

    private var pos: Int = 0

    private var mNum: Int = 0       //从第几章开始下载
    private lateinit var callback: (ArrayList<String>) -> Unit
    /**
     * Holds the same chapter objects as the caller's list, because `addAll` copies references, so
     * `isHasAuth` changes made here show in the caller's list.
     */
    internal var chapters: MutableList<TxtChapter> = mutableListOf()


    /**
     * Split ratios filled in by `updateBalance`; both stay 0 until the balance reply arrives.
     */
    private var ratio1: Int = 0
    private var ratio2: Int = 0

    /**
     * Range buttons in click-index order: 0 = tvTwo, 1 = tvThree, 2 = tvFour, 3 = tvCustom, 4 =
     * tvSix.
     */
    private val mTextView: MutableList<TextView> = ArrayList()

    /**
     * @param lang :语言,为空时使用当前语言
     * @param context :宿主 Activity
     * @param list  :章节列表,内部会改变列表里章节的isHasAuth
     * @param mNum :从第几章开始下载,没有该需求时传0
     * @param callback :弹窗关闭时回调已获得权限的chapterId
     */
    fun popup(
        lang: String?,
        context: Activity,
        list: List<TxtChapter>,
        mNum: Int,
        callback: (ArrayList<String>) -> Unit
    ) {
        this.context = context
        this.callback = callback
        chapters.clear()
        chapters.addAll(list)
        this.mNum = mNum
        this.lang = lang ?: LocaleUtils.getLanguage()
        // The binding must exist before `initPopWindow`, which shows its root, and before the
        // later init steps, which touch its views.
        mBinding = PopBuyAndDownBinding.inflate(LayoutInflater.from(context), null, false)
        initPopWindow()
        initWidget()
        initData()
        initListener()
    }

    private fun initPopWindow() {
        popWindow =
            PopupWindow(mBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        popWindow.animationStyle = R.style.ffProg_anim
        popWindow.isClippingEnabled = false
        popWindow.isTouchable = true
        popWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popWindow.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
        // Runs on every dismissal, including after a purchase. It reports every chapter id flagged
        // `isHasAuth`, including chapters owned before the popup opened.
        popWindow.setOnDismissListener {
            val chapterList: MutableList<String> = mutableListOf()
            chapters.forEach { chapter ->
                if (chapter.isHasAuth) {
                    chapterList.add(chapter.chapterId)
                }
            }
            callback(chapterList.toCollection(ArrayList()))
        }

        //点击透明view 关闭当前pop
        mBinding.view.setOnClickListener {
            popWindow.dismiss()
        }
    }


    private fun initWidget() {
        mTextView.add(mBinding.tvTwo)
        mTextView.add(mBinding.tvThree)
        mTextView.add(mBinding.tvFour)
        mTextView.add(mBinding.tvCustom)
        mTextView.add(mBinding.tvSix)
        // Runs once here and again after each range click, because a click restyles every button
        // and this call then re-greys the ones too large for the remaining chapters.
        resetStatus()

    }

    /**
     * 依据剩余未下载数量，动态设置展示
     */
    private fun resetStatus() {
        //剩余未下载数量
        val list = if (mNum > 0) chapters.subList(mNum, chapters.size).filterNot { it.isHasAuth } else chapters.filterNot { it.isHasAuth }
        // No unowned chapters remain, so every range button is disabled.
        if (list.isEmpty()) {
            mTextView.forEach {
                it.setBackgroundResource(R.drawable.shape_color_f9fafc_radius_10)
                it.setTextColor(context.getColorStateList(R.color.transparent40))
                it.isEnabled = false
            }
            return
        }

        // With 30 to 49 unowned chapters, the 30-chapter button stays usable but tvThree is
        // disabled. For example, 35 remaining leaves tvTwo enabled.
        if (list.size in 30..49) {
            mBinding.tvThree.apply {
                this.setBackgroundResource(R.drawable.shape_color_f9fafc_radius_10)
                setTextColor(context.getColorStateList(R.color.transparent40))
                isEnabled = false
            }
        }

        // Under 30 unowned chapters, both fixed-count buttons are disabled. This function only
        // disables buttons and never enables them again.
        if (list.size < 30) {
            mBinding.tvTwo.apply {
                setBackgroundResource(R.drawable.shape_color_f9fafc_radius_10)
                setTextColor(context.getColorStateList(R.color.transparent40))
                isEnabled = false
            }
            mBinding.tvThree.apply {
                setBackgroundResource(R.drawable.shape_color_f9fafc_radius_10)
                setTextColor(context.getColorStateList(R.color.transparent40))
                isEnabled = false
            }
        }
    }

    private fun initData() {
        //查询余额
        updateBalance()
        mBinding.tvBuy.text = context.getString(R.string.pay_zero_tickets)
    }

    private fun initListener() {

        mBinding.llGmxy.setOnClickListener {
            val intent = Intent()
            intent.setClass(it.context, WebActivity::class.java)
            intent.putExtra("WEB_URL", Url.charge_notice) // 购买须知
            intent.putExtra("WEB_NAME", context.getString(R.string.charge_notice)) // 购买须知
            context.startActivity(intent)
        }

        //确认下载
        mBinding.tvDown.setOnClickListener {
            if (price <= 0) {
                FFApplication.showToast(context.getString(R.string.charge_zero_chapter_selected))
                return@setOnClickListener
            }
            //先调批量订阅
            batchSubscribe {
                //再判断是否余额不足
                if (!it) {
                    val popCharge = PopCharge()
                    popCharge.popup(context, price.toString()) {updateBalance()}
                }
            }
        }

        //立即下载
        mBinding.tvOne.setOnClickListener {
            // Sets `price` to 0 and downloads owned chapters without any purchase.
            free()
        }

        for (index in mTextView.indices) {
            mTextView[index].setOnClickListener {
                pos = index
                for (i in mTextView.indices) {
                    if (i == pos) {
                        mTextView[pos].setBackgroundResource(R.drawable.downmore_select_true)
                        mTextView[pos].setTextColor(Color.WHITE)
                    } else {
                        mTextView[i].setBackgroundResource(R.drawable.downmore_select_false)
                        mTextView[i].setTextColor(Color.parseColor("#4E4E4E"))
                    }
                }

                resetStatus()

                when (index) {
                    0 -> {
                        mList.clear()
                        price = 0
                        var count = 0
                        // Picks the first 30 unowned chapters from `mNum` onward. The loop still
                        // runs to the end but adds nothing once `count` reaches 30. Thirty
                        // chapters priced 5 give `price` = 150.
                        if (mNum < chapters.size) {
                            for (i in mNum until chapters.size) {
                                if (count < 30) {
                                    if (!chapters[i].isHasAuth) {
                                        count++
                                        price += chapters[i].price.toInt()
                                        mList.add(chapters[i])
                                    }
                                }
                            }

                        }
                        calculateRatio(price.toString())
                    }
                    1 -> {
                        mList.clear()
                        price = 0
                        var count2 = 0
                        if (mNum < chapters.size) {
                            // Same as case 0, but the cap is 50 unowned chapters.
                            for (i in mNum until chapters.size) {
                                if (count2 < 50) {
                                    if (!chapters[i].isHasAuth) {
                                        count2++
                                        price += chapters[i].price.toInt()
                                        mList.add(chapters[i])
                                    }
                                }
                            }
                        }
                        calculateRatio(price.toString())
                    }
                    2 -> {
                        mList.clear()
                        price = 0
                        if (mNum < chapters.size) {
                            // No cap: every unowned chapter from `mNum` to the end is selected.
                            for (i in mNum until chapters.size) {
                                if (!chapters[i].isHasAuth) {
                                    price += chapters[i].price.toInt()
                                    mList.add(chapters[i])
                                }
                            }
                        }
                        calculateRatio(price.toString())
                    }
                    3 -> {
                        mList.clear()
                        price = 0
                        mBinding.tvBuy.text = context.getString(R.string.pay_zero_tickets)
                        val popChapterSelector = PopChapterSelector()
                        // Custom range is bought inside the selector popup. Its callback returns
                        // the bought chapter ids, which are marked owned here, so this popup's own
                        // `price` stays 0.
                        popChapterSelector.categoryPopWindow(lang, context, chapters) {
                            //更新余额
                            updateBalance()
                            if (it.isEmpty()) return@categoryPopWindow
                            chapters.forEach { chapter ->
                                if (it.contains(chapter.chapterId)) {
                                    chapter.isHasAuth = true
                                }
                            }
                        }
                    }
                    4 -> {
                        mList.clear()
                        price = 0
                        mBinding.tvBuy.text = context.getString(R.string.pay_zero_tickets)
                    }

                }
            }
        }

    }

    /**
     * 点击直接下载
     */
    private fun free() {
        price = 0
        mBinding.tvBuy.text = context.getString(R.string.pay_zero_tickets)
        mList.clear()
        // Collects owned chapters across the whole list and ignores `mNum`.
        for (index in chapters.indices) {
            if (chapters[index].isHasAuth)
                mList.add(chapters[index])
        }
        freeDownload()
    }

    private fun batchSubscribe(ifSuccess: (Boolean) -> Unit) {
        val chapterIds: ArrayList<String> = ArrayList()
        mList.forEach {
            chapterIds.add(it.chapterId)
        }

        // The confirm button reaches this call only when `price` > 0, which means at least one
        // chapter was added, so `mList[0]` exists there.
        Bizz.subscribe(mList[0].bookId, chapterIds) {
            if (it.code == 200) {
                // After a 200 reply, the submitted chapters are marked owned and downloaded. The
                // popup is then dismissed, so the dismiss callback already includes them.
                mList.forEach { chapter ->
                    if (chapterIds.contains(chapter.chapterId)) {
                        chapter.isHasAuth = true
                    }
                }
                ReaderHelper.loadChapters(lang, mList[0].bookId, mList, null)
                FFApplication.showToast(context.getString(R.string.download_start))
                //更新余额
                updateBalance()
                if (it.data?.isHadUpgradeVip == true) {
                    val popVip = PopVip()
                    popVip.openPopVip(context)
                }
                //购买完回调成功一次,需要关闭当前页面
                popWindow.dismiss()
                ifSuccess(true)
            } else ifSuccess(false)
        }
    }


    /**
     * 直接下载 type -1
     */
    private fun freeDownload() {
        // Nothing is owned, so the call returns without a toast and leaves the popup open.
        if (mList.size == 0) {
            return
        }
        // The trailing -1 is the download type described in the function comment. The toast below
        // is shown straight after this call returns.
        ReaderHelper.loadChapters(lang, mList[0].bookId, mList, null, -1)
        FFApplication.showToast(context.getString(R.string.down_finished))
        popWindow.dismiss()
    }


    /**
     * 查询余额
     */
    fun updateBalance() {
        Bizz.getBalance {
            // The reply also supplies the ratios, so a price computed before this reply arrives
            // uses `ratio1` and `ratio2` of 0.
            val balance = it.data.balance
            val giftBalance = it.data.giftBalance
            ratio1 = it.data.ratio1
            ratio2 = it.data.ratio2
            val res = String.format(
                YtApplication.getInstance().getString(R.string.charge_rest_tickets_1), balance
            )
            // Paid balance formatted through the string resource, then the gift balance, with " |
            // " between them.
            mBinding.tvBalance.text = "$res | $giftBalance"
        }
    }


    /**
     * Splits `price` into a gift-token part and a remainder to pay, and writes both into tvBuy.
     */
    private fun calculateRatio(price: String) {
        try {
            val ceilPrice = BigDecimal(price)
            val giftRatio = BigDecimal(ratio1)
            // If both ratios are 0, as before `updateBalance` answers, this divisor is zero.
            // `divide` then throws `ArithmeticException`, and the catch below shows the
            // zero-ticket text.
            val totalRatio = BigDecimal(ratio1 + ratio2)

            // 计算赠送代币
            val giftAmount = ceilPrice.multiply(giftRatio)
                .divide(totalRatio, 0, RoundingMode.HALF_UP)
                .toInt()

            // 计算剩余需要支付
            val remainingPay = Common.subtractAndCeil(price, giftAmount.toString())

            // Shows the amount left to pay after the gift part is subtracted, then the gift
            // amount.
            mBinding.tvBuy.text = "${context.getString(R.string.actual_payment)} $remainingPay | $giftAmount"

        } catch (e: NumberFormatException) {
            // 处理输入无效的情况
            mBinding.tvBuy.text = context.getString(R.string.pay_zero_tickets)
        } catch (e: ArithmeticException) {
            mBinding.tvBuy.text = context.getString(R.string.pay_zero_tickets)
        }
    }
}
