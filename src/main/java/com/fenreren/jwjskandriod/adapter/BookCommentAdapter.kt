/*
 * Adapter for comment rows on the refresh framework's base adapter: it keeps its own growing list,
 * builds BookCommentViewHolder rows wired to three caller callbacks, and binds each element as a
 * CommentBookItemResponse. Both holder factories pass the same callbacks, including one that
 * redraws the whole list. setData clears the list and reuses addData, so both end in a full
 * refresh.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.model.CommentBookItemResponse

class BookCommentAdapter<T>(

    val gotoCommentDetail: (CommentBookItemResponse) -> Unit,
    val gotoReplyContent: (CommentBookItemResponse) -> Unit,
    val likeBtnClick: (CommentBookItemResponse) -> Unit
) : com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter<BookCommentViewHolder>(){

    val mData: MutableList<T> = mutableListOf()

    /**
     * A null list is ignored and triggers no refresh; otherwise the items are appended after the
     * existing ones.
     */
    fun addData(data:List<T>?) {
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setData(data:List<T>?) {
        mData.clear()
        addData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): BookCommentViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.item_mine_comment_detail,parent,false)
        return BookCommentViewHolder.from(
            view,
            {
                notifyDataSetChanged()
            }
            ,
            {gotoCommentDetail(it)}
            ,
            {gotoReplyContent(it)}
            ,
            {likeBtnClick(it)}
        )
    }

    override fun onBindViewHolder(holder: BookCommentViewHolder, position: Int, isItem: Boolean) {
        val data = mData[position]
        // The cast throws at bind time if T holds anything other than CommentBookItemResponse.
        holder.bind(data as CommentBookItemResponse,position)
    }

    override fun getViewHolder(view: View): BookCommentViewHolder {
        return BookCommentViewHolder.from(
            view,
            {
                notifyDataSetChanged()
            }
            ,
            {gotoCommentDetail(it)}
            ,
            {gotoReplyContent(it)}
            ,
            {likeBtnClick(it)}
        )
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }

    /**
     * Returns the position itself, so ten rows give ten distinct view types.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return position
    }
}
