/*
 * Binds each BookInfo of a ranking list into an item_rank_new_right_view data-binding row and
 * opens that book's details on tap. BaseQuickAdapter holds the list. onCreateViewHolder inflates
 * the binding, and onBindViewHolder fills cover, name, author, word count, status and intro.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.databinding.ItemRankNewRightViewBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.suggest.data.BookInfo

class RankTabRightAdapter : BaseQuickAdapter<BookInfo, DataBindingHolder<ItemRankNewRightViewBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemRankNewRightViewBinding>, position: Int, book: BookInfo?) {
        holder.binding.run {
            FFImageLoader.loadImage(root.context, imgBook, book?.coverImgUrl, book?.bookId.toString(), true)
            tvBookName.text = book?.name
            tvWriter.text = String.format(context.getString(R.string.author_name), book?.author)
            // The book and its wordCount must be non-null here, or the !! throws while binding.
            tvWordCount.text = String.format(context.getString(R.string.words), StringUtils.wordCount(book?.wordCount!!))
            // bookStepId 0 shows paused and 1 ongoing. Any other value shows finished, including a
            // null id, which becomes -1.
            tvBookStatus.text = with(book?.bookStepId ?: -1) {
                when (this) {
                    0 -> root.context.getString(R.string.book_status_pause)
                    1 -> root.context.getString(R.string.book_status_doing)
                    else -> root.context.getString(R.string.book_status_finish)
                }
            }
            tvBookInfo.text = book?.bookIntro
            // A blank or missing intro hides its text view.
            tvBookInfo.isVisible = !book?.bookIntro.isNullOrBlank()
            // The tap opens BookDetailsActivity with the bookId and titleName extras, using the
            // tapped view's context to start it.
            clRankItemView.setOnClickListener {
                Intent(context, BookDetailsActivity::class.java).run {
                    putExtra("bookId", book?.bookId)
                    putExtra("titleName", book?.name)
                    it.context.startActivity(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemRankNewRightViewBinding> {
        // DataBindingHolder inflates the layout into parent and gives the binding to
        // onBindViewHolder.
        return DataBindingHolder(R.layout.item_rank_new_right_view, parent)
    }
}
