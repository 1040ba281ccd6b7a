/*
 * Holds the text, progress text, container and cover image views of one grid book item, each
 * looked up once when the holder is built.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These are declared non-null, so the item layout must contain all four ids.
     */
    var txt_grid_book: TextView = itemView.findViewById(R.id.txt_grid_book)
    var tv_jindu: TextView = itemView.findViewById(R.id.tv_jindu)
    var ll_grid_item: LinearLayout = itemView.findViewById(R.id.ll_grid_item)
    var img_grid_book: ImageView = itemView.findViewById(R.id.img_grid_book)
}
