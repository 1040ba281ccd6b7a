/*
 * Holds the number, price, time and status views of one recharge list row, each found by id once
 * when the holder is built.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R

class RechargItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvNum = itemView.findViewById<TextView>(R.id.tv_num)
    /**
     * This field is not looked up here, so it stays null until a caller assigns it.
     */
    var tvBookName: TextView?=null
    var tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
    var tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    var tvRechargeStatus = itemView.findViewById<TextView>(R.id.tvRechargeStatus)
}
