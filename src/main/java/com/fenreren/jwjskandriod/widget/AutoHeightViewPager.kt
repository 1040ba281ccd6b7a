/*
 * Sizes the pager to its current page: onMeasure looks up the view registered for currentItem,
 * measures it with no height limit and measures the pager to exactly that height. Changing page
 * requests a new layout so the height follows the new page.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its current page: each page's fragment registers its view with
 * setViewForPosition. Taps on a page's images go to onItemClick.
 */
class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    interface OnItemClick {
        fun onItemClick()
    }

    lateinit var onItemClick: OnItemClick

    private val views = HashMap<Int, View>()

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Without this the pager keeps the previous page's height.
                requestLayout()
            }
        })
    }

    fun setViewForPosition(view: View, position: Int) {
        views[position] = view
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // A page with no registered view keeps the given height spec.
        val view = views[currentItem]
        if (view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
