/*
 * Adapter that shows FilterPreferencesParam tags with SelfServiceTagViewHolder and passes the two
 * constructor callbacks to each row. setData copies the given list, trims it, then refreshes the
 * whole view.
 */
package com.fenreren.jwjskandriod.stack.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.model.FilterPreferencesParam
import com.fenreren.jwjskandriod.stack.viewholder.SelfServiceTagViewHolder

class SelfServiceTagAdapter(
    val callbackTag: (FilterPreferencesParam) -> Unit,
    val callbackAddTag: (FilterPreferencesParam) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var callback: (FilterPreferencesParam) -> Unit
    private val list = mutableListOf<FilterPreferencesParam>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FilterPreferencesParam>) {
        this.list.clear()
        this.list.addAll(list)

        if (this.list.isNotEmpty()) {
            val iterator = this.list.iterator()

            while (iterator.hasNext()) {
                val param: FilterPreferencesParam = iterator.next()
                // 超过6个时删除tagType为-2的项
                if (this.list.size > 6 && param.tagType == -2) {
                    iterator.remove()
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelfServiceTagViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelfServiceTagViewHolder) {
            holder.bind(list[position], position, callbackTag, callbackAddTag)
        }
    }

    /**
     * Position is also the view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
