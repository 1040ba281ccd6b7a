/*
 * Caches the container, cover, title, progress, time and status views of one book row, each found
 * once by id at creation.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Property names differ from the layout ids: llGridItem maps to ll_item, imgGridBook to
     * img_manage_book, and ivUpdateStatus is a TextView taken from ivStatus.
     */
    var llGridItem: ConstraintLayout? = itemView.findViewById(R.id.ll_item)
    var imgGridBook: ImageView? = itemView.findViewById(R.id.img_manage_book)
    var txtGridBook: TextView? = itemView.findViewById(R.id.txt_manage_book)
    var tvJindu: TextView? = itemView.findViewById(R.id.tv_jindu)
    var tvTime: TextView? = itemView.findViewById(R.id.tv_time)
    var ivUpdateStatus: TextView? = itemView.findViewById(R.id.ivStatus)
}
