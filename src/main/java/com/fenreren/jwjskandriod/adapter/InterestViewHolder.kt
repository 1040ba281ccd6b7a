/*
 * Shows a horizontal strip of book covers with a text panel for the selected book. bind fills the
 * panel for index 0 at once, then waits for the first layout to count how many 84dp cells fit
 * across the RecyclerView. It pads the list with that many nulls, then installs ImagesAdapter plus
 * scroll and touch listeners. A book is selected either by tapping a cover or when a finger-driven
 * scroll settles, and the first visible item is taken. Both paths scroll, mark the adapter
 * position and call changeBookInfo. The touch listener and the scroll listener share isTouch.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.databinding.ActivityBookdetailsNewBinding
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.suggest.adapter.ImagesAdapter
import com.fenreren.jwjskandriod.suggest.data.Book

class InterestViewHolder(val mBinding: ActivityBookdetailsNewBinding) {
    private val books: MutableList<Book?> = ArrayList()
    /**
     * Stays 0 until the first layout pass sets it; e.g. a width of 1080 and a cell width of 252
     * give 1080 / 252 = 4 by integer division.
     */
    private var childViewHalfCount /*recycleView宽度内能放下的子view数量*/ = 0

    fun bind(mData: MutableList<Book?>?) {
        /*动态获取recycleView里范围内有的子view 数量*/
        mBinding.includeInterest.rvBookImgs.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // onGlobalLayout fires on every layout pass, so the listener is removed first to
                // make the padding and adapter setup run once per bind.
                mBinding.includeInterest.rvBookImgs.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                val width = FFUtils.dp2px(84f)
                // A width of 0 gives 0, so no padding is added.
                childViewHalfCount = mBinding.includeInterest.rvBookImgs.width / width

                initData(mData)
            }
        })

        /*初始化显示信息*/
        changeBookInfo(mData, 0)
    }

    /**
     * Appends the nulls to the caller's list in place, so the adapter and changeBookInfo see the
     * padded list. The trailing empty slots leave room for the last real books to scroll into the
     * first visible slot.
     */
    fun initData(mData: MutableList<Book?>?) {
        /*列表末尾补充childViewHalfCount个空位*/
        for (i in 0 until childViewHalfCount) {
            // A null list gets no padding and leaves books unchanged.
            mData?.add(null)
        }
        if (mData != null) {
            books.clear()
            books.addAll(mData)
        }

        /*设置图书显示*/
        initBookImages(mData)
    }

    private var isTouch = false
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private fun initBookImages(mData: MutableList<Book?>?) {
        /*初始化时延迟将第一个item滚动到顶部并选中*/
        mBinding.includeInterest.rvBookImgs.postDelayed({
            mBinding.includeInterest.rvBookImgs.scrollToPosition(0)
            //设置位置
            (mBinding.includeInterest.rvBookImgs.adapter as ImagesAdapter).setSelectPosition(0)
        }, 100)

        /*设置书籍图片*/
        val imagesAdapter = ImagesAdapter()
        imagesAdapter.setData(mData)
        imagesAdapter.setCallBack { position: Int ->
            mBinding.includeInterest.rvBookImgs.scrollToPosition(position)
            (mBinding.includeInterest.rvBookImgs.adapter as ImagesAdapter).setSelectPosition(position)
            // A tap on a padding slot passes a null book, which blanks the panel.
            changeBookInfo(mData, position)
        }
        mBinding.includeInterest.rvBookImgs.adapter = imagesAdapter

        /*滚动监听*/
        scrollListener?.let { mBinding.includeInterest.rvBookImgs.removeOnScrollListener(it) }
        scrollListener = object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    val firstVisibleItemPosition =
                        layoutManager!!.findFirstVisibleItemPosition()
                    // Only settles that follow a touch change the selection. The flag is cleared
                    // first, so a later idle state without a new touch is ignored.
                    if (isTouch) {
                        isTouch = false
                        mBinding.includeInterest.rvBookImgs.scrollToPosition(
                            firstVisibleItemPosition
                        )
                        //设置位置
                        (mBinding.includeInterest.rvBookImgs.adapter as ImagesAdapter).setSelectPosition(
                            firstVisibleItemPosition
                        )
                        // If nothing is visible the position can be -1, and getOrNull then yields
                        // null.
                        changeBookInfo(mData, firstVisibleItemPosition)
                    }
                }
            }
        }
        mBinding.includeInterest.rvBookImgs.addOnScrollListener(scrollListener!!)

        //触摸监听，标记为用户触摸滑动
        mBinding.includeInterest.rvBookImgs.setOnTouchListener { v: View?, event: MotionEvent? ->
            isTouch = true
            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            false
        }
    }


    /*根据位置更变书籍信息*/
    private fun changeBookInfo(mData: List<Book?>?, position: Int) {
        // An out-of-range index or a padding slot gives null, and every field below is then set
        // from null.
        val book = mData?.getOrNull(position)
        mBinding.includeInterest.tvBookTitle.text = book?.name
        mBinding.includeInterest.tvWriter.text =
            String.format(mBinding.root.context.getString(R.string.author_name), book?.author)
        mBinding.includeInterest.tvBookSynopsis.text = book?.bookIntro
        mBinding.includeInterest.tvWordCount.text = String.format(
            mBinding.root.context.getString(R.string.words), StringUtils.wordCount(
                book?.wordCount
            )
        )
        // 0, 1 and 2 map to pause, ongoing and finished. Any other id, including a null book, also
        // shows finished.
        when (book?.bookStepId) {
            0 -> {
                mBinding.includeInterest.tvBookStatus.text = mBinding.includeInterest.root.context.getString(
                    R.string.book_status_pause
                )
            }

            1 -> {
                mBinding.includeInterest.tvBookStatus.text = mBinding.includeInterest.root.context.getString(
                    R.string.book_status_doing
                )
            }

            2 -> {
                mBinding.includeInterest.tvBookStatus.text = mBinding.includeInterest.root.context.getString(
                    R.string.book_status_finish
                )
            }

            else -> {
                mBinding.includeInterest.tvBookStatus.text = mBinding.includeInterest.root.context.getString(
                    R.string.book_status_finish
                )
            }
        }

        //查看详情
        mBinding.includeInterest.tvDetail.setOnClickListener { v ->
            val intent1 = Intent(v.context, BookDetailsActivity::class.java)
            intent1.putExtra("bookId", book?.bookId)
            intent1.putExtra("titleName", book?.name)
            v.context.startActivity(intent1)
            MobclickAgent.onEvent(v.context, "tuijian_new_click")
        }

        //点击整个item查看详情
        mBinding.includeInterest.clInterestItem.setOnClickListener { v ->
            val intent1 = Intent(v.context, BookDetailsActivity::class.java)
            intent1.putExtra("bookId", book?.bookId)
            intent1.putExtra("titleName", book?.name)
            v.context.startActivity(intent1)
            MobclickAgent.onEvent(v.context, "tuijian_new_click")
        }
    }
}
