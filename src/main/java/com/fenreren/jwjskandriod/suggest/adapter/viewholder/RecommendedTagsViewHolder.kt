/*
 * Renders one recommendation channel as a list row: a title, a single-line row of tag radio
 * buttons, a horizontal strip of book covers and the details of the chosen book. bind fills the
 * header and makes sure one tag group is marked. Unless the bind came from a tag tap, it rebuilds
 * the tag buttons. It then shows the first book and rebuilds the cover strip. A book is chosen
 * either by tapping a cover or when a finger-started scroll comes to rest; both paths end in
 * changeBookInfo, which rewrites the detail texts and rebinds the click handlers to that book.
 */
package com.fenreren.jwjskandriod.suggest.adapter.viewholder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.MoreBookFromRecommendActivity
import com.fenreren.jwjskandriod.databinding.ItemRecommendedTagsBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.suggest.adapter.RecommendImagesAdapter
import com.fenreren.jwjskandriod.suggest.data.BookInfo
import com.fenreren.jwjskandriod.suggest.data.TagGroupChannelBean

class RecommendedTagsViewHolder(
    val mBinding: ItemRecommendedTagsBinding,
) : RecyclerView.ViewHolder(mBinding.root) {

    /** 选中的标签key，-1 表示未选中 */
    private var selectTagKey = -1

    /** 列表末尾补空位时使用的数量基数 */
    private var childViewHalfCount = 4

    /** 列表是否被手指触摸过 */
    private var isTouch = false

    /** 当前绑定的列表滚动监听 */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /** 当前展示的作品列表（末尾含补位的空数据） */
    private var books: MutableList<BookInfo?>? = null

    /**
     * isClickTag true means the tag buttons already on screen are kept and only the book area is
     * rebuilt; selectTagKey is reset to -1 at the end in every case.
     */
    fun bind(
        bean: TagGroupChannelBean,
        position: Int,
        isClickTag: Boolean = false,
        topPostCallback: (View, TagGroupChannelBean) -> Unit,
        tagCallback: (View, TagGroupChannelBean) -> Unit,
    ) {
        // 标题
        mBinding.tvDimension.text = bean.channelName

        // 置顶隐藏
        if (position == 0) {
            // The first row gets no pin-to-top control; every other row shows it, and tapping it
            // passes this bean to topPostCallback.
            mBinding.tvTopPost.visibility = View.GONE
            mBinding.ivTop.visibility = View.GONE
        } else {
            mBinding.tvTopPost.visibility = View.VISIBLE
            mBinding.ivTop.visibility = View.VISIBLE
        }

        mBinding.tvTopPost.setOnClickListener {
            topPostCallback.invoke(it, bean)
        }

        // 没有选中的标签时默认选中第一个
        if (bean.tagGroups?.size ?: 0 > 0 && bean.tagGroups?.firstOrNull { it?.isStatus == true } == null) {
            // This writes into the bean itself, so a non-empty group list always has one marked
            // entry and that choice survives later binds.
            bean.tagGroups?.get(0)?.isStatus = true
        }


        // 初始化标签
        if (!isClickTag) {
            setTabList(bean) { view ->
                tagCallback.invoke(view, bean)
            }
        }

        // 初始化第一个作品
        changeBookInfo(bean, 0)
        initRecyclerView(bean)
        selectTagKey = -1
    }

    /**
     * 设置标签列表
     */
    private fun setTabList(bean: TagGroupChannelBean, onClick: (View) -> Unit) {

        // Old buttons are removed first so that a recycled holder does not pile up tags from
        // earlier binds.
        val mList = bean.tagGroups

        //移除所有子View
        mBinding.tabRadioGroup.removeAllViews()
        mBinding.tabRadioGroup.setMaxLines(1)

        //添加标签
        if (!mList.isNullOrEmpty()) {
            for (i in mList.indices) {
                val tab = fromRadioGroup(mBinding.tabRadioGroup).findViewById<RadioButton>(R.id.txt_collect_tab)
                //添加id唯一
                tab.id = i
                tab.isChecked = mList[i]?.isStatus == true
                tab.isSelected = tab.isChecked
                // The tag holds the tag group's id, while isStatus in the bean records which group
                // is selected.
                tab.tag = mList[i].id
                tab.text = mList[i].title//标签标题
                mBinding.tabRadioGroup.addView(tab)
                // On tap, the handler clears isSelected on every button and isStatus on every
                // group, then marks group i and this button. It then calls onClick, which hands
                // the bean to tagCallback, and logs the event.
                tab.setOnClickListener { view ->
                    // 先取消所有选中
                    for (child in mBinding.tabRadioGroup.children) {
                        val tab = child as RadioButton
                        tab.isSelected = false
                    }
                    //重置所有标签状态
                    bean.tagGroups?.forEach {
                        it?.isStatus = false
                    }
                    // This runs after the reset loop, so exactly group i ends up true.
                    bean.tagGroups!![i].isStatus = true
                    tab.isChecked = true
                    tab.isSelected = true
                    onClick(view)

                    MobclickAgent.onEvent(tab.context, "tuijian_guess_tag_click")
                }
            }
        }
    }

    private fun initRecyclerView(bean: TagGroupChannelBean) {
        initRecyclerData(bean)
        initRecyclerListener(bean)
    }

    private fun initRecyclerData(bean: TagGroupChannelBean) {
        if (bean.books != null && bean.books!!.size > 0) {
            bean.books!!.let {
                books = ArrayList()
                books!!.addAll(it)
                // With childViewHalfCount 4 this appends 3 nulls, for example 5 books become 8
                // entries, so the last real cover can still scroll to the first visible slot.
                for (bookIndex in 0 until childViewHalfCount - 1) {
                    // 末尾补空数据，使最后的作品也能滚动到选中位置
                    books!!.add(null)
                }
            }
        } else {
            // With no books the list stays empty, and the code below hides the book area and shows
            // the empty-data text.
            books = ArrayList()
        }

        mBinding.rvBookImgs.setItemViewCacheSize(20)
        mBinding.rvBookImgs.setHasFixedSize(true)
        mBinding.rvBookImgs.isNestedScrollingEnabled = false
        // With item animations off, selection changes redraw without animation.
        mBinding.rvBookImgs.itemAnimator = null
        mBinding.rvBookImgs.layoutManager = LinearLayoutManager(mBinding.root.context, LinearLayoutManager.HORIZONTAL, false)

        // Each bind creates a new adapter over the padded list.
        val adapter = RecommendImagesAdapter()
        mBinding.clBook.visibility = View.VISIBLE
        mBinding.tvNullData.visibility = View.GONE
        if (books.isNullOrEmpty()) {
            mBinding.clBook.visibility = View.GONE
            mBinding.tvNullData.visibility = View.VISIBLE
        }
        adapter.setData(books)
        // On a cover tap, the strip scrolls to that position, marks it selected and shows its
        // details.
        adapter.setCallBack { position ->
            mBinding.rvBookImgs.scrollToPosition(position)
            adapter.setSelectPosition(position)
            changeBookInfo(bean, position)
        }
        mBinding.rvBookImgs.adapter = adapter
    }

    fun initRecyclerListener(bean: TagGroupChannelBean) {

        // 列表 Item 滚动事件
        scrollListener?.let { mBinding.rvBookImgs.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 选中位置信息
                    val snapPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // The selection moves only if a touch preceded the stop and the position is
                    // below 20; isTouch is then cleared, so a later stop not begun by a touch
                    // changes nothing.
                    if (isTouch && snapPosition < 20) {
                        isTouch = false
                        /**滚动到选中item*/
                        mBinding.rvBookImgs.scrollToPosition(snapPosition)
                        val adapter = mBinding.rvBookImgs.adapter as RecommendImagesAdapter
                        adapter.setSelectPosition(snapPosition)
                        changeBookInfo(bean, snapPosition)
                    }
                }
            }
        }
        mBinding.rvBookImgs.addOnScrollListener(scrollListener!!)

        // 记录列表被触摸
        mBinding.rvBookImgs.setOnTouchListener { _, _ ->
            isTouch = true
            // Returning false leaves the touch to the RecyclerView's normal scrolling.
            false
        }

    }

    /**
     * 切换作品信息
     */
    private fun changeBookInfo(bean: TagGroupChannelBean, position: Int = 0) {
        // Positions are looked up in bean.books, not the padded list, so a padding slot such as 5
        // of 8 gives null data and every field is filled from null.
        val data = bean.books?.getOrNull(position)
        mBinding.tvBookTitle.text = data?.name
        mBinding.tvWriter.text = String.format(mBinding.root.context.getString(R.string.author_name), data?.author)
        mBinding.tvBookSynopsis.text = data?.bookIntro?.let { StUtils.reBlank(it) }
        mBinding.tvWordCount.text = String.format(mBinding.root.context.getString(R.string.words), StringUtils.wordCount(data?.wordCount))
        // bookStepId 0 shows paused and 1 shows ongoing; any other value, null included, shows
        // finished.
        mBinding.tvBookStatus.text = when (data?.bookStepId) {
            0 -> mBinding.root.context.getString(R.string.book_status_pause)
            1 -> mBinding.root.context.getString(R.string.book_status_doing)

            else -> {
                mBinding.root.context.getString(R.string.book_status_finish)
            }
        }

        // The row click is rebound on every selection change, so it always opens the details of
        // the book currently shown.
        mBinding.root.setOnClickListener {
            val toDetail = Intent(mBinding.root.context, BookDetailsActivity::class.java)
            toDetail.putExtra("bookId", data?.bookId)
            toDetail.putExtra("titleName", data?.name)
            mBinding.root.context.startActivity(toDetail)
            MobclickAgent.onEvent(mBinding.root.context, "tuijian_new_click")
        }

        mBinding.tvMore.setOnClickListener {
            // 更多
            val toMore = Intent(mBinding.root.context, MoreBookFromRecommendActivity::class.java)
            val token = PreUtils.getString("token", "")
            // With no saved token the more page gets tab_id "2"; otherwise it gets the stored tab
            // id.
            if (token.isNullOrBlank()) {
                toMore.putExtra("tab_id", "2")
            } else {
                toMore.putExtra("tab_id", PreUtils.getString("tab_id_by_login_use_type", ""))
            }
            toMore.putExtra("MORE_Name", bean.channelName)
            toMore.putExtra("channel_id", bean.channelId)
            mBinding.root.context.startActivity(toMore)
            MobclickAgent.onEvent(mBinding.root.context, "chunai_bangdan2_more_click")
        }

    }

    companion object {
        fun from(parent: ViewGroup): RecommendedTagsViewHolder {
            // The layout is inflated against the parent but not attached to it, which leaves
            // adding the row to the RecyclerView.
            val binding = ItemRecommendedTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecommendedTagsViewHolder(binding)
        }

        fun fromRadioGroup(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.recommended_tag_item, parent, false)
            return view
        }
    }

}
