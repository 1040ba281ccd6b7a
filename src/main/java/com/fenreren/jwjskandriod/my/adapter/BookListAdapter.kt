/*
 * Backs a list of BookListDataItem rows in the framework's BaseRecyclerAdapter, inflating
 * item_book_list for each holder. Callers fill mData through setData or addData. Each bind hands
 * BookListViewHolder the row, a flag derived from the adapter type, and a removal callback. That
 * callback shrinks mData and posts an event once the list is empty.
 */
package com.fenreren.jwjskandriod.my.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.my.data.booklist.BookListDataItem
import com.fenreren.jwjskandriod.my.viewholder.BookListViewHolder

class BookListAdapter(private val type: Type = Type.BookList) :
    BaseRecyclerAdapter<BookListViewHolder>() {
    /**
     * Type is fixed at construction: BookList passes true as the second bind argument, and
     * BookListLike passes false.
     */
    enum class Type {
        BookList, BookListLike
    }

    private val mData = mutableListOf<BookListDataItem>()

    fun addData(data: List<BookListDataItem>?) {
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears before delegating to addData, so setData(null) leaves the adapter empty rather than
     * unchanged.
     */
    fun setData(data: List<BookListDataItem>?) {
        mData.clear()
        addData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int, isItem: Boolean): BookListViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_book_list, parent, false)
        return BookListViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookListViewHolder?, position: Int, isItem: Boolean) {
        holder?.run {
            // The callback reads adapterPosition when it runs instead of capturing position, so it
            // removes the row's current slot even after earlier removals have shifted the list;
            // when the last row goes, REFRESH_BOOK_LIST_LIKE_NO_DATA is posted with true.
            this.bind(mData[position], type == Type.BookList, callback = {
                mData.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)
                if (mData.size == 0) {
                    //没有喜欢的清单了
                    LiveEventBus.get<Any>("REFRESH_BOOK_LIST_LIKE_NO_DATA").post(true)
                }
            })
        }
    }

    override fun getViewHolder(view: View?) = BookListViewHolder(view!!)

    override fun getAdapterItemCount() = mData.size

}
