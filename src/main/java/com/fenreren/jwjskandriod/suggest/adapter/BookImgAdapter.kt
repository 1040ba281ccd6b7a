/*
 * Feeds book covers to a ViewPager as an endless strip in which several narrow pages fit on screen
 * at once. setData replaces the book list. instantiateItem builds one ImageView per page, maps the
 * page position onto the list by modulo, loads the cover and wires a tap that opens the book's
 * details. Each page view is its own key object.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.suggest.data.Book

class BookImgAdapter : PagerAdapter() {
    private var itemClick: OnItemClick? = null
    private val mData: ArrayList<Book> = ArrayList()

    /**
     * A null list keeps the current books, while a non-null list, even an empty one, replaces them
     * and refreshes the pager.
     */
    fun setData(data: List<Book>?) {
        if (data != null) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, pos: Int): Any {
        val view = ImageView(container.context)
        view.adjustViewBounds = true
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.setBackgroundResource(R.mipmap.imgmoren_icon)
        view.maxHeight = FFUtils.dp2px(100f)
        view.tag = pos
        container.addView(view)
        if (mData.isNotEmpty()) {
            view.visibility = View.VISIBLE
            // Wraps the large page position onto the list; for example, page 7 with 3 books shows
            // list index 1.
            val index = pos % mData.size
            val book = mData[index]
            FFImageLoader.loadImage(view.context, view, book.coverImgUrl, book.bookId, true)
            view.setOnClickListener {
                val intent = Intent(view.context, BookDetailsActivity::class.java)
                intent.putExtra("bookId", book.bookId)
                intent.putExtra("titleName", book.name)
                view.context.startActivity(intent)
                MobclickAgent.onEvent(view.context, "tuijian_new_click")
                // The listener gets the list index, not the pager position.
                itemClick?.onClick(index)
            }
        } else view.visibility = View.GONE
        return view
    }

    /**
     * Reporting Int.MAX_VALUE pages means swiping effectively never reaches an end, and the modulo
     * in instantiateItem repeats the books.
     */
    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    override fun getPageWidth(position: Int): Float {
        return 1 / pageWeight
    }

    fun setItemClick(itemClick: OnItemClick?) {
        this.itemClick = itemClick
    }

    /**
     * If dp2px gives 60, 30 and 234 for 20, 10 and 78 on a 1080-pixel screen, the result is 1050 /
     * 234 ≈ 4.49, so each page takes about 0.223 of the pager width.
     */
    private val pageWeight: Float
        get() {
            val screenWidth = FFUtils.getDisWidth().toFloat()
            val innerScreenWidth = screenWidth - FFUtils.dp2px(20f) + FFUtils.dp2px(10f)
            val imgWidth = FFUtils.dp2px(78f)
            return innerScreenWidth / imgWidth
        }

    interface OnItemClick {
        fun onClick(position: Int)
    }

}
