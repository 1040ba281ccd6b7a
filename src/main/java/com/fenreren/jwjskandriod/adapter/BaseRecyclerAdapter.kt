/*
 * Generic list adapter: subclasses fill each row through convert, while this class counts rows,
 * swaps the data list and relays row clicks. Clicks reach the listener only after
 * setOnItemClickListener has run, because the flag it sets guards the lateinit callback.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<T>(
    protected var mContext: Context,
    protected var mDatas: List<T>
) : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder>() {
    protected lateinit var mOnItemClickListener: (Any, Int) -> Unit //item点击事件监听
    private var isOnClick = false //是否是点击事件
    abstract fun convert(holder: ViewHolder, item: T, position: Int)
    override fun getItemCount(): Int {
        return if (mDatas.isNotEmpty()) {
            mDatas.size
        } else {
            0
        }
    }

    /**
     * A pos of zero redraws the whole list; any other pos reports one row inserted at pos + 1, so
     * pos 3 notifies row 4.
     */
    fun setData(datas: List<T>, pos: Int) {
        mDatas = datas
        if (pos == 0) {
            super.notifyDataSetChanged()
        } else {
            super.notifyItemInserted(pos + 1)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is read when the click happens, not at bind time, so a row that has moved
        // reports its current index.
        holder.itemView.setOnClickListener {
            if (isOnClick) {
                mOnItemClickListener.invoke("all", holder.bindingAdapterPosition)
            }
        }
        if (mDatas.isNotEmpty()) {
            convert(holder, mDatas[position], position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: ((Any, Int) -> Unit)) {
        isOnClick = true
        mOnItemClickListener = onItemClickListener
    }

    class ViewHolder(// item布局
        var binding: ViewBinding?
    ) : RecyclerView.ViewHolder(binding!!.root)


}
