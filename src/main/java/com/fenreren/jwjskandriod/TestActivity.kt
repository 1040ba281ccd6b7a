/*
 * Shows a paged list of recommendation groups, each row naming a dimension and holding a
 * horizontal strip of book covers whose selected cover drives the title, author, word count and
 * status shown beside it. findView runs initView, initData and initListener in that order, so the
 * adapter exists before the first request is sent. Requests go through postContent, which shares
 * page, position and isLoading with the pull-to-refresh handler, the scroll listener and the
 * event-bus observer. A page 1 reply replaces the adapter's list and any other page appends to it.
 * Each row's TestViewHolder rebuilds its cover strip on every bind and rewires its click targets
 * to whichever book is currently shown.
 */
package com.fenreren.jwjskandriod

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.MoreBookActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ATestBinding
import com.fenreren.jwjskandriod.databinding.ATestItemBinding
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.suggest.adapter.ImagesAdapter
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.data.BookBean
import com.fenreren.jwjskandriod.util.MathUtils

class TestActivity : BaseActivity() {
    private var adapter: TestAdapter? = null
    /**
     * Passed to the adapter on every load, but it is only ever set to -1 here, so adapter updates
     * always end in notifyDataSetChanged.
     */
    private var position = -1
    /**
     * Set while a request is in flight so the scroll listener does not start a second one; both
     * reply callbacks clear it.
     */
    private var isLoading = false
    /**
     * Only pages 1 and 2 are ever requested: refreshes reset it to 1 and the scroll listener moves
     * it to 2 once.
     */
    private var page = 1
    /**
     * Inflated on first access with no parent; getContentViewView returns its root, and every view
     * lookup in this class goes through it.
     */
    private val mBinding: ATestBinding by lazy {
        ATestBinding.inflate(LayoutInflater.from(this), null, false)
    }


    /**
     * Returns 0 here; the layout comes from the binding returned by getContentViewView.
     */
    override fun getContentViewId(): Int {
        return 0
    }

    override fun getContentViewView(): View {
        return mBinding.root
    }

    override fun setListener() {
    }

    override fun afterCreate() {
    }

    override fun findView() {
        initView()
        initData()
        initListener()
    }


    private fun initView() {
        // With no item animator, the full redraws from notifyDataSetChanged and notifyItemChanged
        // happen without change animations.
        mBinding.rcSuggest.itemAnimator = null
        mBinding.rcSuggest.isNestedScrollingEnabled = false
        adapter = TestAdapter()
        mBinding.rcSuggest.adapter = adapter
    }

    private fun initData() {

        // Loads the first page immediately, then observes the REFRESH_SUGGEST_MAIN key for this
        // activity's lifecycle; any event, whatever its payload, resets to page 1 and reloads.
        postContent(page)
        LiveEventBus
            .get<Any>("REFRESH_SUGGEST_MAIN")
            .observe(this
            ) { event: Any? ->
                position = -1
                page = 1
                postContent(page)
            }
    }

