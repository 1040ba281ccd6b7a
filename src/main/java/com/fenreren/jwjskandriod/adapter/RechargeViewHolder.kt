/*
 * Holds the number, price, time and book title views of one list row, plus the container around
 * the title, all found by id once at creation.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R

class RechargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvNum = itemView.findViewById<TextView>(R.id.tv_num)
    var tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
    var tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    var tvBookName = itemView.findViewById<TextView>(R.id.tvBookTitle)
    /**
     * This container is held apart from tvBookName so that callers can act on the whole title
     * block as one view.
     */
    var llBookTitle = itemView.findViewById<LinearLayoutCompat>(
        R.id.llBookTitle)
}
