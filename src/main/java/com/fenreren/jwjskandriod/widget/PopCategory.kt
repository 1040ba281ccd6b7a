/*
 * Shows a full-screen popup for the open book with two switchable lists: its chapters and the
 * user's bookmarks. categoryPopWindow stores its inputs, inflates the binding and shows the
 * window. It then fills the book header (fetching bookmarks if none were passed), builds both
 * RecyclerViews and wires the clicks. That order matters: initWidget reads mSettingManager set in
 * initData, and initListener uses the adapters built in initWidget. Both inner adapters read the
 * outer state (list, mChapterPos, mSettingManager, lang, popWindow) and close popWindow after
 * handing a chapter index and location to itemListener; bookmark deletion goes through
 * removeBookmark, which reports the new list through bookmarksCallback.
 */
package com.fenreren.jwjskandriod.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.adapter.CategoryViewHolder
import com.fenreren.jwjskandriod.databinding.PopCategoryBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.BookmarkBean
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.readActivity.HistoryHelper
import com.fenreren.jwjskandriod.readActivity.ReaderHelper
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.ToolsUtil

class PopCategory {
    /**
     * Re-inflated on every categoryPopWindow call, so it always refers to the views of the latest
     * popup.
     */
    private lateinit var mBinding: PopCategoryBinding
    /**
     * True while the chapter tab is active; the sort button uses it to decide which list to
     * reverse.
     */
    private var isCategory: Boolean = true
    /**
     * Chapters in the caller's order, never reordered here; rows map back to their original index
     * through indexOf on this list even after the adapter's copy is reversed.
     */
    private var list: List<TxtChapter> = emptyList()
    /**
     * A private copy of the bookmarks, so in-place reversal and removal never touch the caller's
     * list.
     */
    private val bookmarks = mutableListOf<BookmarkBean>()
    private var lang = ""
    lateinit var mSettingManager: ReadSettingManager
    private lateinit var markAdapter: MarkAdapter
    private var bookBean: Book? = null
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * Index into list of the current chapter; the matching row is highlighted and it is passed to
     * PopBuyAndDown.
     */
    var mChapterPos = 0
    /**
     * Kept so removeBookmark can report the list after a successful deletion.
     */
    private var bookmarksCallback: ((List<BookmarkBean>) -> Unit)? = null
    private lateinit var context: Context

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    fun categoryPopWindow(
        lang: String?,
        context: Activity,
        list: List<TxtChapter>,
        bookmarks: List<BookmarkBean>,
        pos: Int,
        bookBean: Book,
        itemListener: (pos: Int, location: Int) -> Unit,
        bookmarksCallback: (List<BookmarkBean>) -> Unit
    ) {
        mChapterPos = pos
        this.context = context
        this.lang = lang.orEmpty()
        this.list = list
        // Cleared and refilled rather than reassigned, so the same mutable list persists across
        // calls.
        this.bookmarks.clear()
        this.bookmarks.addAll(bookmarks)
        this.bookBean = bookBean
        this.bookmarksCallback = bookmarksCallback
        // Inflated without a parent because the root becomes the PopupWindow's content view.
        mBinding = PopCategoryBinding.inflate(LayoutInflater.from(context), null, false)
        mBinding.tvBookmark.visibility = View.VISIBLE
        mBinding.ivBookmark.visibility = View.VISIBLE
        mBinding.clLayout.visibility = View.VISIBLE
        // The window is shown first; the following steps fill views that are already on screen.
        initPopWindow()
        initData()
        initWidget(pos, itemListener)
        initListener()
    }

