/*
 * Shows selectable comment backgrounds, each a NewBookBgResponse drawn into item_comment_bg.
 * Binding picks the local or remote image URL by isLocal and loads it with rounded corners. It
 * then labels the row: local entries get a resource string plus a one-based index, and remote
 * entries get their own name.
 */
package com.fenreren.jwjskandriod.readActivity.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemCommentBgBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.model.NewBookBgResponse

class CommentUpdateBgAdapter : BaseQuickAdapter<NewBookBgResponse, DataBindingHolder<ItemCommentBgBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommentBgBinding>,
        position: Int,
        book: NewBookBgResponse?
    ) {
        val binding = holder.binding

        // Both sources pass 15 as the rounding argument, and a null item skips both the image and
        // the label, leaving the row's views as they were.
        if (book != null) {
            if (book.isLocal) {
                FFImageLoader.loadRound(context, binding.ivCommentBg, book.imgLocalUrl, 15)
            } else {
                FFImageLoader.loadRound(context, binding.ivCommentBg, book.imgUrl, 15)

            }
        }
        if (book != null) {
            if (book.isLocal) {
                // The label ends with the position plus one. Position 0 gives the default
                // background string plus "1", and position 2 gives the default description plus
                // "3".
                binding.tvBgNum.text = (if (position == 0) context.resources.getString(R.string.default_comment_bg) else context.resources.getString(
                    R.string.default_desc))  + (position + 1)
            } else {
                // Remote backgrounds show the name from the response instead of an index.
                binding.tvBgNum.text = book.name
            }
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemCommentBgBinding> {
        return DataBindingHolder(R.layout.item_comment_bg, parent)
    }

}
