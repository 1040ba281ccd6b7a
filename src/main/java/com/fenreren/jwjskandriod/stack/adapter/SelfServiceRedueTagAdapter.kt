/*
 * Adapter that shows FilterPreferencesParam tags with SelfServiceSubTagViewHolder. Each row gets
 * its tag, its position and the two click callbacks given to the constructor. setData replaces the
 * contents and sets ifShowAddTag to false on every item before a full refresh.
 */
package com.fenreren.jwjskandriod.stack.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.model.FilterPreferencesParam
import com.fenreren.jwjskandriod.stack.viewholder.SelfServiceSubTagViewHolder

class SelfServiceRedueTagAdapter(
    val callbackTag: (FilterPreferencesParam) -> Unit,
    val callbackAddTag: (FilterPreferencesParam) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var callback: (FilterPreferencesParam) -> Unit
    private val list = mutableListOf<FilterPreferencesParam>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FilterPreferencesParam>) {
        this@SelfServiceRedueTagAdapter.list.clear()
        this@SelfServiceRedueTagAdapter.list.addAll(list)
        if (this@SelfServiceRedueTagAdapter.list.isNotEmpty()) {
            for (param in this@SelfServiceRedueTagAdapter.list) {
                // This writes to the caller's own objects, because addAll copies references, so
                // the flag stays false wherever else these params are used.
                param.ifShowAddTag = false
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelfServiceSubTagViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelfServiceSubTagViewHolder) {
            holder.bind(list[position], position, callbackTag, callbackAddTag)
        }
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
