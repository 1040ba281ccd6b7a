/*
 * Shows BookZengBiItem rows in the framework's BaseRecyclerAdapter using the recharge_item_2
 * layout. Data arrives in mData through setData or addData. Each bind hands the row, plus the
 * Activity given at construction, to ZengBiListViewHolder.
 */
package com.fenreren.jwjskandriod.my.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.my.data.booklist.BookZengBiItem
import com.fenreren.jwjskandriod.my.viewholder.ZengBiListViewHolder

class MineZengBiAdapter(val activitiy: Activity) :
    BaseRecyclerAdapter<ZengBiListViewHolder>() {

    private val mData = mutableListOf<BookZengBiItem>()

    /**
     * A null list is ignored; otherwise the rows are appended after existing ones and the whole
     * list is redrawn, so repeated calls accumulate pages.
     */
    fun addData(data: List<BookZengBiItem>?) {
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Clearing first means setData(null) empties the list.
     */
    fun setData(data: List<BookZengBiItem>?) {
        mData.clear()
        addData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): ZengBiListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recharge_item_2, parent, false)
        return ZengBiListViewHolder.from(view)
    }

    override fun onBindViewHolder(holder: ZengBiListViewHolder?, position: Int, isItem: Boolean) {
        holder?.run {
            bind(mData[position],activitiy)
        }
    }

    /**
     * This path requires a non-null view, because the !! throws on null.
     */
    override fun getViewHolder(view: View?) = ZengBiListViewHolder.from(view!!)

    override fun getAdapterItemCount() = mData.size

}
