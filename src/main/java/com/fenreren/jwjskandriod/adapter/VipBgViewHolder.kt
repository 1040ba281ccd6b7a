/*
 * Holds one grid cell's views: its container, image, name and two selection images, each found by
 * id once when the holder is created.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R

class VipBgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var clGridItem = itemView.findViewById<ConstraintLayout>(R.id.cl_grid_item)
    var imgGrid = itemView.findViewById<ImageView>(R.id.img_grid)
    var tvName = itemView.findViewById<TextView>(R.id.tv_name)
    /**
     * The property names are spelled with Select, while the layout ids are spelled selct, so a
     * search for one spelling will not find the other.
     */
    var imgSelectOne = itemView.findViewById<ImageView>(R.id.img_selct_one)
    var imgSelectTwo = itemView.findViewById<ImageView>(R.id.img_selct_two)
}
