/*
 * Caches the views of one category list row. Each view is looked up once by id when the holder is
 * created, so binding code need not search the view tree again for every bind.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Every field is nullable because findViewById returns null when the inflated layout lacks
     * that id. Callers must check each view before use, and the fields can also be reassigned.
     */
    var llItem: LinearLayout? = itemView.findViewById(R.id.ll_item)
    var llMark: LinearLayout? = itemView.findViewById(R.id.ll_mark)
    var clDown: ConstraintLayout? = itemView.findViewById(R.id.cl_down)
    var tvInfo: TextView? = itemView.findViewById(R.id.tv_info)
    var tvPrice: TextView? = itemView.findViewById(R.id.tv_price)
    var tvName: TextView? = itemView.findViewById(R.id.tv_name)
    var tvTag2: TextView? = itemView.findViewById(R.id.tvTag2)
    var tvTag1: TextView? = itemView.findViewById(R.id.tvTag1)
    var imgDown: ImageView? = itemView.findViewById(R.id.img_down)
    var imgDel: ImageView? = itemView.findViewById(R.id.img_del)
    var imgLine: View? = itemView.findViewById(R.id.img_line)
}