    private fun initListener() {
        // Pull-to-refresh resets paging the same way as the bus event; the spinner is cleared by
        // either postContent callback.
        mBinding.refreshView.setOnRefreshListener {
            position = -1
            page = 1
            postContent(page)
        }

        mBinding.rcSuggest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast and the !! throw if the list has a layout manager other than
                // LinearLayoutManager, or none.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastItemPosition = layoutManager!!.findLastVisibleItemPosition()
                // True when the last adapter row is at least partly visible, e.g. with 10 rows
                // when findLastVisibleItemPosition returns 9.
                val isLastItem = lastItemPosition == recyclerView.adapter!!.itemCount - 1
                val hasScrolled = recyclerView.canScrollVertically(1)
                // Loading the next page needs the last row visible, the list still able to scroll
                // downward, no refresh showing and no request in flight.
                if (isLastItem && hasScrolled && !mBinding.refreshView.isRefreshing && isLastItem && !isLoading) {
                    // Once page 2 has been requested, further scrolling loads nothing until a
                    // refresh sets page back to 1.
                    if (page == 2) {
                        return
                    }
                    position = -1
                    page = 2
                    postContent(page)
                }
            }
        })
    }

    private fun postContent(
        page: Int,
        showTag: String = "",
        dimension: String = "",
        dimensionKey: Int? = null,
        group: String = ""
    ) {
        // showTag, dimension, dimensionKey and group keep their defaults in every call in this
        // class, so only page varies.
        isLoading = true
        Bizz.recommend(page, showTag, dimension, dimensionKey, group, {
            // A reply for another page than the current one (a refresh reset page while it was in
            // flight) is dropped, so it is not appended to the refreshed list.
            if (page != this@TestActivity.page) return@recommend
            isLoading = false
            mBinding.refreshView.isRefreshing = false
            // A first-page reply replaces the rows; a second-page reply is appended after them.
            if (page == 1) {
                adapter?.setData(it.data, position)
            } else {
                adapter?.addData(it.data, position)
            }
        }) {
            // On failure both flags are cleared so a later refresh can start a new request; rows
            // already shown are left unchanged.
            isLoading = false
            mBinding.refreshView.isRefreshing = false
        }
    }


    /**
     * Registers a back-press callback bound to this activity's lifecycle; while isEnabled is true,
     * a back press runs callback instead of the default back handling.
     */
    fun AppCompatActivity.onBackPressed(
        isEnabled: Boolean,
        callback: () -> Unit
    ) {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(isEnabled) {
                override fun handleOnBackPressed() {
                    callback()
                }
            }
        )
    }

    override fun onDestroy() {
        // Marks the activity's intent with a TestActivity flag before the base teardown runs.
        intent.putExtra("TestActivity", true)
        super.onDestroy()
    }


    inner class TestAdapter : RecyclerView.Adapter<ViewHolder>() {
        /**
         * Holds one BookBean per row; setData swaps in a fresh list rather than clearing this one.
         */
        private var mData = ArrayList<BookBean>()

        /**
         * Appends, then notifies; a null list changes nothing and sends no notification. With
         * position -1 every row is redrawn, otherwise only that row is refreshed with its item as
         * payload, which throws if the index lies beyond the list.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun addData(
            data: List<BookBean>?,
            position: Int? = -1
        ) {
            if (data != null) {
                mData.addAll(data)
            }
            if (null == data) {
                return
            }
            if (position == -1) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(position!!, mData.get(position))
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(
            data: List<BookBean>?,
            position: Int? = -1
        ) {
            // The list is replaced before delegating. If data is null, addData returns before
            // notifying, so the emptied list is redrawn here.
            mData = ArrayList()
            if (data == null) {
                notifyDataSetChanged()
            }
            if (position == -1) {
                addData(data, -1)
            } else {
                addData(data, position)
            }
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // Every row uses the same holder type, so viewType is ignored.
            return TestViewHolder.from(parent)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            // Logs each bound position, then binds; the cast below holds because
            // onCreateViewHolder only creates TestViewHolder instances.
            FFLogUtil.i(
                javaClass.name,
                "--------------------------  position: $position"

            )
            (holder as TestViewHolder).bind(
                mData,
                position
            )
        }
    }

    /**
     * Because RecyclerView reuses holders for different rows, books is rebuilt and scroll
     * listeners are cleared on each bind.
     */
    class TestViewHolder(val mBinding: ATestItemBinding) :
        ViewHolder(mBinding.root) {
        private var books: MutableList<Book?>? = null
        /**
         * Sets the number of trailing null placeholders to childViewHalfCount - 1, which is 3 with
         * the value 4.
         */
        private var childViewHalfCount = 4
        /**
         * Set by the touch listener and cleared after the next idle snap, so only finger-driven
         * scrolls change the shown book.
         */
        private var isTouch = false


        fun bind(
            mData: ArrayList<BookBean>,
            position: Int
        ) {
            val bookBean = mData[position]
            mBinding.tvDimension.text = bookBean.dimension
            mBinding.tvDimensionIntro.text = bookBean.dimensionIntro

            // The header view is hidden on the first row and shown on every other row; its click
            // listener does nothing.
            if (position == 0) {
                mBinding.tvTopPost.visibility = View.GONE
            } else {
                mBinding.tvTopPost.visibility = View.VISIBLE
            }
            mBinding.tvTopPost.setOnClickListener {
            }
            // Shows the group's first book (position 0) before the strip is built.
            changeBookInfo(
                mBinding,
                bookBean
            )
            initRecyclerView(
                mBinding,
                mData,
                position
            )

        }

        private fun initRecyclerView(
            binding: ATestItemBinding,
            mData: ArrayList<BookBean>,
            position: Int
        ) {
            initRecyclerData(
                binding,
                mData[position]
            )
            initRecyclerListener(
                binding,
                mData[position]
            )
        }

        private fun initRecyclerData(
            binding: ATestItemBinding,
            bookBean: BookBean
        ) {
            // Reset first so a recycled holder never keeps the previous row's books; with a null
            // bookList it stays null. Example: 5 books give 8 entries, the last 3 null.
            books = null
            bookBean.bookList?.let {
                books = ArrayList()
                books?.addAll(it)
                //在列表末尾补充空白占位
                for (i in 0 until childViewHalfCount - 1) {
                    books?.add(null)
                }
            }

            // Every bind installs a new layout manager and ImagesAdapter, so the strip starts at
            // its first position for each row.
            binding.rvBookImgs.setItemViewCacheSize(20)
            binding.rvBookImgs.setHasFixedSize(true)
            binding.rvBookImgs.isNestedScrollingEnabled = false
            binding.rvBookImgs.itemAnimator = null
            binding.rvBookImgs.layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.HORIZONTAL,
                    false
                )


            val imagesAdapter = ImagesAdapter()
            imagesAdapter.setData(books)
            // When the adapter reports an index through its callback, the strip scrolls there,
            // marks it selected and shows that book; the same index reads bookList, so a
            // placeholder index shows no book.
            imagesAdapter.setCallBack {
                binding.rvBookImgs.scrollToPosition(it)
                imagesAdapter.setSelectPosition(it)
                changeBookInfo(
                    binding,
                    bookBean,
                    it
                )
            }
            binding.rvBookImgs.adapter = imagesAdapter
        }

        fun initRecyclerListener(
            mBinding: ATestItemBinding,
            bean: BookBean
        ) {
            // Cleared first so a reused holder does not keep listeners bound to an earlier row's
            // bean.
            mBinding.rvBookImgs.clearOnScrollListeners()
            mBinding.rvBookImgs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(
                        recyclerView,
                        newState
                    )
                    // After a touch-driven scroll settles, the first visible cover becomes the
                    // shown one, e.g. settling with index 2 leftmost shows the third book; indices
                    // of 20 or more are left alone.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        val firstItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                        // 用手指触摸后才需要滑动一下
                        if (isTouch && firstItemPosition < 20) {
                            isTouch = false
                            mBinding.rvBookImgs.scrollToPosition(firstItemPosition)
                            //修改角标
                            val adapter = mBinding.rvBookImgs.adapter as ImagesAdapter
                            adapter.setSelectPosition(firstItemPosition)
                            changeBookInfo(
                                mBinding,
                                bean,
                                firstItemPosition
                            )
                        }
                    }
                }
            })
            // Returns false so the RecyclerView still receives and scrolls with the touch; the
            // flag only records that a finger was down.
            mBinding.rvBookImgs.setOnTouchListener { v: View?, event: MotionEvent? ->
                isTouch = true
                false
            }
        }

        /**
         * Fills the detail views from the book at position; a placeholder or out-of-range index
         * gives a null book.
         */
        fun changeBookInfo(
            binding: ATestItemBinding,
            bean: BookBean,
            position: Int = 0
        ) {
            val book = bean.bookList?.getOrNull(position)
            binding.tvBookTitle.text = book?.name
            binding.tvWriter.text = "作者：${book?.author}"
            binding.tvBookSynopsis.text = book?.bookIntro?.let { StUtils.reBlank(it) }

            //万字
            val wordCount = book?.wordCount?.toDouble()?.div(10000)
            binding.tvWordCount.text = "${wordCount?.let { MathUtils.doubleToString(it) }} 萬字"
            // A null or unrecognised bookStepId also lands in the else branch and shows the
            // finished text.
            val bookStatusTemp = when (book?.bookStepId) {
                0 -> binding.root.context.getString(R.string.book_status_pause) //停笔
                1 -> binding.root.context.getString(R.string.book_status_doing) //连载
                else -> binding.root.context.getString(R.string.book_status_finish)//完结
            }
            binding.tvBookStatus.text = bookStatusTemp


            //点击事件
            binding.root.setOnClickListener {
                // Listeners are replaced on each call, so a tap opens the details of the book
                // shown at that moment, passing its id and name; the click is then logged as an
                // analytics event.
                val intent =
                    Intent(
                        it.context,
                        BookDetailsActivity::class.java
                    )
                intent.putExtra(
                    "bookId",
                    book?.bookId
                )
                intent.putExtra(
                    "titleName",
                    book?.name
                )
                it.context.startActivity(intent)
                MobclickAgent.onEvent(
                    it.context,
                    "tuijian_new_click"
                )
            }

            // Opens the more-books list for the whole group: dimension and channelId come from the
            // row, the channel name from the shown book, a fixed key and value of derivative and
            // 2, and showTags serialized to a JSON string with fastjson.
            binding.tvMore.setOnClickListener {
                val intent =
                    Intent(
                        binding.root.context,
                        MoreBookActivity::class.java
                    )
                intent.putExtra(
                    "MORE_Url",
                    Url.findBook
                )
                intent.putExtra(
                    "MORE_Name",
                    bean.dimension
                )
                intent.putExtra(
                    "MORE_Key",
                    "derivative"
                )
                intent.putExtra(
                    "MORE_Value",
                    "2"
                )
                intent.putExtra(
                    "MORE_Channels",
                    bean.channelId
                )
                intent.putExtra(
                    "MORE_ChannelName",
                    book?.channlname
                )
                intent.putExtra(
                    "MORE_MULTI_TAGS_LIST",
                    JSON.toJSONString(bean.showTags)
                )
                intent.putExtra(
                    "TAG_VIEW_GROUP",
                    true
                )
                binding.root.context.startActivity(intent)
                MobclickAgent.onEvent(
                    binding.root.context,
                    "chunai_bangdan2_more_click"
                )
            }
        }


        companion object {
            /**
             * Inflates against parent without attaching, so the row gets the parent's layout
             * params and RecyclerView adds it itself.
             */
            fun from(parent: ViewGroup): TestViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val itemBinding =
                    ATestItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return TestViewHolder(itemBinding)
            }
        }
    }
}
