/*
 * Keeps followed-author items for a recycler list. setData replaces the items, addData appends to
 * them, and either call redraws the whole list. Rows are inflated from item_attention_author_list,
 * and each holder gets the full list plus its position.
 */
package com.fenreren.jwjskandriod.bookshelf.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.bookshelf.data.AttentionAuthorItem
import com.fenreren.jwjskandriod.bookshelf.viewholder.AttentionAuthorViewHolder
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter

class AttentionAdapter : BaseRecyclerAdapter<AttentionAuthorViewHolder>() {

    private val mData = mutableListOf<AttentionAuthorItem>()

    /**
     * Null input leaves the list as it is and skips the redraw.
     */
    fun addData(data: List<AttentionAuthorItem>?) {
        data?.apply {
            mData.addAll(this)
            notifyDataSetChanged()
        }
    }

    /**
     * Clearing comes first, so setData(null) empties the list, but the notify runs only for
     * non-null data.
     */
    fun setData(data: List<AttentionAuthorItem>?) {
        mData.clear()
        this.addData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): AttentionAuthorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attention_author_list, parent, false)
        return AttentionAuthorViewHolder.from(view)
    }

    override fun onBindViewHolder(holder: AttentionAuthorViewHolder?, position: Int, isItem: Boolean) {
        holder?.bind(mData, position)
    }

    override fun getViewHolder(view: View): AttentionAuthorViewHolder {
        return AttentionAuthorViewHolder.from(view)
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }

    /**
     * Each position is its own view type, so position 3 gets type 3.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return position
    }

}
