/*
 * Holds the name, time, price and gift balance text views of one list row. They are looked up once
 * when the holder is built, so binding code reuses them without searching the tree again.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class BuyBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvName: TextView = itemView.findViewById(R.id.tv_name)
    var tvTime: TextView = itemView.findViewById(R.id.tv_time)
    var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    var tvGiftBalance: TextView = itemView.findViewById(R.id.tvGiftBalance)
}
