/*
 * Recycler adapter that keeps its own item list and hands each item, cast to BookInfo, to a
 * BookRecommendViewHolder together with the layout type chosen at construction. Callers fill it
 * through setData or addData, and addData notifies only when given a non-null list. Holders
 * receive the same notifyDataSetChanged call as their refresh callback.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.suggest.data.BookInfo

class BookInfoRecommendAdapter<T>(private val type: RecommendType = RecommendType.COMMON) :
    BaseRecyclerAdapter<BookRecommendViewHolder>() {

    /**
     * These flags are not read anywhere in this adapter.
     */
    var selectText: String? = null
    var isShowInfo: Boolean? = false
    var isHighLight: Boolean? = false


    val mData = mutableListOf<T>()

    var isShowCollect: Boolean? = false


    fun addData(data: List<T>?) {
        if (data != null) {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun setData(data: List<T>?) {
        mData.clear()
        addData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        isItem: Boolean
    ): BookRecommendViewHolder {
        // The constructor type picks the row layout and is also passed to each bind, so one
        // adapter never mixes the two layouts.
        val view = when (type) {
            RecommendType.COMMON -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bookinfo_common, parent, false)

            RecommendType.AUTHOR -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bookinfo_common_autoor, parent, false)
        }
        return BookRecommendViewHolder.from(view) { notifyDataSetChanged()}
    }

    override fun onBindViewHolder(holder: BookRecommendViewHolder, position: Int, isItem: Boolean) {
        // Items must be BookInfo at runtime whatever T is, or this cast throws.
        holder.bind(mData[position] as BookInfo, type)
    }

    override fun getViewHolder(view: View): BookRecommendViewHolder {
        return BookRecommendViewHolder.from(view) { notifyDataSetChanged()}
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }

    /**
     * Returning the position gives every row its own view type.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return position
    }
}
