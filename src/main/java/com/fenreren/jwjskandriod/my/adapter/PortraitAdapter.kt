/*
 * Shows a grid of NewBookBgResponse images with single selection. Each bind loads imgLocalUrl
 * through FFImageLoader and styles the cell from its isSelect flag. A click rewrites isSelect
 * across all of mData, reports the position to the callback set by setOnItemClick, then redraws
 * everything.
 */
package com.fenreren.jwjskandriod.my.adapter

import android.view.View
import android.view.ViewGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.my.viewholder.PortraitViewHolder

class PortraitAdapter : BaseRecyclerAdapter<PortraitViewHolder>() {
    /**
     * Must be assigned through setOnItemClick before any cell is clicked, since reading an
     * unassigned lateinit property throws.
     */
    private lateinit var onItemClick: (pos: Int) -> Unit

    private val mData: MutableList<NewBookBgResponse> = mutableListOf()

    fun addData(data: List<NewBookBgResponse>?) {
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setData(data: List<NewBookBgResponse>?) {
        mData.clear()
        addData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int,
        isItem: Boolean
    ): PortraitViewHolder {
        return PortraitViewHolder.from(parent!!)
    }

    override fun getViewHolder(view: View?): PortraitViewHolder {
        return PortraitViewHolder.from(view as ViewGroup)
    }

    /**
     * Example: with three items and index 1 selected, a click on index 2 sets the flags to false,
     * false, true, so after the redraw only the third cell shows ivOne and the vip_head_true
     * background.
     */
    override fun onBindViewHolder(holder: PortraitViewHolder, position: Int, isItem: Boolean) {
        FFImageLoader.loadImage(holder.itemView.context, holder.ivGrid, mData[position].imgLocalUrl)
        if(mData[position].isSelect){
            holder.ivOne.visibility = View.VISIBLE
            holder.clItem.setBackgroundResource(R.drawable.vip_head_true)
        }else{
            holder.ivOne.visibility = View.INVISIBLE
            holder.clItem.setBackgroundResource(R.drawable.vip_head_false)
        }
        // ivTwo is hidden on every bind, whatever the selection state.
        holder.ivTwo.visibility = View.GONE
        holder.clItem.setOnClickListener {
            mData.indices.forEach {
                mData[it].isSelect = it == position
            }
            // The callback runs after the flags are updated but before the redraw, so it sees the
            // new selection in mData.
            onItemClick.invoke(position)
            notifyDataSetChanged()
        }
    }

    fun setOnItemClick(onItemClick: (pos: Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * Returning the position makes every row its own view type.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return position
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }

}
