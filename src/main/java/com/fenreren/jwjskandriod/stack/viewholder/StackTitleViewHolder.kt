/*
 * Holds a RecyclerView row that shows one text heading: from inflates the row and bind puts item
 * into tvDimension, ignoring position. Nothing else is kept between binds, so recycling only
 * replaces the text.
 */
package com.fenreren.jwjskandriod.stack.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.databinding.ItemStackTitleBinding

class StackTitleViewHolder(private val mBinding: ItemStackTitleBinding) : RecyclerView.ViewHolder(mBinding.root) {

    companion object{
        fun from(parent: ViewGroup): StackTitleViewHolder {
            val binding = ItemStackTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return  StackTitleViewHolder(binding)
        }
    }

    fun  bind(item: String, position: Int) {
        mBinding.tvDimension.setText(item)
    }
}
