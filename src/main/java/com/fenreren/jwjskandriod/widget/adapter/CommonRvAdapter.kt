/*
 * Generic RecyclerView adapter over a list of items and a ViewBinding type; subclasses bind each
 * row, and replacing the list redraws everything.
 */
package com.fenreren.jwjskandriod.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CommonRvAdapter<E, V : ViewBinding> : RecyclerView.Adapter<CommonRvHolder<V>>() {
    var data: List<E> = mutableListOf()
        set(value) {
            field = value
            // This is a whole-list refresh: any assignment, even of the same list, rebinds every
            // row.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CommonRvHolder<V>, position: Int) {
        onBindViewHolder(holder, holder.adapterPosition, holder.binding, data[holder.adapterPosition])
    }

    abstract fun onBindViewHolder(holder: CommonRvHolder<V>, position: Int, binding: V, bean: E)
}
