/*
 * A RecyclerView adapter for recommended tag-group rows: it keeps a list of TagGroupChannelBean
 * and binds each row through RecommendedTagsViewHolder. Callers fill it with setData or addData; a
 * whole-list call replaces or appends and rebinds everything, while a call with a position sends
 * the new list to that one row as a payload and leaves the stored list unchanged. Both bind paths
 * route row clicks into the two listener properties, so those must be assigned before any row is
 * clicked.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.suggest.adapter.viewholder.RecommendedTagsViewHolder
import com.fenreren.jwjskandriod.suggest.data.TagGroupChannelBean

class RecommendedTagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mData: MutableList<TagGroupChannelBean> = ArrayList()
    /**
     * Assign both lateinit listeners before rows are clicked, since each click handler calls them
     * and an unassigned one throws. They receive the whole backing list plus the row position
     * captured at bind time.
     */
    lateinit var onTopPostClickListener: (view: View, list: List<TagGroupChannelBean>, position:Int) -> Unit
    lateinit var onTabClickListener: (view: View, list: List<TagGroupChannelBean>, position:Int) -> Unit

    fun addData(data: List<TagGroupChannelBean>?, position: Int? = -1) {
        if (data == null) {
            return // 数据为空不做处理
        } else if (position != -1) {
            // The list goes only into the payload, not into mData, so the second onBindViewHolder
            // overload shows it for that row only.
            notifyItemChanged(position!!, data)
        } else {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun setData(data: List<TagGroupChannelBean>?, position: Int? = -1) {
        if (position != -1) {
            addData(data, position)
        } else {
            // Replaces the list instead of clearing it, so a list passed in earlier is never
            // changed. addData then copies the new items in and refreshes every row.
            mData = ArrayList()
            addData(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendedTagsViewHolder {
        return RecommendedTagsViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        FFLogUtil.i(this.javaClass.name, "------------ >>>  onBindViewHolder   $position")
        if (!mData.isNullOrEmpty() && mData.size > 0) {
            (holder as RecommendedTagsViewHolder).bind(mData[position],position, false, { view, _ ->
                onTopPostClickListener(view, mData, position) }) { view, _ ->
                onTabClickListener(view, mData, position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is used, and only its first element is bound, with the flag set
        // to true. Example: setData(listOf(a, b), 3) binds a to row 3. With no payload, super runs
        // the full bind above.
        if (!payloads.isNullOrEmpty() && !(payloads[0] as MutableList<*>).isEmpty()) {
            (holder as RecommendedTagsViewHolder).bind((payloads[0] as ArrayList<TagGroupChannelBean>)[0],position, true, { view, _ ->
                onTopPostClickListener(view, mData, position) }) { view, _ ->
                onTabClickListener(view, mData, position)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }

    }
}
