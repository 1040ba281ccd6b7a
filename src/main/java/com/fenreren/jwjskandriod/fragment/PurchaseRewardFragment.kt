/*
 * Shows the user's gift purchase records in a pull-to-refresh list that loads 20 rows at a time.
 * When the fragment becomes visible, or on pull-down, the list reloads from offset 0. When the
 * list is pulled up, the next page is appended. getListUserGift sends an offset and a limit to
 * Bizz.listUserGift. It then stops the refresh or load-more state. It either replaces or appends
 * rows in the inner adapter, and it shows the empty-data text. The page field holds a page index,
 * and the offset sent is that index times 20.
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

import java.util.ArrayList

class PurchaseRewardFragment : BaseFragment() {
    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance of this fragment. It is
         * handed to the refresh view when listeners are set up.
         */
        var lastRefreshTime : Long = 0
    }

    private lateinit var view: View
    private lateinit var refreshView: XRefreshView
    private lateinit var rvSpace: RecyclerView
    /**
     * Shown only when the first page comes back with no rows, and hidden on any other successful
     * response.
     */
    private var tvNullData: TextView? = null

    /**
     * Page index, not a row offset. For example, page 2 is requested as offset 40.
     */
    private var page = 0
    private lateinit var adapter: PurchaseRewardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.fragment_purchaseinfo, container, false)
        setViewId()
        setListener()
        return view
    }


    /**
     * Each time the fragment becomes visible, it shows the progress indicator and reloads from the
     * first page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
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
                getActivity(), 2, R.dimen.border,
                R.color.transparent
            )
        )
        tvNullData = view.findViewById(R.id.tvNullData)

    }

    fun setListener() {
        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        refreshView.setPullRefreshEnable(true) // 刷新
        refreshView.setPullLoadEnable(true) // 加载更多
        refreshView.setAutoLoadMore(true)  //自动加载更多
        refreshView.enableReleaseToLoadMore(true)
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)

        refreshView.restoreLastRefreshTime(lastRefreshTime)
        // Setting the change animation to zero keeps the notifyDataSetChanged calls made by the
        // adapter from cross-fading the rows.
        rvSpace.itemAnimator?.setChangeDuration(0)
        adapter = PurchaseRewardAdapter(activity)
        rvSpace.adapter = adapter
        // This footer is displayed while the next page is loading.
        adapter.setCustomLoadMoreView(XRefreshViewFooter(view.context))

        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                getListUserGift(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The index is advanced before the request. For example, a second load-more moves
                // page from 1 to 2 and requests offset 40.
                page += 1
                getListUserGift(page * 20)
            }
        })

    }

    fun afterCreate() {
        page = 0
        getListUserGift(0)
    }

    /**
     * The argument is the row offset, so a value of 0 means the first page and is treated as a
     * refresh. In that case the rows are replaced rather than appended.
     */
    private fun getListUserGift(pages: Int) {
        val mJsonObject = JSONObject()
        mJsonObject["offset"] = pages
        mJsonObject["limit"] = 20
        Bizz.listUserGift(mJsonObject, { response ->
            dismissProgress()
            if (response.code == 200) {
                tvNullData?.visibility = View.GONE
                // If the first page is empty, refreshing stops, further loading is disabled and
                // the empty text is shown. The method then returns before the adapter is touched.
                if ((response.data == null || response.data.size == 0) && pages == 0) {
                    refreshView.stopRefresh()
                    refreshView.setLoadComplete(true)
                    tvNullData?.visibility = View.VISIBLE
                    return@listUserGift
                }
                // Fewer than 20 rows means there is no further page.
                if (response.data == null || response.data.size < 20) {
                    refreshView.setLoadComplete(true)
                }
                if (pages == 0) {
                    refreshView.stopRefresh()
                    // This overrides the call just above on the first page. For example, a refresh
                    // that returns 20 rows passes false, which enables load-more again after an
                    // earlier end. A refresh that returns 7 rows passes true.
                    refreshView.setLoadComplete(response.data == null || response.data.size < 20)
                    adapter.setData(response.data)
                } else {
                    refreshView.stopLoadMore()
                    // A null page is ignored by addData, so the existing rows stay.
                    adapter.addData(response.data)
                }
            } else {
                refreshView.stopLoadMore()
                refreshView.stopRefresh()
                // A non-200 response on a later page rolls the index back. For example, a failed
                // request for page 2 (offset 40) returns page to 1, so the next pull-up asks for
                // offset 40 again.
                if (pages != 0) {
                    page -= 1
                }
            }

        }, {
            // On request failure, loading stops and is marked complete, so auto-load does not keep
            // firing. The page index is not rolled back here.
            dismissProgress()
            refreshView.stopLoadMore()
            refreshView.stopRefresh()
            refreshView.setLoadComplete(true)
        }, 0)
    }

    /**
     * Declared as an inner class so that it can call the fragment's getString. setData clears the
     * list and then appends. addData notifies the view only when it is given a non-null list.
     */
    inner class PurchaseRewardAdapter(private val context: Context?) :
        BaseRecyclerAdapter<RechargeViewHolder>() {
        private val mData: MutableList<MyGifeResponse.DataBean> =
            ArrayList()

        fun addData(data: List<MyGifeResponse.DataBean>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun setData(data: List<MyGifeResponse.DataBean>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            isItem: Boolean
        ): RechargeViewHolder {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_purchase_reward, parent, false)
            val viewHolder: RechargeViewHolder = RechargeViewHolder(view)
            // Holders are marked as not recyclable, so a row's views, click listener and delayed
            // marquee setup are not reused for another position.
            viewHolder.setIsRecyclable(false)
            return viewHolder
        }

        override fun getViewHolder(view: View): RechargeViewHolder? {
            return RechargeViewHolder(view)
        }

        /**
         * Colors only the first occurrence of part within all. For example, all is "50" followed
         * by the tickets text and part is "50", so the span covers characters 0 to 2. The color is
         * resolved from the resource id i through the application's resources.
         */
        private fun setColorSpan(all: String, part: String, i: Int): SpannableString {
            val start: Int = all.indexOf(part)
            val string1 = SpannableString(all)
            val end  = start + part.length
            string1.setSpan(
                    ForegroundColorSpan(
                            YtApplication.getInstance().resources.getColor(i)
                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return string1
        }

        override fun onBindViewHolder(holder: RechargeViewHolder, position: Int, isItem: Boolean) {
            // The amount is placed before the tickets text, so the colored digits in str1 are
            // found at the start.
            val str = mData[position].amount.toString() +
                    getString(R.string.tickets)
            val str1 = mData[position].amount.toString()


            holder.tvNum?.setText(
                    setColorSpan(
                            str, str1, R.color.color_38C958
                    )
            )
            holder.tvPrice?.setText(mData[position].giftName)
            var bookNameStr = mData[position].bookName
            // When the book name is null or empty, the row shows the app name. The click intent
            // below still passes the raw bookName.
            if (TextUtils.isEmpty(bookNameStr)) {
                bookNameStr = getString(R.string.app_name)
            }
            holder.tvBookName?.setText(bookNameStr)
            // Tapping a row opens BookDetailsActivity, passing the bookId and titleName of the
            // item at the captured position.
            holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                val intent = Intent(v?.context, BookDetailsActivity::class.java)
                intent.putExtra("bookId", mData[position].bookId)
                intent.putExtra("titleName", mData[position].bookName)
                v?.context?.startActivity(intent)

            })
            holder.tvTime?.text = FFUtils.stringToDates(mData[position].createTime.toString())
            // After 2 seconds, the book name is made a single-line, focused and selected marquee.
            // A TextView marquee only scrolls while it is selected or focused.
            holder.tvBookName?.postDelayed({
                holder.tvBookName!!.marqueeRepeatLimit = Integer.MAX_VALUE
                holder.tvBookName!!.isFocusable = true
                holder.tvBookName!!.ellipsize = TextUtils.TruncateAt.MARQUEE
                holder.tvBookName!!.setSingleLine()
                holder.tvBookName!!.setHorizontallyScrolling(true)
                holder.tvBookName!!.requestFocus()
                holder.tvBookName!!.isSelected = true
            }
              ,2000)

        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }


        override fun getAdapterItemViewType(position: Int): Int {
            // Each position gets its own view type, so rows never share a type.
            return position
        }

    }
    }
