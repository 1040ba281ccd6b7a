/*
 * Shows a list of CommentBookItemResponse entries in the item_comment_new layout and keeps them in
 * a private list that setData replaces and addData extends, with a full notifyDataSetChanged after
 * each change. Binding passes each entry to CommentDetailHolder with a no-op first callback. The
 * like and reply callbacks are wrapped so the entry is stamped with its row position before the
 * constructor listeners receive it.
 */
package com.fenreren.jwjskandriod.readActivity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.my.viewholder.CommentDetailHolder

class CommentDetailListAdapter constructor(
    private var clickReplyListener: (CommentBookItemResponse) -> Unit,
    private var clickLikeListener: (CommentBookItemResponse) -> Unit,
) :
    BaseRecyclerAdapter<CommentDetailHolder>() {
    private val mData = mutableListOf<CommentBookItemResponse>()

    /**
     * A null argument is ignored, while any non-null list, even an empty one, triggers a full
     * rebind.
     */
    fun addData(data: MutableList<CommentBookItemResponse>?) {
        if (data != null) {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Because the list is cleared before addData runs, a null argument leaves the list empty and
     * sends no notify call.
     */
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
        if (holder != null) {
            holder.bind(mData[position], {}, { item ->
                item.position = position
                clickLikeListener.invoke(item)
            }, { item ->
                item.position = position
                // The reply hint is the resource text, then "@ ", then the row's nickname, so a
                // nickname of abc gives the resource text followed by "@ abc".
                item.replayHintContent =
                    holder.itemView.context.resources.getString(R.string.comment_record_relay) + "@ " + (mData[position].nickname)
                clickReplyListener.invoke(item)
            }, false)
        }
    }

    override fun getViewHolder(view: View): CommentDetailHolder {
        return CommentDetailHolder.from(view)
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }
}
