/*
 * Binds BookInfo items into book list rows through data binding. Each row shows a cover, name,
 * author, word count, status label and an optional intro. Tapping a row opens BookDetailsActivity
 * for that book. The quick-adapter base calls onCreateViewHolder to inflate the row layout, then
 * onBindViewHolder for each position.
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
import com.fenreren.jwjskandriod.databinding.ItemBookRankingRightViewBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.suggest.data.BookInfo

class CashMemberLabelAdapter :
    BaseQuickAdapter<BookInfo, DataBindingHolder<ItemBookRankingRightViewBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBookRankingRightViewBinding>,
        position: Int,
        book: BookInfo?
    ) {
        holder.binding.apply {
            //封面
            val context = root.context
            FFImageLoader.loadImage(context, imgBook, book?.coverImgUrl,book?.bookId.toString(),true)
            tvBookName.text = book?.name
            // Author and word count are filled into resource format strings, read through the
            // adapter's own context.
            tvWriter.text = String.format(this@CashMemberLabelAdapter.context.getString(R.string.author_name), book?.author)

            // The !! requires a non-null book that has a wordCount, and throws otherwise. Because
            // of it, the lines below can use book without safe calls.
            tvWordCount.text =
                String.format(this@CashMemberLabelAdapter.context.getString(R.string.words), StringUtils.wordCount(book?.wordCount!!))
            tvBookStatus.text = run {
                // A step id of 1 shows the ongoing label and 0 the paused label. 2 and any other
                // value, such as 5, show the finished label.
                when (book.bookStepId) {
                    0 -> root.context.getString(R.string.book_status_pause) // 暂停更新
                    1 -> root.context.getString(R.string.book_status_doing) // 连载中
                    2 -> root.context.getString(R.string.book_status_finish) // 已完结
                    else -> root.context.getString(R.string.book_status_finish)
                }
            }
            tvBookInfo.text = book.bookIntro
            // Hides the intro when it is null, empty or only whitespace, so a row without an intro
            // takes no space.
            tvBookInfo.isVisible = book.bookIntro?.isNotBlank() == true
            clRankItemView.setOnClickListener {
                it.context.startActivity(Intent(this@CashMemberLabelAdapter.context, BookDetailsActivity::class.java).apply {
                    // The details screen receives the book's id under bookId and its name under
                    // titleName.
                    putExtra("bookId",book.bookId )
                    putExtra("titleName", book.name)
                })
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBookRankingRightViewBinding> {
        return DataBindingHolder(R.layout.item_book_ranking_right_view,parent)
    }


}
