/*
 * Holds direct references to the views of one list row, so an adapter can fill them without
 * searching the row again; every lookup runs once, when the holder is built from the inflated row.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class AllStackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var clList: ConstraintLayout = itemView.findViewById(R.id.cl_allstack_list)

    var tvBookName: TextView = itemView.findViewById(R.id.tv_bookname_allstack)

    var tvBookAuthor: TextView = itemView.findViewById(R.id.tv_book_author)

    var tvBookInfo: TextView = itemView.findViewById(R.id.tv_book_info)

    var tvTab: TextView = itemView.findViewById(R.id.tv_allstack_tab)

    var imgItem: ImageView = itemView.findViewById(R.id.img_allstack_item)
}
