/*
 * Shows CommentBookItemResponse entries in the item_comment_new layout through
 * CommentDetailHolder, with the same private list and setData and addData behaviour as the detail
 * list adapter. Each of the three holder callbacks, for more replies, like and reply, writes the
 * row position into the entry and then forwards it to its matching constructor listener. The
 * holder receives true as its last argument.
 */
package com.fenreren.jwjskandriod.readActivity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.my.viewholder.CommentDetailHolder

class CommentDialogNewAdapter constructor(
    private var clickMoreReplyListener: (CommentBookItemResponse) -> Unit,
    private var clickLikeListener: (CommentBookItemResponse) -> Unit,
    private var clickReplyItemListener: (CommentBookItemResponse) -> Unit,

    ) :
    BaseRecyclerAdapter<CommentDetailHolder>() {
    /**
     * Holds the rows; setData clears it first, and a null argument to either method adds nothing
     * and sends no notify.
     */
    private val mData = mutableListOf<CommentBookItemResponse>()

    fun addData(data: MutableList<CommentBookItemResponse>?) {
        if (data != null) {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun setData(data: MutableList<CommentBookItemResponse>?) {
        mData.clear()
        addData(data)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        isItem: Boolean
    ): CommentDetailHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_comment_new, parent, false)
        return CommentDetailHolder.from(itemView);
    }

    override fun onBindViewHolder(holder: CommentDetailHolder?, position: Int, isItem: Boolean) {
        // A null holder skips binding entirely through the safe call, so no listener is invoked
        // for that row.
        holder?.bind(mData[position], {
            it.position = position
            clickMoreReplyListener.invoke(it)
        }, { item ->
            item.position = position
            clickLikeListener.invoke(item)
        }, { item ->
            item.position = position
            clickReplyItemListener.invoke(item)
        },true)
    }

    override fun getViewHolder(view: View): CommentDetailHolder {
        return CommentDetailHolder.from(view)
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }

}
