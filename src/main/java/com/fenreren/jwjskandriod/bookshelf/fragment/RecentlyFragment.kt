/*
 * Shows the user's reading history as a paged list, fetched ten entries per request through
 * Bizz.listReadingHistory into a RecyclerView wrapped by an XRefreshView. onCreateView finds and
 * wires the views. onViewCreated then shows the cached LifeCache.readHistory or requests the first
 * batch. onResume reloads when the "RECENT_READ_UPDATE" preference flag is set. Pull-down refresh
 * requests offset 0 and replaces the rows, while load-more advances page and appends. One shared
 * ScreenResponse filter object is sent with every request, and setScreenResponse overwrites its
 * fields before reloading.
 */
package com.fenreren.jwjskandriod.bookshelf.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.adapter.RecentlyViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.ReadHistoryDataBean
import com.fenreren.jwjskandriod.model.ScreenResponse
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration
import com.fenreren.jwjskandriod.widget.PopGroupSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 最近阅读书籍的fragment
 */
class RecentlyFragment : BaseFragment() {
    private lateinit var rvRecently: androidx.recyclerview.widget.RecyclerView
    /**
     * Counts loaded batches; the offset sent is page * 10, so page 2 requests offset 20.
     */
    private var page = 0

    private lateinit var refreshView : XRefreshView

    private lateinit var adapter: RecentlyAdapter

    private lateinit var view: View

    /**
     * Built on first use from LifeCache.screenJson, or from default values when none is stored.
     * afterCreate and setScreenResponse then change this same instance, so filter settings carry
     * over to later requests.
     */
    private val screenResponse by lazy {
        if (LifeCache.screenJson == null) {
            ScreenResponse(false,0, 0,"","1","","","1","","")
        } else {
            JSON.parseObject(LifeCache.screenJson, ScreenResponse::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_recently, container, false)

        // Must run before setListener, which uses rvRecently and refreshView found here.
        setViewId()

        setListener()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adapter already exists here because setListener created it in onCreateView.
        val list = LifeCache.readHistory
        if (list.isNotEmpty()) {
            adapter.setData(list)
        } else {
            (activity as BaseActivity).showProgress("")
            afterCreate(0)
            PreUtils.setBoolean("RECENT_READ_UPDATE", false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (PreUtils.getBoolean("RECENT_READ_UPDATE", false)) {
            // Reloads from offset 0 after a 500 ms delay and clears the flag only inside the
            // posted block.
            view.postDelayed({
                page = 0
                afterCreate(0)
                PreUtils.setBoolean("RECENT_READ_UPDATE", false)
            }, 500)
        }
    }

    fun setListener() {
        // A zero change duration lets notifyItemChanged, called after adding a book to the
        // bookcase, redraw the row without a cross-fade.
        rvRecently.itemAnimator?.changeDuration = 0
        adapter = RecentlyAdapter(requireActivity())
        rvRecently.adapter = adapter

        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        refreshView.pullRefreshEnable = true
        // Load-more is enabled here and later switched off by setLoadComplete(true) when a batch
        // comes back short.
        refreshView.pullLoadEnable = true
        refreshView.autoLoadMore = true
        adapter.setCustomLoadMoreView(XRefreshViewFooter(activity))
        refreshView.enableReleaseToLoadMore(true)
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)


        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {

            override fun onRefresh(isPullDown: Boolean) {
                page = 0
                afterCreate(0)
            }

            // page is incremented before the request, so the first load-more after a refresh asks
            // for offset 10.
            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                page++
                afterCreate(page * 10)
            }
        })
    }

    private fun setViewId() {
        refreshView = view.findViewById(R.id.recently_view)

        rvRecently = view.findViewById(R.id.rv_recently)
        rvRecently.isNestedScrollingEnabled = false
        rvRecently.isFocusable = false

        rvRecently.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        rvRecently.addItemDecoration(
            LinearLayouDecoration(
                activity, 2
                , R.dimen.border8, R.color.transparent
            )
        )

    }

