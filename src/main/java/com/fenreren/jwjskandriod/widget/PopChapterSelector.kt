/*
 * Shows a full-screen popup listing the chapters the reader has not been granted access to, and
 * lets the user tick some or all of them and buy them. categoryPopWindow copies those chapters
 * into rows, and the inner adapter's row clicks and the select-all button keep the selection list
 * and the running price in step. calculateRatio splits that price into a paid part and a gift
 * part, using the two ratios that getBalance fetches. Buying opens a recharge popup when the price
 * exceeds the balance; otherwise it subscribes to the chapters, clears their cached text, passes
 * their ids to the callback and starts downloading them. The rows, the selection, the price, the
 * balance and the ratios are fields shared by the class and its adapter, and mList is only ever
 * appended to.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.adapter.CategoryViewHolder
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.databinding.PopChapterSelectorBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.ChapterBean
import com.fenreren.jwjskandriod.readActivity.ReaderHelper
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.util.LocaleUtils

import java.math.BigDecimal
import java.math.RoundingMode

class PopChapterSelector {
    private lateinit var context: Activity
    private var mPopWindow: PopupWindow? = null
    /**
     * Rows shown in the list; only chapters whose isHasAuth was false are added.
     */
    private val mList = ArrayList<ChapterBean>()
    /**
     * Ticked rows, in the order they were ticked; the buy handler reads only this list.
     */
    var mListone = mutableListOf<ChapterBean>()
    /**
     * Filled asynchronously by getBalance and stays 0 until the first response arrives.
     */
    private var mBalance: Int = 0
    lateinit var binding: PopChapterSelectorBinding
    /**
     * Sum of the integer prices of the ticked rows that lack access.
     */
    var price = 0
    /**
     * Weights for the gift share of the price; both stay 0 until the balance response arrives, and
     * the gift share is then 0.
     */
    private var ratio1 = 0
    private var ratio2 = 0
    fun categoryPopWindow(lang: String, context: Activity, list: List<TxtChapter>, callback: ((ArrayList<String>) -> Unit)?) {
        this.context = context
        // The list shows only unbought chapters, while the header below counts every chapter in
        // the list that was passed in.
        list.forEach {
            if (!it.isHasAuth) {
                val bean = getChapterBean(it)
                mList.add(bean)
            }
        }
        binding = PopChapterSelectorBinding.inflate(LayoutInflater.from(context))
        // The balance text fills in later, when the request returns.
        getBalance(binding.tvBalance)
        binding.tvBuy.text = context.getString(R.string.pay_zero_tickets)
        binding.tvCategory.text = String.format(context.getString(R.string.book_total_chapters), list.size)
        mPopWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        //设置动画样式
        mPopWindow!!.animationStyle = R.style.PopupWindow
        mPopWindow!!.isClippingEnabled = false
        mPopWindow!!.isTouchable = true
        mPopWindow!!.setOnDismissListener {

        }
        mPopWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopWindow!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        binding.rvCategory.isNestedScrollingEnabled = false;//不处理滚动停顿问题
        binding.rvCategory.isFocusable = false//不抢占焦点
        binding.rvCategory.layoutManager = LinearLayoutManager(context)
        binding.rvCategory.addItemDecoration(LinearLayouDecoration(context, 2, R.dimen.border8, R.color.transparent))
        (binding.rvCategory.itemAnimator!!).changeDuration = 0
        val categoryAdapter = CategoryAdapter(context, binding.tvBuy)
        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter.setData(mList)
        //充值须知
        binding.llNotice.setOnClickListener {
            val intent = Intent()
            intent.setClass(context, WebActivity::class.java)
            intent.putExtra("WEB_URL", Url.buy_notice)
            intent.putExtra("WEB_NAME", context.getString(R.string.charge_notice))
            context.startActivity(intent)
        }
        //空白关闭
        binding.ivEmpty.setOnClickListener {
            mPopWindow!!.dismiss()
        }
        //购买选中章节
        binding.tvBuyprice.setOnClickListener {
            // The comparison uses the price before any gift share is subtracted.
            if (price > mBalance) {
                if (price > mBalance) {
                    //弹窗充值
                    PopCharge().popup(context, price.toString()) {
                        // Refreshes the balance once the recharge popup reports back, so the next
                        // tap compares against the new amount.
                        getBalance(binding.tvBalance)
                    }
                }

            }else{
                // This local list hides the field of the same name and holds TxtChapter copies for
                // the reader code.
                val mList = ArrayList<TxtChapter>()
                val chapterList = ArrayList<String>()
                mListone.forEach {
                    val book = TxtChapter()
                    book.chapterId = it.chapterId
                    book.bookId = it.bookId
                    book.title = it.title
                    book.isHasAuth = it.isHasAuth
                    mList.add(book)
                    chapterList.add(it.chapterId)
                }
                if(mList.isNotEmpty()){
                    // The first selected chapter's bookId is sent for all the chapter ids.
                    Bizz.subscribe(mList[0].bookId, chapterList) {
                        if (it.code == 200) {
                            // Cached text for each bought chapter is deleted first, so the
                            // download that follows writes fresh content.
                            mList.forEach {chapter ->
                                ReaderHelper.deleteChapterCache(chapter.bookId,chapter.chapterId)
                            }
                            callback?.invoke(chapterList.toCollection(ArrayList()))
                            // An empty or blank lang falls back to the language from LocaleUtils.
                            ReaderHelper.loadChapters(lang.ifBlank { LocaleUtils.getLanguage() }, mList[0].bookId, mList, null)// 下载订阅的
                            FFApplication.showToast(context.getString(R.string.downloading))
                            getBalance(binding.tvBalance)
                            mPopWindow!!.dismiss()
                            if(it.data!!.isHadUpgradeVip){
                                PopVip().openPopVip(context)
                            }
                        }
                    }
                }
            }
        }
        //选择全部
        binding.tvAllSelect.setOnClickListener {
            // Price and selection are rebuilt from scratch, so pressing this twice does not
            // double-count or add duplicate rows; the chapter-count header is not updated here.
            price = 0
            mListone.clear()
            mList.forEach {
                it.isSelect = true
                if (!it.isHasAuth) {
                    price += it.price.toInt()
                }
                mListone.add(it)
            }
            categoryAdapter.notifyDataSetChanged()
            calculateRatio(price.toString(),binding.tvBuy)
        }
        //返回关闭
        binding.tvBack.setOnClickListener {
            mPopWindow!!.dismiss()
        }
    }

    /**
     * Inner, so that row clicks can change the outer price, mListone and binding.
     */
    inner class CategoryAdapter(private val context: Context, private val tvBuy: TextView) : BaseRecyclerAdapter<CategoryViewHolder>() {
        private val mData = mutableListOf<ChapterBean>()
        fun addData(data: MutableList<ChapterBean>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun setData(data: MutableList<ChapterBean>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): CategoryViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.downcharter_pop_item, parent, false)
            val holder = CategoryViewHolder(itemView)
            // Holders are not recycled, and getAdapterItemViewType returns the position, so each
            // row gets its own view type.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): CategoryViewHolder {
            return CategoryViewHolder(view)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, isItem: Boolean) {
            holder.tvName?.text = mData[position].title
            holder.tvPrice?.text = String.format(context.getString(R.string.recharge_tickets), mData[position].price.toInt())
            if (mData[position].isSelect) {
                holder.imgDown?.setImageResource(R.mipmap.check_box_two)
            } else {
                holder.imgDown?.setImageResource(R.mipmap.check_box_one)
            }

            // The click toggles the row: it flips isSelect, changes the price by the row's price
            // only if the row lacks access, and adds the row to or removes it from mListone.
            holder.clDown?.setOnClickListener {
                if (mData[position].isSelect) {
                    if(!mData[position].isHasAuth){
                        price -= mData[position].price.toInt()
                    }
                    mData[position].isSelect = false
                    holder.imgDown?.setImageResource(R.mipmap.check_box_one)
                    // Removes the first element of mListone that is equal to this row.
                    mListone.remove(mData[position])
                } else {
                    if(!mData[position].isHasAuth){
                        price += mData[position].price.toInt()
                    }
                    mListone.add(mData[position])
                    mData[position].isSelect = true
                    holder.imgDown?.setImageResource(R.mipmap.check_box_two)
                }
                // Recomputes the payment line after each toggle, e.g. ticking rows priced 30 and
                // 70 gives a price of 100.
                calculateRatio(price.toString(),tvBuy)
                binding.tvCategory.text = String.format(context.getString(R.string.choice_chapter_num),mListone.size)
            }
        }

        override fun getAdapterItemCount() = mData.size
        override fun getAdapterItemViewType(position: Int) = position
    }

    fun getBalance(textView: TextView) {
        Bizz.getBalance {
            mBalance = it.data.balance
            val balance = String.format(YtApplication.instance.getString(R.string.charge_rest_tickets_1), it.data.balance)
            ratio1 = it.data.ratio1
            ratio2 = it.data.ratio2
            // Shows the ticket balance and the gift balance side by side, separated by a bar.
            textView.text = "$balance | ${it.data.giftBalance}"
        }
    }

    /**
     * Example: price 100, ratio1 1, ratio2 3 gives a sum of 4 and a gift of 100×1/4 = 25; "100"
     * and "25" then go to Common.subtractAndCeil for the paid part. With a price of 10, 2.5 rounds
     * half-up to a gift of 3.
     */
    private fun calculateRatio(price:String,tvBuy:TextView) {
        try {
            val amount: BigDecimal = BigDecimal(price)
            val ratioSum = ratio1 + ratio2
            // The zero check avoids dividing by zero before the ratios have loaded, and the gift
            // is then 0.
            val giftResult = if (ratioSum == 0) BigDecimal.ZERO else amount.multiply(BigDecimal(ratio1))
                .divide(BigDecimal(ratioSum), 0, RoundingMode.HALF_UP)
            val resultInt: Int = giftResult.toInt()
            val amountNum = Common.subtractAndCeil(price, resultInt.toString())
            tvBuy.text = "${context.getString(R.string.actual_payment)} $amountNum | $resultInt"
        } catch (e: NumberFormatException) {
            // If the price string cannot be parsed, the label falls back to the zero-payment text.
            tvBuy.text = context.getString(R.string.pay_zero_tickets)
        }
    }

    companion object {
        /**
         * Copies the chapter fields into a row with isSelect false, so every row starts unticked.
         */
        private fun getChapterBean(it: TxtChapter): ChapterBean {
            val chapterBean = ChapterBean()
            chapterBean.chapterId = it.chapterId
            chapterBean.bookId = it.bookId
            chapterBean.isHasAuth = it.isHasAuth
            chapterBean.isSelect = false
            chapterBean.title = it.title
            chapterBean.isVip = it.isVip
            chapterBean.isMonthSubscribe = it.isMonthSubscribe
            chapterBean.price = it.price
            chapterBean.juan = it.juan
            return chapterBean
        }
    }
}
