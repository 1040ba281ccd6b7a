/*
 * Shows the comment items returned by Bizz.bookGroupMyCommentList in a pull-to-refresh list that
 * pages ten items at a time. onCreateView inflates the layout, then setViewId binds the views, and
 * setListener configures the refresh view, installs the adapter and listener, and finally triggers
 * the first fetch through afterCreate; each step relies on fields set by the one before. Refresh
 * and load-more both call getListUserBookSubscribe, whose callback either replaces or appends the
 * adapter's rows and updates the refresh view's loading state. The page field is the state shared
 * between the listener and that callback.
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
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookListCommentViewHolder
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.BookListCommentBean
import com.fenreren.jwjskandriod.my.activity.BookListDetailActivity
import com.fenreren.jwjskandriod.my.data.booklist.BookListDataItem
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils

/**
 * desc   :  我的书单评论
 */
class BookListCommentFragment : Fragment() {
    private lateinit var refreshView: XRefreshView
    private lateinit var rvSpace: RecyclerView
    private var tvNullData: TextView? = null
    private lateinit var view: View
    private lateinit var adapter: BookListCommentAdapter
    /**
     * Number of load-more pages requested since the last refresh; the request offset is page * 10,
     * so after two load-mores the offset is 20.
     */
    private var page = 0

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment restores the same
         * last-refresh time into its refresh view.
         */
        var lastRefreshTime: Long = 0L
        var FROM_BOOK_LIST_MINE = "from_book_list_bean"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // view must be assigned here before setViewId and setListener run, since both read it.
        view = inflater.inflate(R.layout.fragment_commentet_list, container, false)
        setViewId()
        setListener()
        return this.view
    }

    private fun setViewId() {
        refreshView = view.findViewById(R.id.refresh_view)
        rvSpace = view.findViewById(R.id.rv_rechargeinfo)
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false
        rvSpace.layoutManager = LinearLayoutManager(context)
        tvNullData = view.findViewById(R.id.tvNullData)
    }

    fun setListener() {
        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        // 是否可刷新
        refreshView.setPullRefreshEnable(true)
        // 是否可加载
        refreshView.setPullLoadEnable(true)
        // 设置是否可以自动加载
        refreshView.setAutoLoadMore(true)
        refreshView.enableReleaseToLoadMore(true)
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)
        refreshView.restoreLastRefreshTime(lastRefreshTime)
        // A zero change duration makes row changes from notifyDataSetChanged redraw without a
        // change animation.
        rvSpace.itemAnimator?.changeDuration = 0
        adapter = BookListCommentAdapter(activity)
        rvSpace.adapter = adapter
        adapter.setCustomLoadMoreView(XRefreshViewFooter(view.context))

        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // Resetting page means the callback sees offset 0 and replaces the list instead of
                // appending to it.
                page = 0
                getListUserBookSubscribe(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                page += 1
                // Passes an item offset, not a page index: the first load-more asks for the ten
                // items starting at offset 10.
                getListUserBookSubscribe(page * 10)
            }
        })
        afterCreate()
    }

    fun afterCreate() {
        tvNullData?.visibility = View.GONE
        // The first load uses offset 0 directly; page is already 0 for a newly created fragment.
        getListUserBookSubscribe(0)
    }

    /**
     * The parameter is the item offset and shadows the page field; the callback treats offset 0 as
     * a refresh and anything else as a load-more.
     */
    private fun getListUserBookSubscribe(page: Int) {
        val params = JSONObject()
        params["offset"] = page
        params["limit"] = 10
        Bizz.bookGroupMyCommentList(params, {
            if (it.code == 200) {
                tvNullData?.visibility = View.GONE
                val data = it.data
                // An empty first page stops here: the refresh ends, loading is marked complete and
                // the empty-data text shows, while the adapter keeps whatever rows it had. An
                // empty later page falls through to the checks below.
                if (data == null || data.size == 0) {
                    if (page == 0) {
                        refreshView.stopRefresh()
                        refreshView.setLoadComplete(true)
                        tvNullData?.visibility = View.VISIBLE
                        return@bookGroupMyCommentList
                    }
                }
                // A short page means there is nothing further to fetch, so load-more is switched
                // off; for example 7 items at offset 20 ends paging.
                if (data == null || data.size < 10) {
                    refreshView.setLoadComplete(true)
                }

                if (page == 0) {
                    // 下拉刷新
                    refreshView.stopRefresh()
                    // A full first page clears any complete flag left by an earlier list; a short one
                    // keeps the flag the short-page check just set.
                    refreshView.setLoadComplete(data == null || data.size < 10)
                    adapter.setData(it.data)
                } else {
                    // 上拉加载
                    refreshView.stopLoadMore()
                    adapter.addData(it.data)
                }
            } else {
                refreshView.stopLoadMore()
                refreshView.stopRefresh()
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // offset; the this@ qualifier is needed because the parameter named page hides the
                // field.
                if (page != 0) this@BookListCommentFragment.page--
            }
        }, {
            // Any request failure stops both indicators and marks loading complete, so load-more
            // stays off until a refresh returns a full page and clears the flag.
            refreshView.stopLoadMore()
            refreshView.stopRefresh()
            refreshView.setLoadComplete(true)
        })
    }

    /**
     * Inner class so that the row click handler can call the fragment's startActivity and
     * activity.
     */
    inner class BookListCommentAdapter(private val context: Context?) :
        BaseRecyclerAdapter<BookListCommentViewHolder>() {

        private val mData: MutableList<BookListCommentBean> = mutableListOf()

        /**
         * A null list leaves the contents unchanged; each non-null call redraws the whole list.
         */
        fun addData(data: List<BookListCommentBean>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        /**
         * Clears first, so setData(null) leaves the list empty.
         */
        fun setData(data: List<BookListCommentBean>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            isItem: Boolean
        ): BookListCommentViewHolder {
            val view =
                LayoutInflater.from(context).inflate(
                    R.layout.item_mine_book_list_comment,
                    parent,
                    false
                )
            val holder = BookListCommentViewHolder(view)
            // Holders are never recycled, and because getAdapterItemViewType returns the position,
            // every row also has its own view type; each bound holder therefore keeps the position
            // its click listener captured.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): BookListCommentViewHolder {
            return BookListCommentViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: BookListCommentViewHolder?,
            position: Int,
            isItem: Boolean
        ) {
            // Requires a non-null context, which comes from the fragment's activity when
            // setListener runs; a null one throws here.
            FFImageLoader.loadImage(
                context!!,
                holder?.iv_header,
                mData[position].profileImgUrl,
                mData[position].bookGroupId,
                true
            )
            holder?.tv_user_name?.text = mData[position].nickname
            holder?.tv_comment_date?.text = mData[position].createdAt
            holder?.tv_content?.text = mData[position].content
            val likeSelected = mData[position].likeCountSelected
            // likeCountSelected is nullable: only true shows the selected icon, while false or
            // null shows the plain one.
            holder?.iv_like?.setImageResource(
                if (likeSelected == true) R.mipmap.ic_like_seleteted else R.mipmap.ic_like_recomment
            )

            val firstBook = mData[position].firstBook
            holder?.tv_book_list_name?.text = firstBook?.name
            holder?.tvChateNum?.text = mData[position].bookCount.toString()
            holder?.tv_like_count?.text = mData[position].likeCount.toString()
            holder?.tv_book_desc?.let {
                // Joins a status, "· " and a word count. For example, bookStepId 1 gives the
                // ongoing-status string followed by the words resource filled with
                // StringUtils.wordCount's result. Any other id, or a missing firstBook, gives the
                // finished status.
                it.text = StringBuilder()
                    .append(
                        when (firstBook?.bookStepId) {
                            0 -> context.getString(R.string.book_status_pause)
                            1 -> context.getString(R.string.book_status_doing)
                            else -> context.getString(R.string.book_status_finish)
                        }
                    )
                    .append("· ")
                    .append(
                        String.format(
                            context.getString(R.string.words),
                            StringUtils.wordCount(mData[position].firstBook?.wordCount)
                        )
                    )
                    .toString()
            }

            FFImageLoader.loadImage(
                context,
                holder?.iv_book_cover,
                mData[position].firstBook?.coverImgUrl,
                mData[position].firstBook?.bookId.toString(),
                true
            )


            // 回复
            holder?.tv_mine_reply?.setOnClickListener {

            }
            holder?.tv_book_name?.text = mData[position].firstBook?.name
            holder?.itemView?.setOnClickListener {
                // Copies the row's bean into a BookListDataItem, putting the book-list id into id
                // and the comment's own id into commentToId.
                val item = BookListDataItem().apply {
                    this.id = mData[position].bookGroupId
                    this.title = mData[position].title
                    this.description = mData[position].description
                    this.commentToId = mData[position].id
                    this.likeYn = mData[position].likeYn
                    this.type = mData[position].type
                }
                val intent =
                    Intent(this@BookListCommentFragment.activity, BookListDetailActivity::class.java)
                // The detail screen receives the item as a JSON string under the
                // "BookListDataItem" extra.
                intent.putExtra("BookListDataItem", JSON.toJSONString(item))
                startActivity(intent)
            }
        }

        override fun getAdapterItemCount(): Int {
            // Counts only comment rows, so the count does not include the custom load-more footer.
            return mData.size
        }

        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }

}
