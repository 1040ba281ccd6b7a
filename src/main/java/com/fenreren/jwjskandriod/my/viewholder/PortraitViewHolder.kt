/*
 * Wraps one grid cell inflated from item_portrait for a RecyclerView. It looks up the container
 * and its three image views once, so an adapter can set them for each position without searching
 * the view tree again.
 */
package com.fenreren.jwjskandriod.my.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class PortraitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var clItem: ConstraintLayout = itemView.findViewById(R.id.cl_grid_item)
    var ivGrid: ImageView = itemView.findViewById(R.id.img_grid)
    var ivOne: ImageView = itemView.findViewById(R.id.img_selct_one)
    var ivTwo: ImageView = itemView.findViewById(R.id.img_selct_two)
    companion object{
        fun from(parent: ViewGroup): PortraitViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself. Passing
            // the parent still lets the layout's root layout parameters resolve.
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_portrait, parent, false)
            return PortraitViewHolder(inflate)
        }
    }
}