    private fun initPopWindow() {
        popWindow = PopupWindow(
            mBinding.root,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            true
        )
        // Disabling clipping lets the window extend beyond the screen bounds.
        popWindow.isClippingEnabled = false
        popWindow.isTouchable = true
        // Returning false consumes nothing here, so touches reach the popup's own views as usual.
        popWindow.setTouchInterceptor { _, _ -> false }
        // A fully transparent background (alpha 0), so only the layout's own backgrounds are
        // visible.
        popWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popWindow.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun initData() {
        // Must be set before initWidget, which reads isNightMode.
        mSettingManager = ReadSettingManager.getInstance()
        FFImageLoader.loadImage(
            context,
            mBinding.imgBook,
            bookBean?.coverImgUrl,
            bookBean?.bookId,
            true
        )
        mBinding.tvName.text = bookBean?.name
        mBinding.tvInfo.text = bookBean?.author
        // A status string, a space, then the chapter-count template filled with list.size; with
        // 120 chapters the count part is formatted with 120.
        mBinding.tvCategorynum.text =
            context.getString(R.string.search_status_finish) + " " + String.format(
                context.getString(R.string.book_total_chapters),
                list.size
            )
        // The server list is fetched only when the caller passed no bookmarks; a response with
        // null data leaves the list empty.
        if (bookmarks.isEmpty()) {
            Bizz.listUserBookmark(bookBean?.bookId!!, false) {
                val data = it.data
                if (data != null) {
                    bookmarks.clear()
                    bookmarks.addAll(data)
                    updateBookMark()
                }
            }
        }
    }

    /**
     * 设置布局
     */
    private fun initWidget(pos: Int, itemListener: (pos: Int, location: Int) -> Unit) {
        // Marks the chapter tab as selected when the popup opens.
        setTextDrawable(true)
        // Besides colouring the header, this branch yields the decoration colour: back_read_bg at
        // night, transparent by day.
        val headDecorationBg = if (mSettingManager.isNightMode) {
            mBinding.llCategory.setBackgroundResource(R.drawable.shape_black)
            mBinding.tvJuan.setBackgroundColor(Color.parseColor("#373737"))
            mBinding.tvCategory.setTextColor(Color.parseColor("#D8D8D8"))
            mBinding.tvBookmark.setTextColor(Color.parseColor("#838383"))
            R.color.back_read_bg
        } else {
            mBinding.llCategory.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
            mBinding.tvJuan.setBackgroundColor(Color.parseColor("#F6F6F6"))
            mBinding.tvCategory.setTextColor(Color.parseColor("#222222"))
            mBinding.tvBookmark.setTextColor(Color.parseColor("#ACACAC"))
            R.color.transparent
        }
        mBinding.rvCategory.isNestedScrollingEnabled = false
        mBinding.rvCategory.isFocusable = false
        mBinding.rvCategory.layoutManager = LinearLayoutManager(context)
        // Both lists use the same decoration colour but different dimension resources: border8
        // here, border for the bookmark list.
        mBinding.rvCategory.addItemDecoration(
            LinearLayouDecoration(
                context,
                2,
                R.dimen.border8,
                headDecorationBg
            )
        )
        (mBinding.rvCategory.itemAnimator!!).changeDuration = 0

        mBinding.rvMark.isNestedScrollingEnabled = false
        mBinding.rvMark.isFocusable = false
        // 设置线性布局
        mBinding.rvMark.layoutManager = LinearLayoutManager(context)
        mBinding.rvMark.addItemDecoration(
            LinearLayouDecoration(
                context,
                2,
                R.dimen.border,
                headDecorationBg
            )
        )
        // 禁用动画
        (mBinding.rvMark.itemAnimator!!).changeDuration = 0
        // Both adapters share itemListener, which is called with (chapter index, location within
        // the chapter).
        categoryAdapter = CategoryAdapter(context, itemListener)
        mBinding.rvCategory.adapter = categoryAdapter
        categoryAdapter.setData(list)
        // Scrolls to the current chapter; pos matches the adapter order here because nothing has
        // been reversed yet.
        mBinding.rvCategory.scrollToPosition(pos)
        markAdapter = MarkAdapter(context, itemListener)
        // The mark adapter gets no rows here; updateBookMark fills it when the bookmark tab is
        // opened or the fetch returns.
        mBinding.rvMark.adapter = markAdapter
    }

    /**
     * Assigned in initPopWindow; every close button and both adapters' row clicks dismiss it.
     */
    lateinit var popWindow: PopupWindow

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        // The book header opens the details screen, passing bookId and titleName extras.
        mBinding.clLayout.setOnClickListener {
            context.startActivity(
                Intent(context, BookDetailsActivity::class.java).apply {
                    putExtra("bookId", bookBean?.bookId)
                    putExtra("titleName", bookBean?.name)
                })
        }
        // Switching to chapters applies the same colours as initWidget's selected state and shows
        // the buy bar, which belongs only to this tab.
        mBinding.tvCategory.setOnClickListener {
            isCategory = true
            if (mSettingManager.isNightMode) {
                mBinding.tvCategory.setTextColor(Color.parseColor("#D8D8D8"))
                mBinding.tvBookmark.setTextColor(Color.parseColor("#838383"))
            } else {
                mBinding.tvCategory.setTextColor(Color.parseColor("#222222"))
                mBinding.tvBookmark.setTextColor(Color.parseColor("#ACACAC"))
            }
            mBinding.rvCategory.visibility = View.VISIBLE
            mBinding.rvMark.visibility = View.GONE
            mBinding.llBuy.visibility = View.VISIBLE
            setTextDrawable(true)
        }
        // Each switch to bookmarks reloads the adapter from bookmarks, so deletions and sorting
        // are reflected.
        mBinding.tvBookmark.setOnClickListener {
            isCategory = false
            mBinding.llBuy.visibility = View.GONE
            if (mSettingManager.isNightMode) {
                mBinding.tvCategory.setTextColor(Color.parseColor("#838383"))
                mBinding.tvBookmark.setTextColor(Color.parseColor("#D8D8D8"))
            } else {
                mBinding.tvCategory.setTextColor(Color.parseColor("#ACACAC"))
                mBinding.tvBookmark.setTextColor(Color.parseColor("#222222"))
            }
            mBinding.rvCategory.visibility = View.GONE
            mBinding.rvMark.visibility = View.VISIBLE
            updateBookMark()
            setTextDrawable(false)
        }

        mBinding.ivBack.setOnClickListener {
            popWindow.dismiss()
        }
        // Tapping this view closes the popup, just like the back icon.
        mBinding.view.setOnClickListener {
            popWindow.dismiss()
        }
        // The label toggles by comparing its current text: if it reads the descending string it
        // becomes ascending and the arrow turns 180 degrees. Only the active tab's list is
        // reversed, and both tabs share one label.
        mBinding.llSort.setOnClickListener {
            if (mBinding.tvCat.text == context.getString(R.string.book_chapter_desc)) {
                mBinding.tvCat.text = context.getString(R.string.book_chapter_asc)
                mBinding.imgCat.rotation = 180f
            } else {
                mBinding.tvCat.text = context.getString(R.string.book_chapter_desc)
                mBinding.imgCat.rotation = 0f
            }
            if (isCategory) {
                // getData returns a copy; its reversed form replaces the adapter's contents while
                // list keeps its original order.
                categoryAdapter.setData(categoryAdapter.getData().reversed())
                categoryAdapter.notifyDataSetChanged()
            } else {
                // Reversed in place, so later removeBookmark calls and the callback see the
                // reversed order.
                bookmarks.reverse()
                updateBookMark()
            }
        }
        mBinding.llBuy.setOnClickListener {
            // Continues only when isLogin returns true.
            if (!LoginUtils.isLogin(it.context)) return@setOnClickListener
            val popBuyAndDown = PopBuyAndDown()
            popBuyAndDown.popup(
                lang,
                context as Activity,
                list,
                mChapterPos
            ) {
                // The callback yields a collection of chapter ids; getData copies only the list,
                // so setting isHasAuth changes the same TxtChapter objects the adapter and list
                // hold.
                categoryAdapter.getData().forEach { item ->
                    if (it.contains(item.chapterId)) {
                        item.isHasAuth = true
                    }
                }
                categoryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * MarkAdapter copies the entries into its own list, so bookmarks can later be reversed or
     * edited without affecting rows already set.
     */
    private fun updateBookMark() {
        markAdapter.setData(bookmarks)
    }

    /**
     * Chapter rows; reads the outer list, mChapterPos, mSettingManager, lang and popWindow.
     */
    inner class CategoryAdapter(
        private val context: Context,
        private var itemListener: (pos: Int, location: Int) -> Unit
    ) :
        BaseRecyclerAdapter<CategoryViewHolder>() {
        /**
         * Rows in display order, which may be the reverse of list after sorting.
         */
        private val mData: MutableList<TxtChapter> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun addData(data: List<TxtChapter>) {
            mData.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * Clears first, then relies on addData to notify.
         */
        fun setData(data: List<TxtChapter>) {
            mData.clear()
            addData(data)
        }

        /**
         * Returns a new list holding the same chapter objects.
         */
        fun getData(): ArrayList<TxtChapter> {
            return ArrayList(mData)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            isItem: Boolean
        ): CategoryViewHolder {
            val viewHolder: CategoryViewHolder = CategoryViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.category_item,
                    parent, false
                )
            )
            // Holders are never recycled, so each keeps the listeners and colours set when it was
            // bound.
            viewHolder.setIsRecyclable(false)
            return viewHolder
        }

        override fun getViewHolder(view: View): CategoryViewHolder {
            return CategoryViewHolder(view)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, isItem: Boolean) {
            // The icon starts visible; cached chapters hide it and get darker text, uncached ones
            // get lighter text and the download icon.
            holder.imgDown?.visibility = View.VISIBLE
            if (ReaderHelper.isChapterCached(mData[position].bookId, mData[position].chapterId)) {
                holder.imgDown?.visibility = View.GONE
                if (mSettingManager.isNightMode) {
                    holder.tvName?.setTextColor(Color.parseColor("#D8D8D8"))
                    holder.tvInfo?.setTextColor(Color.parseColor("#D8D8D8"))
                } else {
                    holder.tvName?.setTextColor(Color.parseColor("#222222"))
                    holder.tvInfo?.setTextColor(Color.parseColor("#222222"))
                }
            } else {
                if (mSettingManager.isNightMode) {
                    holder.tvName?.setTextColor(Color.parseColor("#838383"))
                    holder.tvInfo?.setTextColor(Color.parseColor("#838383"))
                } else {
                    holder.tvName?.setTextColor(Color.parseColor("#D2D2D2"))
                    holder.tvInfo?.setTextColor(Color.parseColor("#D2D2D2"))
                }
                // 没有下载过则显示下载按钮
                holder.imgDown?.visibility = View.VISIBLE
                holder.imgDown?.setImageResource(R.mipmap.down_icon)
            }
            // vip章节
            if (mData[position].isVip) {
                // Later checks override earlier ones: a VIP chapter shows the VIP icon even when
                // cached, and a VIP chapter with authorization ends on the checked icon.
                holder.imgDown?.visibility = View.VISIBLE
                holder.imgDown?.setImageResource(R.mipmap.vip_chart)
            }

            // vip有权章节
            if (mData[position].isVip && mData[position].isHasAuth) {
                holder.imgDown?.visibility = View.VISIBLE
                holder.imgDown?.setImageResource(R.mipmap.icon_checked_select)
            }

            // Highlights the current chapter whatever the display order, overriding the colour set
            // above.
            if (list.indexOf(mData[position]) == mChapterPos) {
                holder.tvName?.setTextColor(
                    context.getColor(R.color.color_button_bg)

                )
            }
            // 如果卷名为空则不显示
            if (StUtils.isEmpty(mData[position].juan)) {
                // Without a volume name the row reads chapterId-title in tvName (chapter "12"
                // titled "Rain" gives "12-Rain"); with one, the volume goes in tvName and that
                // text in tvInfo.
                holder.imgLine?.visibility = View.GONE
                holder.tvInfo?.visibility = View.GONE
                holder.tvName?.text = mData[position].chapterId + "-" + mData[position].title
            } else {
                holder.imgLine?.visibility = View.VISIBLE
                holder.tvInfo?.visibility = View.VISIBLE
                holder.tvInfo?.text = mData[position].chapterId + "-" + mData[position].title
                holder.tvName?.text = mData[position].juan
            }
            // extraChapterType 2 shows the first tag and 1 shows the second; any other value hides
            // both.
            holder.tvTag1?.visibility = if (mData[position].extraChapterType == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.tvTag2?.visibility = if (mData[position].extraChapterType == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The second tag's text is set even when the tag is hidden.
            holder.tvTag2?.text =
                ToolsUtil.multiplyBy100ToInt(mData[position].buyRatio).toString() + context.resources.getString(
                    R.string.fanwei_1
                )
            // A VIP chapter without authorization is handed to itemListener at location 0 and the
            // popup closes. An authorized non-VIP chapter is downloaded alone, with a toast
            // counting one chapter, and its icon is hidden. Any other combination does nothing.
            holder.imgDown?.setOnClickListener {
                if (!mData[position].isHasAuth && mData[position].isVip) {
                    itemListener(list.indexOf(mData[position]), 0)
                    popWindow.dismiss()
                } else {
                    if (mData[position].isHasAuth && !mData[position].isVip) {
                        val chapters = mutableListOf<TxtChapter>()
                        chapters.add(mData[position])
                        ReaderHelper.loadChapters(
                            lang,
                            mData[position].bookId,
                            chapters,
                            null
                        )
                        FFApplication.showToast(
                            String.format(
                                context.getString(R.string.book_download_chapters),
                                chapters.size
                            )
                        )
                        holder.imgDown?.visibility = View.GONE
                    }
                }
            }
            // Before jumping, records the chapter in history at location 0 with the current time;
            // bookId and chapterId must be numeric strings for toLong and toInt to succeed.
            holder.llItem?.setOnClickListener {
                HistoryHelper.setHistory(
                    mData[position].bookId.toLong(),
                    mData[position].chapterId.toInt(),
                    0,
                    System.currentTimeMillis()
                )
                itemListener(list.indexOf(mData[position]), 0)
                popWindow.dismiss()
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Each position is its own view type.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * Bookmark rows; delete and jump clicks act on the outer bookmarks and popWindow.
     */
    inner class MarkAdapter(
        private val context: Context,
        private var itemListener: (pos: Int, location: Int) -> Unit
    ) :
        BaseRecyclerAdapter<CategoryViewHolder>() {
        val mData: MutableList<BookmarkBean> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun addData(data: List<BookmarkBean>?) {
            data?.let {
                mData.addAll(it)
                notifyDataSetChanged()
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<BookmarkBean>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            isItem: Boolean
        ): CategoryViewHolder {
            val viewHolder: CategoryViewHolder = CategoryViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.mark_item,
                    parent, false
                )
            )
            viewHolder.setIsRecyclable(false)
            return viewHolder
        }

        override fun getViewHolder(view: View): CategoryViewHolder {
            return CategoryViewHolder(view)
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, isItem: Boolean) {
            // Each row shows the bookmark's chapter name and its saved content.
            holder.tvName?.text = mData[position].chapterName
            holder.tvInfo?.text = mData[position].content
            if (mSettingManager.isNightMode) {
                holder.llMark?.setBackgroundResource(R.drawable.shape_black)
                holder.tvInfo?.setTextColor(Color.parseColor("#838383"))
            } else {
                holder.llMark?.setBackgroundResource(R.drawable.mark_bg)
                holder.tvInfo?.setTextColor(Color.parseColor("#ACACAC"))
            }
            // Delete asks for confirmation; the left button deletes. position is captured at bind
            // time, so the size check skips the removal when the list has since shrunk below it.
            holder.imgDel?.setOnClickListener {
                val deleteMarkPop = DeleteMarkPop()
                deleteMarkPop.setLeftTextName(context.getString(R.string.delete))
                deleteMarkPop.setRightTextName(context.getString(android.R.string.cancel))
                deleteMarkPop.openDeleteMark(context)
                deleteMarkPop.leftClick = {
                    if (mData.size > position) {
                        removeBookmark(mData[position].bookmarkId)
                    }
                    deleteMarkPop.dismiss()
                }
                deleteMarkPop.rightClick = {
                    deleteMarkPop.dismiss()
                }
            }
            holder.llMark?.setOnClickListener {
                // The chapter index is derived from chapterId minus one rather than from list:
                // chapterId "5" gives index 4, with the saved location passed as the position
                // inside that chapter.
                val chapterPos = mData[position].location
                val chapterId = mData[position].chapterId.toInt() - 1
                HistoryHelper.setHistory(
                    mData[position].bookId.toLong(),
                    mData[position].chapterId.toInt(),
                    chapterPos,
                    System.currentTimeMillis()
                )
                itemListener(chapterId, chapterPos)
                popWindow.dismiss()
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Each position is its own view type, as in CategoryAdapter.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * Swaps which tab indicator shows; INVISIBLE keeps the hidden icon's space in the layout.
     */
    private fun setTextDrawable(isItem: Boolean) {
        if (isItem) {
            mBinding.ivCategory.visibility = View.VISIBLE
            mBinding.ivBookmark.visibility = View.INVISIBLE
        } else {
            mBinding.ivCategory.visibility = View.INVISIBLE
            mBinding.ivBookmark.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeBookmark(bookmarkId: String?) {
        Bizz.removeBookmark(bookBean?.bookId ?: "", bookmarkId ?: "") {
            if (it.code == 200) {
                FFApplication.showToast(context.getString(R.string.book_delete_bookmark))
                var item: BookmarkBean? = null
                bookmarks.forEach { bookmarkBean ->
                    if (bookmarkBean.bookmarkId == bookmarkId) {
                        item = bookmarkBean
                    }
                }
                item?.let { bookmarks.remove(it) }
                updateBookMark()
                bookmarksCallback?.invoke(bookmarks)
            }
        }
    }
}
