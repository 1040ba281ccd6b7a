/*
 * Fills one bookshelf row for a followed author by showing the author's name, rebuilding a list of
 * that author's books inside a container, and opening either a book's details screen or the
 * author's home screen on tap. The caller passes the full list and a position to bind. Each call
 * clears the container before adding rows, so rebinding a holder does not stack old book views.
 * The factory in the companion turns off recycling for holders it builds.
 */
package com.fenreren.jwjskandriod.bookshelf.viewholder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.author.activity.AuthorHomeActivity
import com.fenreren.jwjskandriod.bookshelf.data.AttentionAuthorItem
import com.fenreren.jwjskandriod.databinding.ItemAttentionListBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.suggest.data.Book

class AttentionAuthorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvAuthorName: TextView? = itemView.findViewById(R.id.tvAuthorName)
    private val llContent: LinearLayout? = itemView.findViewById(R.id.llContent)
    private val clAuthor: ConstraintLayout? = itemView.findViewById(R.id.clAuthor)

    fun bind(mData: List<AttentionAuthorItem>, position: Int) {
        val item = mData[position]
        tvAuthorName?.text = item?.author
        // Without this clear, every rebind would add a second copy of the book rows under the same
        // author.
        llContent?.removeAllViews()
        item?.books?.forEach {
            // Inflated with a null parent and attachToParent false; the addView call further down
            // is what puts it in llContent.
            val binding = ItemAttentionListBinding.inflate(
                LayoutInflater.from(
                    itemView.context
                ),
                null,
                false
            )
            it?.let { bean ->
                FFImageLoader.loadImage(
                    binding.root.context,
                    binding.imgManageBook,
                    bean.coverImgUrl,
                    bean.bookId.toString(),
                    true
                )
                binding.txtManageBook.text = bean.name
                // bookStepId 0 gives the pause text and 1 the in-progress text; any other value,
                // such as 2 or -1, falls through to the finished text.
                binding.ivStatus.text = if (bean.bookStepId == 0) {
                    binding.root.context.getString(R.string.book_status_pause)
                } else if (bean.bookStepId == 1) {
                    binding.root.context.getString(R.string.book_status_doing)
                } else {
                    binding.root.context.getString(R.string.book_status_finish)//完结
                }
                llContent?.addView(binding.root)
                // The listener captures bean, so each row opens details for its own book, sending
                // its id under "bookId" and its name under "titleName".
                binding.root.setOnClickListener { _ ->
                    mData[position]?.let {
                        val intent = Intent(binding.root.context, BookDetailsActivity::class.java)
                        intent.putExtra("bookId", bean.bookId)
                        intent.putExtra("titleName", bean.name)
                        binding.root.context.startActivity(intent)
                    }
                }
            }
        }
        // One listener for the author header; when item is null, both extras are sent as null.
        clAuthor?.setOnClickListener {
            it.context.startActivity(Intent(it.context, AuthorHomeActivity::class.java).apply {
                putExtra("author_name", item?.author)
                putExtra("author_id", item?.authorId)
            })
        }
    }

    companion object {
        /**
         * Holders built here are marked non-recyclable, so RecyclerView will not reuse them to
         * show other positions.
         */
        fun from(itemView: View): AttentionAuthorViewHolder =
            AttentionAuthorViewHolder(itemView).apply {
                setIsRecyclable(false)
            }
    }
}
