/*
 * Binds a book-list entry to a row: title with book count, like count and state, description, and
 * a horizontal strip of book cards. Tapping a card opens that book. Tapping the row or the "more"
 * button opens the list detail screen and syncs the like state it returns. Tapping the like count
 * calls the server and then toggles the state locally. likeClick keeps the item, likeNum and the
 * like view in step.
 */
package com.fenreren.jwjskandriod.my.viewholder

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ItemBookListGroupBinding
import com.fenreren.jwjskandriod.databinding.LayoutMoreBtnBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.my.activity.BookListDetailActivity
import com.fenreren.jwjskandriod.my.data.booklist.BookListDataItem
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.suggest.data.Book

class BookListViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val tvBookTitle = view.findViewById<TextView>(R.id.tvBookTitle)
    internal val tvLike = view.findViewById<TextView>(R.id.tvLike)
    private val tvBookDescription = view.findViewById<TextView>(R.id.tvBookDescription)
    private val llContent = view.findViewById<LinearLayout>(R.id.llContent)

    /**
     * Kept so likeClick and onMoreClick, which run later from click handlers, act on the most
     * recently bound entry.
     */
    private var item: BookListDataItem? = null
    /**
     * Local copy of the like count that likeClick adjusts, reset from item.ul on each bind.
     */
    private var likeNum: Int = 0


    @SuppressLint("SetTextI18n")
    fun bind(item: BookListDataItem, isShowLike: Boolean = true, callback: () -> Unit) {
        this.item = item
        tvBookTitle?.text =
            String.format(view.context.getString(R.string.book_list_num_name), item.books?.size, item.title)
        tvLike?.text = (item.ul ?: 0).toString()
        tvLike?.isSelected = item.likeYn == true
        tvBookDescription?.text = item.description

        // Clears cards from a previous bind, since recycled holders reuse this container.
        llContent?.removeAllViews()

        // With no books the method returns here, so likeNum and the like and row click handlers
        // are not set for this entry.
        if (item.books.isNullOrEmpty()) return
        var i = 0
        for (book in item.books!!) {
            // i is checked before it is incremented, so at most 10 cards are added: the 11th book
            // sees i == 10 and stops the loop.
            if (i > 9) break
            i++
            val binding = ItemBookListGroupBinding.inflate(LayoutInflater.from(view.context), null, false)
            // Each card is 75% of the screen width, e.g. 810 px on a 1080 px screen. The cast
            // needs the context to be an AppCompatActivity.
            val width =
                (ScreenUtils.getScreenSize(itemView.context as AppCompatActivity)[0].times(0.75)).toInt()
            val height = ScreenUtils.dpToPx(140)
            binding.root.layoutParams = ViewGroup.LayoutParams(width, height)
            changeScrollViewInfo(binding, book)
            binding.root.setOnClickListener {
                val intent = Intent(binding.root.context, BookDetailsActivity::class.java)
                intent.putExtra("bookId", book.bookId)
                intent.putExtra("titleName", book.name)
                binding.root.context.startActivity(intent)
            }
            llContent?.addView(binding.root)
        }
        // Compares against the full book count, not the cards shown, so a list of 9 or 10 books
        // also gets the button.
        if (item.books!!.size >= 9) {
            val binding = LayoutMoreBtnBinding.inflate(LayoutInflater.from(view.context), null, false)
            val width = ScreenUtils.dpToPx(150)
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Width wraps content and height is 150 dp.
            binding.root.layoutParams = ViewGroup.LayoutParams(height, width)
            binding.root.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                onMoreClick {
                    // The callback runs only when isShowLike is false and the entry ends up
                    // unliked.
                    if (!isShowLike && tvLike?.isSelected == false) callback.invoke()
                }
            }
            llContent?.addView(binding.root)
        }

        likeNum = item.ul ?: 0
        tvLike?.setOnClickListener {
            val content = JSONObject()
            content["bookGroupId"] = item.id
            // Toggles the like only after the server call completes, then applies the same
            // callback rule as the other handlers.
            Bizz.commonUseBase(Url.bookGroupLikeOrUnlike, content) {
                likeClick()
                if (!isShowLike && tvLike?.isSelected == false) callback.invoke()
            }
        }
        view.setOnClickListener {
            onMoreClick {
                if (!isShowLike && tvLike?.isSelected == false) callback.invoke()
            }
        }

    }


    @SuppressLint("SetTextI18n")
    internal fun likeClick() {
        // Unselected means not yet liked, so the count goes up; e.g. 5 unliked becomes 6 liked,
        // and tapping again returns it to 5.
        likeNum += if (tvLike?.isSelected != true) {
            1
        } else {
            -1
        }
        tvLike?.isSelected = tvLike?.isSelected == false
        // Writes the new state back to the item, so a later JSON copy in onMoreClick carries it.
        item?.likeYn = tvLike?.isSelected!!
        item?.ul = likeNum
        tvLike?.text = likeNum.toString()
    }

    /**点击更多按钮**/
    private fun onMoreClick(callback: (() -> Unit)) {
        val intent = Intent(view.context, BookListDetailActivity::class.java)
        // The whole entry is sent as a JSON string. The cast below needs the context to be a
        // BaseActivity.
        intent.putExtra("BookListDataItem", JSON.toJSONString(item))
        (view.context as BaseActivity).startForResult(intent) { resultCode, data ->
            if (data != null) {
                // A missing flag reads as false, which counts as unliked. The local toggle and
                // callback happen only if this differs from the current state.
                val isLiked = data.getBooleanExtra("BOOK_LIST_DATA_ITEM_RESULT_LIKE", false)
                if (isLiked != tvLike?.isSelected) {
                    likeClick()
                    callback.invoke()
                }
            }
        }
    }

    private fun changeScrollViewInfo(itemBinding: ItemBookListGroupBinding, book: Book) {
        // The book id string is passed alongside the cover URL for the loader.
        FFImageLoader.loadImage(
            itemBinding.root.context,
            itemBinding.imgBook,
            book.coverImgUrl,
            book.bookId.toString(),
            true
        )
        itemBinding.tvBookName.text = book.name
        itemBinding.tvWriter.text = String.format(view.context.getString(R.string.author_name), book.author)
        // wordCount is force-unwrapped, so a book without a word count throws here.
        itemBinding.tvWordCount.text = String.format(
            view.context.getString(R.string.words),
            StringUtils.wordCount(book.wordCount!!)
        )

        // Only 0 and 1 have their own labels. Any other value shows the finished status.
        itemBinding.tvBookStatus.text = when (book.bookStepId) {
            0 -> {
                itemBinding.root.context.getString(R.string.book_status_pause)
            }
            1 -> {
                itemBinding.root.context.getString(R.string.book_status_doing)
            }
            else -> {
                itemBinding.root.context.getString(R.string.book_status_finish)
            }
        }
    }
}
