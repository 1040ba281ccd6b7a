/*
 * Shows a bottom popup listing the fixed years in time and reports the tapped year to a callback.
 * Each call builds a new full-screen window, shows it, then fills its list by inflating one row
 * per year. The row's tag carries the year string, which the row's click passes to the callback
 * before closing the window.
 */
package com.fenreren.jwjskandriod.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.fenreren.jwjskandriod.R

object PopTimeSelector {
    /**
     * Shared, mutable list of the years offered; its order is the order of rows in the list,
     * newest first.
     */
    var time = arrayOf("2023","2022","2021","2020","2019","2018")
    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    fun selectTimeGroupPop(context: Activity?, callback: (time: String) -> Unit) {
        var popTimeGroupView = View.inflate(context, R.layout.time_group_pop,null)

        val mPopupWindow = PopupWindow(popTimeGroupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true)
        mPopupWindow.animationStyle = R.style.ffProg_anim
        mPopupWindow.isClippingEnabled = false
        mPopupWindow.isTouchable = true

        // The rows are added after the window is shown, so they appear in the already visible
        // list.
        val ll_views = popTimeGroupView.findViewById<LinearLayout>(R.id.ll_views)
        val viewBlank = popTimeGroupView.findViewById<View>(R.id.view_blank)
        // Tapping the empty area outside the list closes the popup without calling the callback.
        viewBlank.setOnClickListener {
            mPopupWindow.dismiss()
        }
        mPopupWindow.setOnDismissListener {
        }
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        mPopupWindow.showAtLocation(popTimeGroupView, Gravity.BOTTOM, 0, 0)

        for(i in time.indices){
            val groupView = View.inflate(context,R.layout.edit_group_pop_item,null)
            // Set on every row here, so the non-null assertion in the click handler cannot fail.
            groupView.tag = time[i]

            val ivMore = groupView.findViewById<ImageView>(R.id.iv_more)
            val tvNumBook = groupView.findViewById<TextView>(R.id.tv_numbook)
            val tvTitle = groupView.findViewById<TextView>(R.id.tv_title)
            val tvLine = groupView.findViewById<TextView>(R.id.tv_line)
            // The row layout is shared with a group-editing list; only the title and separator
            // line are used here.
            tvLine.visibility = View.VISIBLE
            ivMore.visibility = View.GONE
            tvNumBook.visibility = View.GONE
            tvTitle.text = time[i]
            groupView.setOnClickListener {
                callback(it.tag!!.toString())
                mPopupWindow.dismiss()
            }
            ll_views.addView(groupView)

        }

    }
}
