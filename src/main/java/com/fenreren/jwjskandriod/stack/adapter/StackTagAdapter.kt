/*
 * Adapter for a mixed list: String items are section titles shown by StackTitleViewHolder, and
 * every other item is a tag shown by StackTagViewHolder. Tag rows work in two modes. In multiple
 * select mode a tapped Children goes to callback, and the holder is told whether _tab is 0. In
 * single select mode the tapped item is serialized with fastjson and opened in TabStackActivity.
 */
package com.fenreren.jwjskandriod.stack.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.stack.activity.TabStackActivity
import com.fenreren.jwjskandriod.stack.viewholder.StackTagViewHolder
import com.fenreren.jwjskandriod.stack.viewholder.StackTitleViewHolder
import com.fenreren.jwjskandriod.stack.data.Children

class StackTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before a tag is tapped in multiple select mode, because reading an unset
     * lateinit property throws.
     */
    lateinit var callback: (Children) -> Unit
    private val list = mutableListOf<Any>()

    private var _tab = 0
    private var _isMultipleSelect = false

    private var selectPosition: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * setMultipleSelect and setTab don't notify the adapter, so a change only reaches rows bound
     * afterwards. Call them before setData to affect every row.
     */
    fun setMultipleSelect(isSelect: Boolean) {
        this._isMultipleSelect = isSelect
    }

    fun setTab(tab: Int) {
        this@StackTagAdapter._tab = tab
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ONE) {
            return StackTitleViewHolder.from(parent)
        }
        return StackTagViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StackTitleViewHolder) {
            // The cast holds because getItemViewType picks this holder only for String items.
            holder.bind(list[position] as String, position)
        } else if (holder is StackTagViewHolder) {
            if (_isMultipleSelect) {
                // Tab单多选
                if (_tab == 0) {
                    holder.bind(list, position, true) {
                        callback(it)
                    }
                } else {
                    holder.bind(list, position, false) {
                        callback(it)
                    }
                }
            } else {
                // Tab单单选
                holder.bind(list, position) {
                    val intent = Intent(
                        holder.itemView.context,
                        TabStackActivity::class.java
                    )
                    // The whole tapped item is sent as a JSON string under TabStackItemData.
                    intent.putExtra(
                        "TabStackItemData",
                        JSON.toJSONString(it)
                    )
                    holder.itemView.context.startActivity(intent)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] is String) TYPE_ONE else TYPE_TWO
    }

    companion object {
        const val TYPE_ONE = 0
        const val TYPE_TWO = 1
    }
}
