/*
 * Shows the user's purchased books as a paged list with pull-to-refresh and load-more.
 * onCreateView inflates the layout, setViewId binds the views, and setListener configures the
 * refresh view and adapter, installs the refresh listener and calls afterCreate, which requests
 * the first page. getListUserBookSubscribe asks Bizz for 10 rows at an offset. Its callback either
 * replaces or appends the adapter's rows and stops the refresh view's spinners. The inner adapter
 * holds the rows and opens a detail screen when a row or its cover is tapped.
 */
package com.fenreren.jwjskandriod.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.BuyBookDetailsActivity
import com.fenreren.jwjskandriod.adapter.PurchaseViewHolder
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.BookPurchaseBean
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

/**
 * Lists the books the user has purchased chapters of.
 */
class PurchaseBookFragment : Fragment() {
    companion object {
        /**
         * Shared by every instance of this fragment; setListener passes it to
         * restoreLastRefreshTime.
         */
        var lastRefreshTime: Long = 0
    }

    /**
     * Reset to 0 on pull-down and incremented on each load-more; the request offset is this value
     * times 10.
     */
    private var page: Int = 0


    private lateinit var view: View
    private lateinit var refreshView: XRefreshView

    private lateinit var rvSpace: RecyclerView
    /**
     * The empty-state label, shown only when the first request returns no rows.
     */
    private var tvNullData: TextView? = null
    private lateinit var adapter: PurchaseBookAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        view = inflater.inflate(R.layout.fragment_purchaseinfo, container, false)
        // setViewId must run first because setListener uses refreshView and rvSpace; setListener
        // also starts the first load through afterCreate.
        setViewId()
        setListener()

