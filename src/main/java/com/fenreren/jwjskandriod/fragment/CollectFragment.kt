/*
 * Shows the user's bookshelf split into group tabs, with each group's books in a grid or a list.
 * Group data from Bizz.listBookcaseGroup (or the copy held in LifeCache) goes through setTabs,
 * which picks the selected tab and calls showCurrentGroup. showCurrentGroup shows that group's
 * books from the shared companion cache or from Startup.read, then calls updateUserBookcase to
 * fetch fresh pages into the cache. A response changes the adapter only while its group is still
 * the selected tab, and the adapter's last row is a placeholder drawn as the add-book cell.
 * Per-tab filters set through setScreenResponse travel with screenResponse into each request.
 */
package com.fenreren.jwjskandriod.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.Startup
import com.fenreren.jwjskandriod.activity.BookManageActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.adapter.InfoViewHolder
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.FragmentCollectBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.BookCaseDataBean
import com.fenreren.jwjskandriod.model.BookCaseResponse
import com.fenreren.jwjskandriod.model.DataBean
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.ScreenResponse
import com.fenreren.jwjskandriod.readActivity.HistoryHelper
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.ToastUtils
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * selectTab holds the bookcaseGroupId of the visible tab and is the key into userBookcaseCache,
 * map and the stored responses; pausedTab and puasedPostion let onResume redraw only the row the
 * user opened.
 */
class CollectFragment : BaseFragment() {
    var selectTab = ""
        private set
    private var pausedTab = ""
    /**
     * Page index for load-more; updateUserBookcase turns it into an offset of page * 3000.
     */
    private var page = 0 //当前组下，当前是第几页的数据
    var puasedPostion = -1
        private set
    private lateinit var binding: FragmentCollectBinding
    lateinit var refreshView: XRefreshView
    lateinit var adapter: CollectAdapter
    private lateinit var rvSpace: RecyclerView
    private lateinit var imgAdd: ImageView
    /**
     * Map from bookId to the last chapterUpdateTime the user has seen, read again from PreUtils on
     * each bind.
     */
    private var timeMap: MutableMap<String, Int>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectBinding.inflate(inflater)

        val view = binding.root
        rvSpace = view.findViewById(R.id.rv_space)
        imgAdd = view.findViewById(R.id.img_add)
        refreshView = view.findViewById(R.id.collect_view)
        // Pull-to-refresh and pull-to-load are off, so the listener below runs mainly through auto
        // load-more and the startRefresh calls in updateUserBookcase.
        refreshView.setPinnedTime(1000)
        refreshView.setMoveForHorizontal(true)
        refreshView.setPullRefreshEnable(false)
        refreshView.setPullLoadEnable(false)
        refreshView.setAutoLoadMore(true)
        val xRefreshViewFooter = XRefreshViewFooter(activity)
        adapter = CollectAdapter(activity)
        rvSpace.adapter = adapter
        adapter.setCustomLoadMoreView(xRefreshViewFooter)
        refreshView.enableReleaseToLoadMore(true)
        refreshView.enableRecyclerViewPullUp(true)
        refreshView.enablePullUpWhenLoadCompleted(true)
        refreshView.restoreLastRefreshTime(lastRefreshTime)
        // The stored view type defaults to 1, the three-column grid; setViewType also sets the
        // adapter type that picks the row layout.
        val viewType = PreUtils.getInt("ViewType", 1)
        setViewType(viewType)
        rvSpace.addItemDecoration(
            LinearLayouDecoration(
                activity,
                2,
                R.dimen.border8,
                R.color.transparent
            )
        )
        // Shows the groups already held in LifeCache at once, marking the one matching selectTab,
        // before refreshGroup replaces them with the server's list.
        LifeCache.bookGroup?.let { bean:ListBookGroupResponse->
            bean.data?.forEach { dataBean: DataBean ->
                dataBean.isCheck = selectTab == dataBean.bookcaseGroupId
            }
            setTabs(bean.data?: emptyList())
        }

        refreshGroup()

        refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                if (isPullDown) {
                    page = 0
                    updateUserBookcase(selectTab, page)
                }
            }

            // Each load-more asks for the next page of the current tab; the cache appends it
            // because page is above 0.
            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                page++
                updateUserBookcase(selectTab, page)
            }
        })
        return view
    }

    /**
     * Clears the whole shared book cache before setting tabs, so showCurrentGroup finds no entry
     * and requests page 0 of the selected group again.
     */
    fun refreshGroup(){
        Bizz.listBookcaseGroup { response: ListBookGroupResponse ->
            userBookcaseCache.clear()
            response.data?.forEach { dataBean: DataBean ->
                dataBean.isCheck = selectTab == dataBean.bookcaseGroupId
            }
            setTabs(response.data!!)
        }
    }

    /**
     * Resets paging and moves the tab bar to groupId before asking for the first page, so the
     * response matches selectTab and reaches the adapter.
     */
    fun refreshBooks(groupId: String = "") {
        page = 0
        switchGroup(groupId)
        updateUserBookcase(groupId, page)
    }

    /**
     * If no group has this id, index stays 0 and selectTab is unchanged; if several match, the
     * last one wins.
     */
    private fun switchGroup(groupId: String) {
        LifeCache.bookGroup?.let { bookGroup ->
            var index = 0
            bookGroup.data?.forEachIndexed {i, dataBean: DataBean ->
                if (dataBean.bookcaseGroupId == groupId) {
                    selectTab = groupId
                    index = i
                }
            }
            binding.tlTitles.check(index)
        }
    }

    fun setViewType(viewType: Int) {
        if (viewType == 1) {
            rvSpace.layoutManager = GridLayoutManager(activity, 3)
            // Setting changeDuration to 0 turns off the change cross-fade, so notifyItemChanged
            // after a badge or return from the reader redraws the row in place.
            Objects.requireNonNull(
                rvSpace.itemAnimator
            )!!.changeDuration = 0
            context?.let { MobclickAgent.onEvent(it, "bookshelf_cover_mode") }
        } else {
            rvSpace.layoutManager = LinearLayoutManager(activity)
            Objects.requireNonNull(
                rvSpace.itemAnimator
            )!!.changeDuration = 0
            context?.let { MobclickAgent.onEvent(it, "bookshelf_list_mode") }
        }
        adapter.type = viewType
    }

    override fun onPause() {
        super.onPause()
        pausedTab = selectTab
    }

    override fun onResume() {
        super.onResume()
        // The bounds check keeps a stale position from a shorter list from reaching
        // notifyItemChanged.
        if (pausedTab == selectTab && puasedPostion > -1 && puasedPostion < adapter.itemCount) {
            adapter.notifyItemChanged(puasedPostion)
        }
        showCurrentGroup()
    }

    /**
     * Called on each resume and tab switch, so the list always comes from cache first and the
     * network only when the group has no cache entry.
     */
    private fun showCurrentGroup() {
        var selectGroupIndex = -1
        LifeCache.bookGroup?.data?.forEachIndexed { index, dataBean: DataBean ->
            if (dataBean.bookcaseGroupId == selectTab) {
                selectGroupIndex = index
            }
        }
        //检测各分组是否存在
        if (selectGroupIndex == -1) {
            selectTab = ""
            binding.tlTitles.check(0)
        }
        // A list cached by updateUserBookcase already ends with the placeholder row, so one is
        // added here only when the list is empty.
        if (userBookcaseCache.containsKey(selectTab)) {
            userBookcaseCache[selectTab]?.let {
                if (it.isEmpty()) {
                    it.add(BookCaseDataBean().apply { bookcaseId = "" })
                }

                adapter.setData(it)
            }
        } else {
            // With no cache entry, a stored response for this group's request key is shown right
            // away, then page 0 is fetched to replace it.
            val response = Startup.read(Url.listUserBookcase + selectTab, BookCaseResponse::class.java)
            if (response != null) {
                response.data?.let{list->
                    list.add(BookCaseDataBean().apply { bookcaseId = "" })
                    adapter.setData(list)
                }
            } else {
                val data = ArrayList<BookCaseDataBean>()
                adapter.setData(data)
            }
            updateUserBookcase(selectTab, 0)
        }
    }

    /**
     * 请求分组的书架数据，属于当前分组时刷新列表
     * @param groupId 分组 id
     * @param page 页码
     */
    fun updateUserBookcase(groupId: String?, page: Int) {
        if (page == 0) {
            refreshView.setLoadComplete(false)
        }
        // The filter is kept only when it was built for the selected tab; otherwise a blank
        // ScreenResponse is sent. For example page 2 gives limit 3000 and offset 6000.
        if (selectTab == screenResponse.bookcaseGroupId) {
            screenResponse.limit = 3000
            screenResponse.offset = page * 3000
            screenResponse.isIsChildMode = PreUtils.getBoolean("QING_switch", false)
            screenResponse.bookcaseGroupId = groupId
        } else {
            screenResponse = ScreenResponse()
        }
        refreshView.startRefresh()
        // The first lambda handles success and the trailing one handles failure; both reach the
        // refresh view only if groupId is still the selected tab.
        Bizz.listUserBookcase(groupId, page, screenResponse, { response: BookCaseResponse ->
            response.data?.let {
                // Page 0 replaces the group's cache entry, while later pages are appended to the
                // list already stored.
                if (page == 0) {
                    userBookcaseCache.put(groupId?: "",it)
                } else {
                    val list = userBookcaseCache.get(groupId) ?: ArrayList()
                    list.addAll(response.data ?: ArrayList())
                    userBookcaseCache.put(groupId?: "", list)
                }
            }

            // Responses for a tab the user has left still fill the cache but leave the adapter and
            // spinner alone.
            if (groupId != null && groupId == selectTab) {
                refreshView.stopRefresh()
                refreshView.setLoadComplete(true)
                val collection = userBookcaseCache.get(groupId)
                if (collection.isNullOrEmpty()) {
                    userBookcaseCache.put(groupId, ArrayList())
                }
                // The placeholder is appended to the cached list itself, which is why
                // showCurrentGroup does not add a second one to a non-empty list.
                userBookcaseCache.get(groupId)?.let { list ->
                    list.add(BookCaseDataBean().apply { bookcaseId = "" })
                    adapter.setData(list)
                }

            }
        }
        ) {
            if (groupId != null && groupId == selectTab) {
                refreshView.stopRefresh()
                refreshView.setLoadComplete(true)
            }
        }
    }

    /**
     * Tab titles follow the order of tabTitles. If several groups are checked, the last one gives
     * the default tab and selectTab; if none is checked, tab 0 is highlighted and selectTab keeps
     * its old value until showCurrentGroup checks it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setTabs(tabTitles: List<DataBean>) {
        val tabs = ArrayList<String>()
        var defaultSelectIndex = 0
        tabTitles.forEachIndexed{ index,dataBean ->
            tabs.add(dataBean.name!!)
            if (dataBean.isCheck) {
                defaultSelectIndex = index
                selectTab = dataBean.bookcaseGroupId ?: ""
            }
        }
        binding.tlTitles.setTitles(tabs,defaultSelectIndex) {index ->
            selectTab = tabTitles[index].bookcaseGroupId ?: ""
            showCurrentGroup()

        }
        showCurrentGroup()

    }

    /**
     * Raw filter JSON by group id, kept so the filter screen can be refilled for each tab.
     */
    private val map: MutableMap<String, String> = LinkedHashMap()

    /**
     * With no filter stored for the tab, this returns the text "null", since toString on a null
     * value gives that in Kotlin.
     */
    fun getScreenResponse(): String {
        return map[selectTab].toString()
    }

    private var screenResponse = ScreenResponse()


    /**
     * Stores the raw JSON for the tab and copies five filter fields into screenResponse, turning
     * null or empty values into empty strings. Setting bookcaseGroupId to selectTab lets
     * updateUserBookcase keep this filter, and refreshBooks then reloads page 0.
     */
    fun setScreenResponse(screen: String?) {
        map[selectTab] = screen.toString()
        val response = JSON.parseObject(screen, ScreenResponse::class.java)
        page = 0
        screenResponse.bookcaseGroupId = selectTab
        screenResponse.isIsChildMode = PreUtils.getBoolean("QING_switch", false)
        screenResponse.readingRate = if (response.readingRate.isNullOrEmpty()) "" else response.readingRate
        screenResponse.bookStepId = if (response.bookStepId.isNullOrEmpty()) "" else response.bookStepId
        screenResponse.subscribeStatus = if (response.subscribeStatus.isNullOrEmpty()) "" else response.subscribeStatus
        screenResponse.bookType = if (response.bookType.isNullOrEmpty()) "" else response.bookType
        screenResponse.sortType = if (response.sortType.isNullOrEmpty()) "" else response.sortType
        refreshBooks(screenResponse.bookcaseGroupId ?: "")
    }

    /**
     * mData is the adapter's own copy; changes to a cached list show only after the next setData.
     */
    inner class CollectAdapter(private val context: Context?) :
        BaseRecyclerAdapter<InfoViewHolder>() {
        var type = 0
        private val mData: MutableList<BookCaseDataBean> = ArrayList()
        fun setData(data: List<BookCaseDataBean>) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * Type 1 inflates the grid item and type 2 the list item; any other type returns null.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): InfoViewHolder? {
            var viewHolder: InfoViewHolder? = null
            if (viewType == 1) {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.manage_book_item, parent, false)
                viewHolder = InfoViewHolder(view)
            } else if (viewType == 2) {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.info_book_list_item, parent, false)
                viewHolder = InfoViewHolder(view)
            }
            return viewHolder
        }

        override fun getViewHolder(view: View): InfoViewHolder {
            return InfoViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: InfoViewHolder, position: Int, isItem: Boolean) {
            // A book with no reading history counts as chapter 0 and is shown as unread.
            val history = HistoryHelper.getHistory(mData[position].bookId)
            val chapterId = history?.chapterId ?: 0
            timeMap = if (PreUtils.getMap("IS_BOOK_STATUE") == null) {
                HashMap()
            } else {
                PreUtils.getMap("IS_BOOK_STATUE") as MutableMap<String, Int>
            }
            // The update badge shows when the server's chapterUpdateTime is newer than the seen
            // time stored for the book, with 0 if none is stored. For example, 500 against a
            // stored 400 shows it, and against 500 hides it.
            if (mData[position].chapterUpdateTime > 0) {
                val melt = (if (timeMap!!.containsKey(mData[position].bookId)) timeMap!![mData[position].bookId] else 0)!!
                if (mData[position].chapterUpdateTime > melt) {
                    holder.ivUpdateStatus?.setText(getString(R.string.upgrade))
                    holder.ivUpdateStatus!!.visibility = View.VISIBLE
                } else {
                    holder.ivUpdateStatus!!.visibility = View.GONE
                }
            } else {
                holder.ivUpdateStatus!!.visibility = View.GONE
            }
            // The last row with a null bookId is the add-book cell: default icon, with title,
            // badge and progress hidden.
            if (mData.size == position + 1 && mData[position].bookId == null) {
                FFImageLoader.loadImage(context, holder.imgGridBook, R.mipmap.moren_icon)
                holder.txtGridBook?.visibility = View.INVISIBLE
                holder.ivUpdateStatus?.visibility = View.INVISIBLE
                holder.tvJindu?.visibility = View.INVISIBLE
                if (holder.tvTime != null) {
                    holder.tvTime?.visibility = View.INVISIBLE
                } else {
                    holder.tvTime?.visibility = View.INVISIBLE
                }
            } else {
                if (mData[position].book != null && !StUtils.isEmpty(mData[position].book?.coverImgUrl)) {
                    FFImageLoader.loadImage(
                        context!!,
                        holder.imgGridBook,
                        mData[position].book?.coverImgUrl,
                        mData[position].bookId, true
                    )
                    holder.txtGridBook?.text = mData[position].book?.name
                    holder.txtGridBook?.visibility = View.VISIBLE
                }
                // Only the layout with tvTime fills it; otherwise progress goes to tvJindu. In
                // both, a null chapterCount counts as 0, so any read chapter shows as finished.
                if (holder.tvTime != null) {
                    if (mData[position].book != null) {
                        holder.tvTime?.visibility = View.VISIBLE
                        if (chapterId == 0) {
                            holder.tvTime?.text = getString(R.string.bookshelf_un_read)
                        } else if (chapterId >= (mData[position].book?.chapterCount?:0)) {
                            holder.tvTime?.text = getString(R.string.bookshelf_read_over)
                            holder.ivUpdateStatus!!.visibility = View.GONE
                        } else {
                            // For example chapterId 12 with 80 chapters prints 12 followed by the
                            // formatted text built with 80.
                            holder.tvTime?.text = "" + chapterId + String.format(
                                getString(R.string.book_chapter_of_chapter),
                                mData[position].book?.chapterCount
                            )
                        }
                    }
                } else {
                    if (mData[position].book != null) {
                        holder.tvJindu?.visibility = View.VISIBLE
                        if (chapterId == 0) {
                            holder.tvJindu?.text = getString(R.string.bookshelf_un_read)
                        } else if (chapterId >= (mData[position].book?.chapterCount?:0)) {
                            holder.tvJindu?.text = getString(R.string.bookshelf_read_over)
                            holder.ivUpdateStatus!!.visibility = View.GONE
                        } else {
                            holder.tvJindu?.text = "" + chapterId + String.format(
                                getString(R.string.book_chapter_of_chapter),
                                mData[position].book?.chapterCount
                            )
                        }
                    }
                }
            }
            holder.itemView.setOnLongClickListener {
                    //当前分组的书架数据还没缓存时，不进入单本管理
                    if (userBookcaseCache.containsKey(selectTab)) {
                        val intent = Intent(activity, BookManageActivity::class.java)
                        intent.putExtra("book_tab", selectTab)
                        startActivity(intent)
                    } else {
                        FFApplication.showToast(resources.getString(R.string.wait_for_data_ready))
                    }
                // Returning true consumes the long press, so the click does not also fire.
                true
            }
            holder.itemView.setOnClickListener {
                val size = mData.size
                val cr = position + 1
                if (size == cr && mData[position].bookId == null) { //添加书按钮
                    // The size includes the placeholder, so 1999 books plus the add cell already
                    // reach the 2000 limit.
                    if (mData.size >= 2000) {
                        ToastUtils.showToastCenter(
                            requireContext(),
                            getString(R.string.the_collection_reaches_the_maximum)
                        )
                        return@setOnClickListener
                    } else
                        MainActivity.refresh(1)
                } else {
                    if (mData[position].book != null) {
                        // Saved so onResume can redraw this row with the progress made in the
                        // reader.
                        puasedPostion = position
                        addToBookShelfUtils(mData[position].book!!)
                    }
                }
                // Tapping a badged book stores its chapterUpdateTime as seen and saves the map, so
                // the badge stays hidden on later binds until a newer update time arrives.
                if (holder.ivUpdateStatus != null && holder.ivUpdateStatus!!.visibility == View.VISIBLE) {
                    holder.ivUpdateStatus!!.visibility = View.GONE
                    timeMap!!.put(mData[position].bookId!!, mData[position].chapterUpdateTime)
                    PreUtils.setMapString("IS_BOOK_STATUE", timeMap!!)
                    notifyItemChanged(position)
                }
            }
        }

        /**
         * Every row returns the same type, so one adapter shows only grid rows or only list rows
         * at a time.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return type
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }
    }

    /**
     * Deletes the files under Constant.BOOK_CACHE_PATH, then after a 350 ms pause on the main
     * thread hides the progress and opens ReadActivity with the book marked as collected. As the
     * coroutine runs in lifecycleScope, it is cancelled if the fragment is destroyed first.
     */
    fun addToBookShelfUtils(book: Book) {
        showProgress("")
        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
        lifecycleScope.launch(Dispatchers.Main){
            delay(350)
            dismissProgress()
            val intent = Intent(activity, ReadActivity::class.java)
            intent.putExtra("extra_coll_book", book)
            intent.putExtra("extra_is_collected", true)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Kept in the companion object, so cached groups outlive a recreated fragment until
         * refreshGroup clears them.
         */
        var userBookcaseCache: MutableMap<String,MutableList<BookCaseDataBean>> = LinkedHashMap()  //按分组 id 缓存的书架数据，与单本管理共享
        var lastRefreshTime: Long = 0
    }

}
