/*
 * Data-binding adapter on the library's BaseQuickAdapter that inflates item_comment_new for each
 * CommentListEntity row. Binding fetches the row's binding only to attach a like click listener
 * whose body is empty, so no field of the entity reaches the view.
 */
package com.fenreren.jwjskandriod.readActivity.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemCommentNewBinding
import com.fenreren.jwjskandriod.readActivity.bean.CommentListEntity

class CommentDiaolgAdapter : BaseQuickAdapter<CommentListEntity, DataBindingHolder<ItemCommentNewBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommentNewBinding>,
        position: Int,
        book: CommentListEntity?
    ) {
        val binding = holder.binding

        binding.ivLike.setOnClickListener{

        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemCommentNewBinding> {
        return DataBindingHolder(R.layout.item_comment_new, parent)
    }

}