    inner class RecentlyAdapter(private val context: Context) : BaseRecyclerAdapter<RecentlyViewHolder>() {
        /**
         * Entries may be null. Binding and click handlers read them through safe calls.
         */
        val mData = mutableListOf<ReadHistoryDataBean?>()

        fun addData(data: List<ReadHistoryDataBean?>?) {
            data?.let {
                mData.addAll(it)
                notifyDataSetChanged()
            }
        }

        /**
         * Replaces the rows. A null list leaves mData empty.
         */
        fun setData(data: List<ReadHistoryDataBean?>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): RecentlyViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.recently_item_fragment, parent, false)
            return RecentlyViewHolder(view);
        }

        override fun getViewHolder(view: View): RecentlyViewHolder {
            return RecentlyViewHolder(view)
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Returning the position makes each row its own view type, so holders are not reused
         * across positions.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }

        override fun onBindViewHolder(holder: RecentlyViewHolder, position: Int, isItem: Boolean) {

            // Entries without bookInfo are left unbound.
            if (mData[position]?.bookInfo == null) return
            holder.tvTitle?.text = mData[position]?.bookInfo?.name
            // A blank chapterId counts as index 0 and shows the unread text. Example: chapterId
            // "5" with chapterCount 20 shows "5" followed by the formatted chapter-count string.
            // An index of 20 or more shows the read-over text.
            val chapterIndex = if (TextUtils.isEmpty(mData[position]?.chapterId))null else mData[position]?.chapterId
            val intIndex = chapterIndex?.toInt() ?: 0
            if (mData[position]?.bookInfo != null) {
                holder.tvTime?.visibility = View.VISIBLE
                if (intIndex ==0){
                    holder.tvTime?.text= getString(R.string.bookshelf_un_read)
                }else{
                    // A missing chapterCount counts as 0, so any nonzero index shows the read-over
                    // text.
                    val totalCount =mData[position]?.bookInfo?.chapterCount?:0
                    if (intIndex >= totalCount){
                        holder.tvTime?.text= getString(R.string.bookshelf_read_over)
                    }else{
                        holder.tvTime?.text= "${intIndex}${String.format(getString(R.string.book_chapter_of_chapter),mData[position]?.bookInfo?.chapterCount)}"
                    }
                }
            }
            FFImageLoader.loadImage(context, holder.imgRecentlyItem, mData[position]?.bookInfo?.coverImgUrl, mData[position]?.bookInfo?.bookId, true)

            // isIsInBookCase chooses both the button background and the icon for the row.
            if (mData[position]?.isIsInBookCase == true) {
                holder.llRecently?.setBackgroundResource(R.drawable.collect_law_false)
                holder.imgFag?.setImageResource(R.mipmap.jianshao_icon)
            } else {
                holder.llRecently?.setBackgroundResource(R.drawable.collect_law_true)
                holder.imgFag?.setImageResource(R.mipmap.add_icon)
            }
            // For a book already in the bookcase, a tap only shows a toast. Otherwise a group
            // picker opens, and a null group means nothing is added.
            holder.llRecently?.setOnClickListener {
                val book = mData[position]
                if (book?.isIsInBookCase  == true) {
                    FFApplication.showToast(getString(R.string.book_favorated))
                } else {
                    val activity =  requireActivity()
                    PopGroupSelector.collectGroupPop(activity,context.getString(R.string.view_all_the_file)){ group ->
                        //添加收藏操作
                        if (group == null) return@collectGroupPop null
                        // On code 200, the entry is marked as collected, the holder's views are
                        // updated at once, and the row is re-bound. MainActivity.refresh(0, group)
                        // is then called with the chosen group. position is the value captured
                        // when the row was bound.
                        Bizz.addBookcase(mData[position]?.bookInfo?.bookId, group) {
                            if (it.code == 200) {
                                mData[position]?.isIsInBookCase = true
                                holder.llRecently?.setBackgroundResource(R.drawable.collect_law_false)
                                holder.imgFag?.setImageResource(R.mipmap.jianshao_icon)
                                notifyItemChanged(position)
                                FFApplication.showToast(getString(R.string.favorate_add_success))
                                MainActivity.refresh(0,group)

                            }
                        }
                    }
                }
            }
            // Deletes the files under Constant.BOOK_CACHE_PATH, waits 350 ms in lifecycleScope on
            // the main thread, then opens ReadActivity with the book info and its collected flag
            // as extras.
            holder.clRecentlyItem?.setOnClickListener {
                mData[position]?.let {
                    showProgress("")
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(350)
                        dismissProgress()
                        val intent = Intent(activity, ReadActivity::class.java)
                        intent.putExtra("extra_coll_book", mData[position]?.bookInfo)
                        intent.putExtra("extra_is_collected", mData[position]?.isIsInBookCase)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // 请求网络，刷新
    fun afterCreate(_page: Int) {
        // _page is an item offset, not a page number. Offset 0 re-enables load-more before the
        // first batch is requested.
        if (_page == 0) {
            refreshView.setLoadComplete(false)
        }
        // The child-mode flag is read again from "QING_switch" on each request, so toggling it
        // takes effect on the next load.
        screenResponse.isIsChildMode = PreUtils.getBoolean("QING_switch", false)
        screenResponse.limit = 10
        screenResponse.offset = _page
        // On success with code 200, a null or short batch (under 10 rows) marks the list complete.
        // Offset 0 replaces the rows and any other offset appends. Any other code shows its
        // message as a toast. onFiled stops both indicators and marks loading complete.
        Bizz.listReadingHistory(screenResponse,onSuccess={

            (activity as BaseActivity).dismissProgress()

            if (it.code == 200) {
                if (it.data == null || it.data!!.size < 10) {
                    refreshView.setLoadComplete(true)
                }
                if (_page == 0) {
                    refreshView.stopRefresh()
                    adapter.setData(it.data)
                } else {
                    refreshView.stopLoadMore()
                    adapter.addData(it.data)
                }
            }else{
                FFApplication.showToast(it.message)
            }
        },onFiled = {
            (context as FFBaseActivity).dismissProgress()
            refreshView.stopLoadMore()
            refreshView.stopRefresh()
            refreshView.setLoadComplete(true)
        })
    }

    /**
     * Returns the stored filter JSON, or an empty string when none is stored.
     */
    fun getScreenResponse_2(): String = LifeCache.screenJson ?: ""

    /**
     * Stores sr in LifeCache, copies six filter fields into the shared screenResponse, refreshes
     * the child-mode flag, resets page and reloads from offset 0. If parsing yields null, the
     * filter is left unchanged but the reload still runs.
     */
    fun setScreenResponse(sr: String?) {
        LifeCache.screenJson = sr
        val sResponse = JSON.parseObject(sr, ScreenResponse::class.java)
        page = 0

        sResponse?.let {
            screenResponse.bookType = it.bookType
            screenResponse.sortType = it.sortType
            screenResponse.subscribeStatus = it.subscribeStatus
            screenResponse.readingRate = it.readingRate
            screenResponse.collectStatus = it.collectStatus
            screenResponse.bookStepId = it.bookStepId
            screenResponse.isIsChildMode = PreUtils.getBoolean("QING_switch", false)
        }

        afterCreate(0)
    }


}
