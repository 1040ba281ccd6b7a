/*
 * Shows a paged list of a user's purchase orders for one book, fetched 20 at a time, with
 * pull-to-refresh and load-more. findView reads the book name and id from the launching Intent and
 * sets up the title bar. afterCreate configures the list and XRefreshView and makes the first
 * request at offset 0, and setListener routes refresh and load-more gestures to
 * listUserChapterSubscribe. Each successful response either replaces the adapter's rows (offset 0)
 * or appends to them. The page counter is stepped back when a load-more does not succeed, so the
 * next attempt asks for the same offset.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BuyBookViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.model.UserSubResponse
import com.fenreren.jwjskandriod.util.TextViewUtils
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class BuyBookDetailsActivity : BaseActivity() {

    /**
     * 查询page
     */
    private var page = 0

    /**
     * 书名
     */
    private var bookName: String? = null

    /**
     * 书的id
     */
    private var bookId: String? = null

    /**
     * rv
     */
    private var rv_buybook: RecyclerView? = null
    private var adapter: BuyBookAdapter? = null
    private var refreshView: XRefreshView? = null
    private var tvEmpty: TextView? = null


    companion object {
        /**
         * 上次刷新时间
         */
        var lastRefreshTime: Long = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_buybookdetails
    }

    override fun findView() {
        // A missing extra becomes an empty string, so the title is blank and the marquee branch
        // below is skipped.
        bookName = intent.getStringExtra("BOOK_NAME") ?: ""
        bookId = intent.getStringExtra("BOOK_ID")
        hideTitleLayout()
        refreshView = findViewById(R.id.buybook_view)
        rv_buybook = findViewById(R.id.rv_buybook)
        tvEmpty = findViewById(R.id.tvEmpty)
        val barTitle = findViewById<TextView>(R.id.barTitle)
        if (!TextUtils.isEmpty(bookName))
            // Titles over 10 characters scroll as a single-line marquee; the view must hold focus
            // for the marquee to run, hence the focus settings and requestFocus.
            if (bookName!!.length > 10) {
                barTitle.marqueeRepeatLimit = Integer.MAX_VALUE
                barTitle.isFocusable = true
                barTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                barTitle.setSingleLine()
                barTitle.isFocusableInTouchMode = true
                barTitle.setHorizontallyScrolling(true)
                barTitle.requestFocus()
            }
        barTitle.text = bookName
        // Tapping the title opens the book's detail screen with the same id and name under the
        // keys "bookId" and "titleName".
        barTitle.setOnClickListener {
            val intent = Intent(this, BookDetailsActivity::class.java)
            intent.putExtra("bookId", bookId)
            intent.putExtra("titleName", bookName)
            startActivity(intent)
        }
        val actionBarClosed=findViewById<ImageView>(R.id.actionBarClosed)
        TextViewUtils().expandClickArea(actionBarClosed)
        actionBarClosed.setOnClickListener {
            finish()
        }
    }

    override fun setListener() {
        refreshView!!.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // Refresh always restarts from offset 0, which also makes the response replace the
                // list rather than append to it.
                page = 0
                listUserChapterSubscribe(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The counter advances before the request and is stepped back in the callbacks if
                // the request does not succeed.
                page++
                listUserChapterSubscribe(page * 20)
            }
        })
    }

    override fun afterCreate() {
        rv_buybook!!.isNestedScrollingEnabled = false
        rv_buybook!!.isFocusable = false
        rv_buybook!!.layoutManager = LinearLayoutManager(this)
        rv_buybook!!.addItemDecoration(LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent))
        val itemAnimator = rv_buybook!!.itemAnimator
        // With a change duration of 0, no change animation plays when rows are updated.
        itemAnimator!!.changeDuration = 0
        adapter = BuyBookAdapter(this)
        rv_buybook!!.adapter = adapter
        refreshView!!.setPinnedTime(1000)
        refreshView!!.setMoveForHorizontal(true)
        refreshView!!.setPullRefreshEnable(true)
        refreshView!!.setPullLoadEnable(true)
        refreshView!!.setAutoLoadMore(true)
        adapter!!.setCustomLoadMoreView(XRefreshViewFooter(this))
        refreshView!!.enableReleaseToLoadMore(true)
        refreshView!!.enableRecyclerViewPullUp(true)
        refreshView!!.enablePullUpWhenLoadCompleted(true)
        refreshView!!.restoreLastRefreshTime(lastRefreshTime)
        // First load; offset 0 takes the replace path in the callback.
        listUserChapterSubscribe(0)
    }

    /**
     * 查询列表
     */
    fun listUserChapterSubscribe(page: Int) {
        val params = JSONObject()
        params["offset"] = page
        params["limit"] = 20
        params["bookId"] = bookId
        post(Url.listUserOrder, null, UserSubResponse::class.java, object : FFNetWorkCallBack<UserSubResponse>() {
            override fun onSuccess(response: UserSubResponse) {
                lastRefreshTime = refreshView!!.getLastRefreshTime()
                // Cleared first so an earlier end-of-list state does not carry over; it is set
                // again below when fewer than 20 rows arrive, so 13 rows means there is no further
                // page.
                refreshView!!.setLoadComplete(false)
                if (response.code == 200) {
                    if (response.data == null || response.data!!.size < 20) {
                        refreshView!!.setLoadComplete(true)
                    }
                    // Offset 0 means a refresh: the empty hint shows only if no rows came back,
                    // and the adapter's rows are replaced instead of appended.
                    if (page == 0) {
                        if (tvEmpty != null)
                            tvEmpty!!.visibility = if (response.data == null || response.data!!.isEmpty()) View.VISIBLE else View.GONE
                        refreshView!!.stopRefresh()
                        refreshView!!.setLoadComplete(response.data == null || response.data!!.size < 20)
                        adapter!!.setData(response.data)
                    } else {
                        refreshView!!.stopLoadMore()
                        adapter!!.addData(response.data)
                    }
                } else {
                    // A rejected load-more steps the counter back so a retry asks for the same
                    // offset; a rejected first page instead marks the list complete.
                    if (page > 0) this@BuyBookDetailsActivity.page-- else refreshView!!.setLoadComplete(true)
                    refreshView!!.stopRefresh()
                    refreshView!!.stopLoadMore()
                }
            }

            // On failure both spinners stop and loading more is turned off until a later success
            // clears it at the start of onSuccess.
            override fun onFail(response: UserSubResponse?): Boolean {
                refreshView?.stopLoadMore()
                refreshView?.stopRefresh()
                refreshView?.setLoadComplete(true)
                if (page > 0) this@BuyBookDetailsActivity.page--
                return false
            }
        }, params)
    }

    /**
     * adapter
     * @param context
     */
    inner class BuyBookAdapter(private val context: Context) : BaseRecyclerAdapter<BuyBookViewHolder>() {
        /**
         * Backing list for all loaded rows; setData clears it and then reuses addData, and a null
         * list adds nothing.
         */
        private val mData: MutableList<UserSubResponse.DataBean> = ArrayList()

        fun addData(data: List<UserSubResponse.DataBean>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun setData(data: List<UserSubResponse.DataBean>?) {
            mData.clear()
            addData(data)
        }

        override fun getAdapterItemViewType(position: Int): Int {
            // Each position reports its own view type, so no two positions share a type.
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): BuyBookViewHolder {
            val holder = BuyBookViewHolder(LayoutInflater.from(context).inflate(R.layout.buybookdetails_item, parent, false))
            // Holders are marked non-recyclable, so each bound row keeps its own holder.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): BuyBookViewHolder {
            return BuyBookViewHolder(View.inflate(context, R.layout.buybookdetails_item, null))
        }

        override fun onBindViewHolder(holder: BuyBookViewHolder, position: Int, isItem: Boolean) {
            holder.tvName!!.text = mData[position].name
            holder.tvTime!!.text = FFUtils.stringToDates(mData.get(position).time)
            // Price shows the wankoin value followed by the tickets string; the gift line below
            // shows virkoin, a space, then the bonus label.
            holder.tvPrice!!.text = mData[position].wankoin.toString() + getString(R.string.tickets)
            holder.tvGiftBalance!!.text = mData[position].virkoin.toString() + " " + getString(R.string.mine_Bonus1)
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

    }

}