        return view
    }

    private fun setViewId() {
        refreshView = view.findViewById(R.id.refresh_view)
        rvSpace = view.findViewById(R.id.rv_rechargeinfo)
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false

        rvSpace.layoutManager = LinearLayoutManager(context)
        rvSpace.addItemDecoration(
            LinearLayouDecoration(
                context, 2, R.dimen.border8,
                R.color.transparent
            )
        )
        tvNullData = view.findViewById(R.id.tvNullData)

    }

    fun setListener() {
        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        refreshView.setPullRefreshEnable(true)
        refreshView.setPullLoadEnable(true)
        refreshView.setAutoLoadMore(true)
        refreshView.enableReleaseToLoadMore(true)
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)
        refreshView.restoreLastRefreshTime(lastRefreshTime)
        // setViewId has already added one decoration, so when the two run in order this branch is
        // skipped and rows are not spaced twice.
        if (rvSpace.itemDecorationCount == 0) rvSpace.addItemDecoration(
            LinearLayouDecoration(
                activity, 2, R.dimen.border8,
                R.color.transparent
            )
        )

        // A zero change duration makes change animations finish instantly when rows are redrawn.
        rvSpace.itemAnimator?.changeDuration = 0
        adapter = PurchaseBookAdapter(activity)
        rvSpace.adapter = adapter

        adapter.setCustomLoadMoreView(XRefreshViewFooter(this.view.context))


        refreshView.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {


            override fun onRefresh(isPullDown: Boolean) {
                //Pull-down refresh
                page = 0
                // Offset 0 makes the callback replace the list instead of appending to it.
                getListUserBookSubscribe(page)

            }

            override fun onLoadMore(isSilence: Boolean) {//Pull up load more
                super.onLoadMore(isSilence)
                // Example: on the second load-more, page becomes 2 and the offset is 20, so rows
                // 20 to 29 are requested.
                page++
                getListUserBookSubscribe(page * 10)

            }

        })
        afterCreate()
    }

    fun afterCreate() {
        tvNullData?.visibility = View.GONE
        getListUserBookSubscribe(0)
    }


    /**
     * The parameter is an offset, not a page index. In the callback, page == 0 means the first
     * request, which replaces the data; any other offset appends.
     */
    private fun getListUserBookSubscribe(page: Int) {

        val params = JSONObject()
        params["offset"] = page
        params["limit"] = 10
        Bizz.listUserBookSubscribe(params, { it ->
            if (it.code == 200) {
                tvNullData?.visibility = View.GONE
                // For an empty or null first page, refresh stops, loading is marked complete and
                // the empty label is shown. An empty later page falls through to the checks below.
                if (it.data == null || it.data!!.size == 0) {
                    //show no data view
                    if (page == 0) {
                        refreshView.stopRefresh()
                        refreshView.setLoadComplete(true)
                        tvNullData?.visibility = View.VISIBLE
                        return@listUserBookSubscribe
                    }

                }

                // Fewer than 10 rows means no further page exists. Example: 7 rows returned at
                // offset 20 marks loading complete.
                if (it.data == null || it.data!!.size < 10) {
                    //set footer view
                    refreshView.setLoadComplete(true)
                }
                //First page replaces the list, later pages append
                if (page == 0) {
                    refreshView.stopRefresh()
                    // data is non-null here, because a null first page returned above. A full page
                    // of 10 clears the completed state left by an earlier short page.
                    refreshView.setLoadComplete(it.data!!.size < 10)

                    adapter.setData(it.data)
                } else {
                    refreshView.stopLoadMore()
                    adapter.addData(it.data)
                }


            } else {
                // Any code other than 200 stops both spinners and blocks further load-more.
                refreshView.stopLoadMore()
                refreshView.stopRefresh()
                refreshView.setLoadComplete(true)
            }
        }, {

            // The failure callback resets the refresh view the same way as a non-200 response.
            refreshView.stopLoadMore()
            refreshView.stopRefresh()
            refreshView.setLoadComplete(true)

        }
        )


    }


    /**
     * An inner class, so it can call the fragment's getString and startActivity.
     */
    inner class PurchaseBookAdapter(private val context: Context?) :
        BaseRecyclerAdapter<PurchaseViewHolder>() {
        private val mData = mutableListOf<BookPurchaseBean>()
        /**
         * A null list is ignored; otherwise rows are appended and the whole list is redrawn.
         */
        fun addData(list2: List<BookPurchaseBean>?) {
            if (list2 != null) {
                mData.addAll(list2)
                notifyDataSetChanged()
            }
        }

        fun setData(list: List<BookPurchaseBean>?) {

            // The list is cleared before addData, so a null list leaves the adapter empty.
            mData.clear()

            addData(list)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int, isItem: Boolean
        ): PurchaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.purchasebook_item, parent, false)
            val holder = PurchaseViewHolder(view)
            // Holders are never recycled, so each bind sets up a freshly created holder.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): PurchaseViewHolder {
            return PurchaseViewHolder(view)
        }

        override fun onBindViewHolder(holder: PurchaseViewHolder?, position: Int, isItem: Boolean) {
            FFImageLoader.loadImage(
                context!!,
                holder?.imgPurchaseItem,
                mData[position].book.coverImgUrl,
                mData[position].book.bookId,
                true
            )
            holder?.tvBookNamePurchase?.text = mData[position].book.name
            // Fills the book_total_chapters format with the number of subscribed chapters.
            holder?.tvBookPurchase?.text =
                String.format(
                    getString(R.string.book_total_chapters),
                    mData[position].subscribeChapterCount
                )
            holder?.tvAuthorName?.text = mData[position].book.author

            // Tapping the row opens BuyBookDetailsActivity with BOOK_NAME and BOOK_ID. Tapping the
            // cover below opens BookDetailsActivity using the different keys bookId and titleName.
            holder?.clPurchase?.setOnClickListener {
                val intent = Intent(activity, BuyBookDetailsActivity::class.java)
                intent.putExtra("BOOK_NAME", mData[position].book.name)
                intent.putExtra("BOOK_ID", mData[position].book.bookId)
                startActivity(intent)
            }
            holder?.imgPurchaseItem?.setOnClickListener {
                val intent = Intent(it.context, BookDetailsActivity::class.java)
                intent.putExtra("bookId", mData[position].book.bookId)
                intent.putExtra("titleName", mData[position].book.name)
                it.context.startActivity(intent)
            }


        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Each position is given its own view type, so no two rows share a type.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }
}
