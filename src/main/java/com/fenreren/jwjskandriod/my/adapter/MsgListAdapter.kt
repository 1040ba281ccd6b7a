/*
 * Lists MsgLog entries in the framework's BaseRecyclerAdapter, one item_msg_list row each. Callers
 * load mData through setData or addData. Binding passes each entry and the Activity captured at
 * construction to MsgListViewHolder.
 */
package com.fenreren.jwjskandriod.my.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.my.data.msg.MsgLog
import com.fenreren.jwjskandriod.my.viewholder.MsgListViewHolder

class MsgListAdapter(private val activity: Activity) :
    BaseRecyclerAdapter<MsgListViewHolder>() {

    private val mData = mutableListOf<MsgLog>()

    /**
     * Null input changes nothing; non-null input is appended after any existing entries and
     * triggers a full redraw.
     */
    fun addData(data: List<MsgLog>?) {
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the contents by clearing mData and then calling addData, so null leaves the list
     * empty.
     */
    fun setData(data: List<MsgLog>?) {
        mData.clear()
        addData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): MsgListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_msg_list, parent, false)
        return MsgListViewHolder.from(view)
    }

    override fun onBindViewHolder(holder: MsgListViewHolder?, position: Int, isItem: Boolean) {
        holder?.run {
            bind(mData[position], activity)
        }
    }

    override fun getViewHolder(view: View?) = MsgListViewHolder.from(view!!)

    /**
     * The count comes straight from mData, so it always matches what setData or addData last left.
     */
    override fun getAdapterItemCount() = mData.size

}
