/*
 * Binds one recommendation card in a list: a heading, a row of tag radio buttons, a horizontal
 * strip of book covers and a detail panel for one book. bind fills the heading, makes sure one tag
 * is marked, rebuilds the tag buttons unless the call came from a tag click, then shows the first
 * book and rebuilds the cover strip. Tapping a cover, or letting a touch-started scroll come to
 * rest, passes the chosen index to changeBookInfo. changeBookInfo rewrites the detail panel and
 * rebinds the card's click targets for that book. A tag click stores its key in selectTagKey,
 * which the next bind applies to the tags and then clears.
 */
package com.fenreren.jwjskandriod.suggest.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.MoreBookActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ItemNewSuggestBinding
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.suggest.activity.MoreActivity
import com.fenreren.jwjskandriod.suggest.adapter.ImagesAdapter
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.data.BookBean
import com.fenreren.jwjskandriod.suggest.data.ShowTag

class SuggestViewHolder(val mBinding: ItemNewSuggestBinding) :
    RecyclerView.ViewHolder(mBinding.root) {


    companion object {

        /**
         * Inflates with attachToRoot false, so RecyclerView attaches the item view itself.
         */
        fun from(parent: ViewGroup): SuggestViewHolder {
            return SuggestViewHolder(
                ItemNewSuggestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun fromRadioGroup(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.suggest_tag_item, parent, false)
        }
    }



    /**
     * Working copy of the bound bookList plus trailing null placeholders; rebuilt on every bind
     * and handed to the cover adapter.
     */
    private var books: MutableList<Book?>? = null
    /**
     * Set by any touch on the cover strip and cleared once a settled scroll has been turned into a
     * selection, so scrolls from code alone change nothing.
     */
    private var isTouch = false
    /**
     * Tag key from the last tag click, or -1 when none is pending.
     */
    private var selectTagKey: Int=-1
    /**
     * Kept so a recycled holder can remove its old listener before adding a new one; without this,
     * listeners would pile up on each bind.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * 图书列表尾部补充空位时使用的数量
     */
    private var childViewHalfCount: Int = 4


    fun bind(
        bean: BookBean,
        position: Int,
        isClickTag: Boolean = false,
        topPostCallback: (view: View, BookBean) -> Unit,
        tagCallback: (view: View, BookBean) -> Unit
    ) {
        mBinding.tvDimension.text = bean.dimension
        mBinding.tvDimensionIntro.text = bean.dimensionIntro
        // The top-post control is hidden for the first card and for every version 1 card;
        // otherwise it is shown, which resets visibility on recycled views.
        if (position == 0) {
            mBinding.tvTopPost.visibility = View.GONE
            mBinding.ivTop.visibility = View.GONE
        } else {
            mBinding.tvTopPost.visibility = View.VISIBLE
            mBinding.ivTop.visibility = View.VISIBLE
        }


        if (bean.version == 1) {
            mBinding.tvTopPost.visibility = View.GONE
            mBinding.ivTop.visibility = View.GONE
        }

        mBinding.tvTopPost.setOnClickListener {
            topPostCallback.invoke(it, bean)
        }

        // If tags exist but none is marked, the first is marked, so exactly one button starts
        // checked.
        if ((bean.showTags?.size ?: 0) > 0) {
            val selectTag = bean.showTags?.find { it?.isStatus == true }
            if (selectTag == null)
                bean.showTags?.get(0)?.isStatus = true
        }

        // When bind runs for a tag click the existing buttons are kept, so the clicked button
        // keeps its checked state.
        if(!isClickTag){
            setTabList(bean) {
                // The button tag holds the ShowTag key, set in setTabList.
                selectTagKey = it.tag as Int
                tagCallback.invoke(it, bean)
            }
        }

        // Only the tag whose key equals selectTagKey stays selected. With the default -1, the
        // existing selection is kept.
        if (selectTagKey != -1) {
            bean.showTags?.forEach {
                it?.isStatus = it?.key == selectTagKey
            }
        }

        changeBookInfo(bean)
        initRecyclerView(bean)
        // Cleared so a later bind not caused by a tag click keeps the tags as they are.
        selectTagKey = -1
    }

    private fun setTabList(bean: BookBean, onClick: (v: View) -> Unit) {
        val list = bean.showTags

        // Buttons are rebuilt from scratch on each call, so a recycled holder shows none of the
        // previous card's tags.
        mBinding.tabRadioGroup.removeAllViews()
        if (bean.version == 1) {
            mBinding.tabRadioGroup.setMaxLines(1)
        } else {
            mBinding.tabRadioGroup.setMaxLines(2)
        }

        // A null showTags adds no buttons.
        list?.indices?.forEach { index ->
            val item =
                fromRadioGroup(mBinding.tabRadioGroup).findViewById<RadioButton>(R.id.txt_collect_tab)
            // The view id is the list index; the click handler uses the same index to mark the
            // matching ShowTag.
            item.id = index
            item.isChecked = list!![index]?.isStatus == true
            item.isSelected = item.isChecked
            item.tag = list[index]?.key
            item.text = list[index]?.name
            mBinding.tabRadioGroup.addView(item)
            item.setOnClickListener {
                // Clears every button's selected state and every tag's status before marking the
                // clicked one, so only one stays selected.
                mBinding.tabRadioGroup.children.forEach { child ->
                    child as RadioButton
                    child.isSelected = false
                }
                bean.showTags?.forEach { _tag ->
                    _tag?.isStatus = false
                }
                bean.showTags?.get(index)?.isStatus = true
                item.isChecked = true
                item.isSelected = true
                onClick.invoke(it)
                MobclickAgent.onEvent(item.context, "tuijian_guess_tag_click")
            }
        }
    }

    /**
     * 推荐图书
     */
    private fun initRecyclerView(bean: BookBean) {
        initRecyclerData(bean)
        initRecyclerListener(bean)
    }

    private fun initRecyclerData(bean: BookBean) {
        // For example, 5 books give 8 items: the 5 books and then childViewHalfCount - 1 = 3
        // nulls.
        if (bean.bookList != null&& bean.bookList!!.size > 0) {
            bean.bookList?.let { bookList ->
                books = mutableListOf()
                books!!.addAll(bookList)
                /**
                 * 在右侧显示 childViewHalfCount - 1 个空View
                 */
                for (i in 0 until childViewHalfCount - 1) {
                    books!!.add(null)
                }
            }
        } else {
            books = mutableListOf()
        }
        mBinding.rvBookImgs.setItemViewCacheSize(20)
        mBinding.rvBookImgs.setHasFixedSize(true)
        mBinding.rvBookImgs.isNestedScrollingEnabled = false
        mBinding.rvBookImgs.itemAnimator = null
        mBinding.rvBookImgs.layoutManager =
            LinearLayoutManager(mBinding.root.context, LinearLayoutManager.HORIZONTAL, false)

        val imageAdapter = ImagesAdapter()
        mBinding.clBook.visibility = View.VISIBLE
        mBinding.tvNullData.visibility = View.GONE
        // books is never null here, so an empty list alone hides the cover panel and shows the
        // empty-data text.
        if(books == null || books?.size == 0){
            mBinding.clBook.visibility = View.GONE
            mBinding.tvNullData.visibility = View.VISIBLE
        }
        imageAdapter.setData(books)
        // A tapped index may point at a null placeholder; changeBookInfo then finds no book and
        // the panel shows empty fields.
        imageAdapter.setCallBack {
            mBinding.rvBookImgs.scrollToPosition(it)
            imageAdapter.setSelectPosition(it)
            changeBookInfo(bean, it)
        }


        mBinding.rvBookImgs.adapter = imageAdapter
    }

    fun initRecyclerListener(bean: BookBean) {
        // Only the listener added by this holder is removed.
        scrollListener?.let { mBinding.rvBookImgs.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val firstPosition = layoutManager!!.findFirstVisibleItemPosition()
                    // Acts only when the scroll was started by touch, and only for first visible
                    // positions below 20; at 20 or beyond the selection is left unchanged.
                    if (isTouch && firstPosition < 20) {
                        isTouch = false
                        // Selects the leftmost visible cover and shows its details.
                        mBinding.rvBookImgs.scrollToPosition(firstPosition)
                        (mBinding.rvBookImgs.adapter as ImagesAdapter).setSelectPosition(
                            firstPosition
                        )
                        changeBookInfo(bean, firstPosition)
                    }
                }
            }
        }
        scrollListener = listener
        mBinding.rvBookImgs.addOnScrollListener(listener)

        // Returning false leaves the event unconsumed, so the strip still scrolls normally.
        mBinding.rvBookImgs.setOnTouchListener { v, event ->
            isTouch = true
            false
        }
    }

    //更换图书信息
    @SuppressLint("SetTextI18n")
    private fun changeBookInfo(bean: BookBean, pos: Int = 0) {
        // getOrNull returns null for placeholder or out-of-range positions, e.g. pos 6 with 5
        // books, so every field below is fed null.
        val book = bean.bookList?.getOrNull(pos)
        mBinding.tvBookTitle.text = book?.name
        mBinding.tvWriter.text =
            String.format(mBinding.root.context.getString(R.string.author_name), book?.author)
        mBinding.tvBookSynopsis.text = book?.bookIntro?.run { StUtils.reBlank(this) }
        mBinding.tvWordCount.text = String.format(
            mBinding.root.context.getString(R.string.words),
            StringUtils.wordCount(book?.wordCount)
        )
        // A null or unknown step id falls into the last branch and shows the finished-status text.
        mBinding.tvBookStatus.text = when (book?.bookStepId) {
            0 -> mBinding.root.context.getString(R.string.book_status_pause)
            1 -> mBinding.root.context.getString(R.string.book_status_doing)
            2 -> mBinding.root.context.getString(R.string.book_status_finish)
            else -> mBinding.root.context.getString(R.string.book_status_finish)
        }
        // Rebound on every call, so the card opens the book currently shown, not the first one.
        mBinding.root.setOnClickListener {
            val intent = Intent(mBinding.root.context, BookDetailsActivity::class.java)
            intent.putExtra("bookId", book?.bookId)
            intent.putExtra("titleName", book?.name)
            mBinding.root.context.startActivity(intent)
            MobclickAgent.onEvent(mBinding.root.context,"tuijian_new_click")
        }
        mBinding.tvMore.setOnClickListener {
            // Version 1 opens the list screen with fixed query extras, and version 2 passes the
            // whole bean as JSON; any other version opens nothing but still logs the event.
            if (bean.version == 1) {
                //跳转更多排行榜
                val intent = Intent(mBinding.root.context, MoreBookActivity::class.java)
                intent.putExtra("MORE_Url", Url.findBook)
                intent.putExtra("MORE_Name", bean.showName)
                intent.putExtra("MORE_Key", "derivative")
                intent.putExtra("MORE_Value", "2")
                intent.putExtra("MORE_Channels", bean.channelId)
                intent.putExtra("MORE_ChannelName", book?.channlname)
                mBinding.root.context.startActivity(intent)
            } else if (bean.version == 2) {
                //跳转更多排行榜V2
                val intent = Intent(mBinding.root.context, MoreActivity::class.java)
                intent.putExtra("recommendV2", JSON.toJSONString(bean))
                mBinding.root.context.startActivity(intent)
            }
            MobclickAgent.onEvent(mBinding.root.context,"chunai_bangdan2_more_click")
        }
    }
}
