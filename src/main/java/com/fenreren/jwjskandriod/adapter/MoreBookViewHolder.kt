/*
 * Caches a book row's cover image, name, author, text and tab views, found by id once per holder;
 * as the fields are non-null, a layout missing any id fails at construction.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class MoreBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imgMoreBookItem: ImageView = itemView.findViewById(R.id.img_morebook_item)
    var tvBookName: TextView = itemView.findViewById(R.id.tv_bookname)
    var tvBookAuthor: TextView = itemView.findViewById(R.id.tv_book_author)
    var tvBookText: TextView = itemView.findViewById(R.id.tv_book_text)
    var tvMoreBookTab:TextView = itemView.findViewById(R.id.tv_morebook_tab)
}
