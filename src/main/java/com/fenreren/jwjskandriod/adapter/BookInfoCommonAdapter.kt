/*
 * Adapts a list of items of type T into book rows, and each item is cast to Book when it is bound.
 * The constructor's Type picks the row layout. Before every bind, the adapter-wide display flags
 * are copied onto the Book, so changing a flag takes effect at that row's next bind. Any data
 * change triggers a full notifyDataSetChanged.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.suggest.data.Book

class BookInfoCommonAdapter<T>(private val type: Type = Type.COMMON)
    : BaseRecyclerAdapter<BookInfoCommonViewHolder>() {
    val mData: MutableList<T> = mutableListOf()
    var isShowInfo: Boolean? = false
    var selectText: String? = null
    var isHighLight: Boolean? = false
    var isShowCollect: Boolean? = false
    /**
     * A null list leaves mData unchanged and triggers no refresh.
     */
    fun addData(data: List<T>?) {
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }
    fun setData(data: List<T>?) {
        mData.clear()
        addData(data)
    }

    /**
     * Each position gets its own view type, equal to its index, while onCreateViewHolder ignores
     * viewType.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): BookInfoCommonViewHolder {
        val view = when(type) {
            Type.COMMON -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_bookinfo_common, parent, false)
            }
            Type.AUTHOR -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_bookinfo_common_autoor, parent, false)
            }
        }
        // The holder's callback refreshes the whole list.
        return BookInfoCommonViewHolder.from(view){
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BookInfoCommonViewHolder, position: Int, isItem: Boolean) {
        // Throws ClassCastException if T is not Book.
        val book = mData[position] as Book
        book.isShowInfo = isShowInfo
        book.selectText = selectText
        book.isHighLight = isHighLight
        book.isShowCollect = isShowCollect
        holder.bind(book, type)
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }

    /**
     * Uses the same layout-free path as onCreateViewHolder: it wraps the given view with the same
     * full-refresh callback.
     */
    override fun getViewHolder(view: View): BookInfoCommonViewHolder {
        return BookInfoCommonViewHolder.from(view){
                notifyDataSetChanged()
        }
    }
}
