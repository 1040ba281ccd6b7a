/*
 * Shows a paged list of the user's gift records, loaded twenty at a time through
 * Bizz.userChapterUserGift. Each row has an amount followed by a tickets label, the gift name, a
 * book title and a date. Becoming visible or pulling to refresh resets page to zero and fetches
 * offset 0, while a pull-up or auto load-more increments page and requests offset page * 20. The
 * callback of getListUserGift uses the offset to decide whether the inner adapter replaces or
 * appends its list, and whether the refresh view stops refreshing or stops loading more. The page
 * field is shared between the listener and the callbacks, and a failed later-page request rolls it
 * back so the next load-more asks for the same offset again.
 */
package com.fenreren.jwjskandriod.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.adapter.RechargeViewHolder
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.model.MyGifeResponse
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class PurchaseLikeFragment : BaseFragment() {
    private lateinit var view: View
    private lateinit var refreshView: XRefreshView
    /**
     * Holds a page index, not an offset; for example, page 2 maps to offset 40 in onLoadMore.
     */
    private var page = 0
    private var tvNullData: TextView? = null
    private lateinit var rvSpace: RecyclerView
    private lateinit var adapter: PurchaseRewardAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = inflater.inflate(
            R.layout.fragment_like_info,
            container, false
        )
        // setViewId must run before setListener, because setListener reads the lateinit
        // refreshView and rvSpace fields; in the other order they would not yet be initialized.
        setViewId()
        setListener()
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Every time the fragment becomes visible, the first page is fetched again from offset 0.
        // The progress shown here is dismissed in the success and failure callbacks.
        if (isVisibleToUser) {
            showProgress("")
            afterCreate()
        }
    }

    private fun setViewId() {
        refreshView = view.findViewById(R.id.refresh_view)
        rvSpace = view.findViewById(R.id.rv_rechargeinfo)
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false
        rvSpace.layoutManager = LinearLayoutManager(activity)
        rvSpace.addItemDecoration(
            LinearLayouDecoration(
                activity,
                2,
                R.dimen.border,
                R.color.transparent
            )
        )
        tvNullData = view.findViewById(R.id.tvNullData)
    }

    fun setListener() {
        refreshView.apply {
            setPinnedTime(1000)
            setMoveForHorizontal(true)
            setPullRefreshEnable(true)
            setPullLoadEnable(true)
            setAutoLoadMore(true)
            enableReleaseToLoadMore(true)
            enableRecyclerViewPullUp(true)
            enablePullUpWhenLoadCompleted(true)
            // lastRefreshTime comes from the companion object, so every instance of this fragment
            // restores the same value.
            restoreLastRefreshTime(lastRefreshTime)
        }
        // A zero change duration makes notifyDataSetChanged redraw rows without a change
        // animation.
        rvSpace.itemAnimator?.changeDuration = 0
        adapter = PurchaseRewardAdapter(activity)
        rvSpace.adapter = adapter
        adapter.setCustomLoadMoreView(XRefreshViewFooter(view.context))
        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {

                page = 0;
                getListUserGift(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // page is advanced before the request is sent; going from 0 to 1 asks for offset
                // 20. The failure paths decrement it again.
                page++
                getListUserGift(page * 20)
            }
        })
    }

    fun afterCreate() {
        page = 0
        getListUserGift(0)
    }

    /**
     * offset	integer	偏移量
    limit	Integer	数量
     */
    private fun getListUserGift(offset: Int) {
        // The request body carries the offset and a fixed limit of 20, matching the page size used
        // in onLoadMore and the size checks below.
        val kidsInfo = JSONObject()
        kidsInfo["offset"] = offset
        kidsInfo["limit"] = 20
        Bizz.userChapterUserGift(kidsInfo, { data: MyGifeResponse ->
            dismissProgress()
            if (data.code == 200) {
                tvNullData?.visibility = View.GONE
                // An empty result returns early only for the first page, where the empty-state
                // text is shown. An empty later page falls through, is marked complete below and
                // appends nothing.
                if (data.data == null||data.data.size==0) {
                    if (offset == 0) {
                        refreshView.stopRefresh()
                        refreshView.setLoadComplete(true)
                        tvNullData?.visibility = View.VISIBLE
                        return@userChapterUserGift
                    }
                }
                // Fewer than 20 rows means no further page is expected; for example, 13 rows at
                // offset 40 marks loading complete.
                if (data.data == null || data.data.size < 20) {
                    refreshView.setLoadComplete(true)
                }
                if (offset == 0) {
                    refreshView.stopRefresh()
                    // For the first page the flag is set explicitly both ways, so a full page of
                    // 20 passes false after an earlier complete state.
                    refreshView.setLoadComplete(data.data == null || data.data.size < 20)
                    adapter.setData(data.data)
                } else {
                    refreshView.stopLoadMore()
                    adapter.addData(data.data)
                }
            } else {
                // Only load-more requests moved page forward, so only they undo it; a failed
                // offset 0 request leaves page at 0.
                if (offset != 0) page--
                refreshView.stopLoadMore()
                refreshView.stopRefresh()
            }
        }, { error: MyGifeResponse? ->
            dismissProgress()
            if (offset != 0) page--
            refreshView.stopLoadMore()
            refreshView.stopRefresh()
            // Unlike a non-200 response, an error callback also marks loading complete.
            refreshView.setLoadComplete(true)
        },0)

    }

    inner class PurchaseRewardAdapter(
        private val context: Context?
    ) : BaseRecyclerAdapter<RechargeViewHolder>() {
        /**
         * Backing list for the rows. setData clears it and then delegates to addData, so both
         * paths share one null check and one notifyDataSetChanged.
         */
        private val mData: MutableList<MyGifeResponse.DataBean> = ArrayList()
        fun addData(data: List<MyGifeResponse.DataBean?>?) {
            if (data != null) {
                mData.addAll(data as Collection<MyGifeResponse.DataBean>)
                notifyDataSetChanged()
            }
        }

        fun setData(data: List<MyGifeResponse.DataBean?>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): RechargeViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_purchase_reward, parent, false)
            val vh = RechargeViewHolder(view!!)
            vh.setIsRecyclable(false)
            return vh
        }

        override fun getViewHolder(view: View): RechargeViewHolder? {
            return RechargeViewHolder(view)
        }

        private fun setColorSpan(
            text: String, format: String, codeColor: Int
        ): SpannableString {
            // Only the first occurrence of format is colored. With amount 5, the text starts with
            // "5", so the span covers index 0 to 1.
            val start = text.indexOf(format)
            val spannableString = SpannableString(text)
            val end = start + format.length
            val colorSpan = ForegroundColorSpan(
                YtApplication.getInstance().resources.getColor(codeColor)
            )
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

        override fun onBindViewHolder(holder: RechargeViewHolder, position: Int, isItem: Boolean) {
            // The amount is placed at the start of the text, so setColorSpan finds it at index 0
            // and tints just the number with color_38C958.
            val text =
                mData[position].amount.toString() + getString(R.string.tickets)
            val format = mData[position].amount.toString()
            holder.tvNum?.text =
                setColorSpan(text, format, R.color.color_38C958)
            holder.tvPrice?.text = mData[position].giftName
            // A null or empty book name is replaced by the app name for display only; the click
            // intent below still passes the raw bookName.
            var titleName:CharSequence?=mData[position].bookName
            if(TextUtils.isEmpty(titleName)){
                titleName=getString(R.string.app_name)
            }

            holder.tvBookName?.text=titleName.toString()
            // The listener captures the position from this bind and uses it to read bookId and
            // bookName when tapped.
            holder.itemView.setOnClickListener{
                //点击书快速跳转
                val intent = Intent(it.context, BookDetailsActivity::class.java)
                intent.putExtra("bookId",mData[position].bookId)
                intent.putExtra("titleName",mData[position].bookName)
                it.context.startActivity(intent)
            }

            holder.tvTime?.text= FFUtils.stringToDates(mData[position].createTime.toString())
            //设置跑马灯
            holder.tvBookName?.postDelayed({

                holder.tvBookName!!.marqueeRepeatLimit = Int.MAX_VALUE
                holder.tvBookName!!.isFocusable = true
                holder.tvBookName!!.ellipsize = TextUtils.TruncateAt.MARQUEE
                holder.tvBookName!!.setSingleLine()
                holder.tvBookName!!.setHorizontallyScrolling(true)
                holder.tvBookName!!.requestFocus()
                holder.tvBookName!!.isSelected = true
            },2000)
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        override fun getAdapterItemViewType(position: Int): Int {
            // Returning the position gives each row its own view type, so RecyclerView never hands
            // a holder built for one position to another. Together with setIsRecyclable(false) in
            // onCreateViewHolder, each row keeps its own holder.
            return position
        }


    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by all instances and outlives a single
         * fragment; in this class it is only read, in setListener.
         */
        var lastRefreshTime: Long = 0L
    }

}
