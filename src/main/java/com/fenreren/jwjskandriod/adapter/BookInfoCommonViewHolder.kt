/*
 * Binds one Book into a list row and wires the row's click actions. Views are looked up once in
 * init; bind then fills them from the Book, choosing highlighted or plain text for the name and
 * author, and shows either the intro (COMMON) or the publish time plus a collect button (AUTHOR).
 * Collecting goes through collect, which asks for a bookcase group and calls Bizz.addBookcase. On
 * a 200 response it updates the Book and the icon and calls the refresh lambda supplied by the
 * owner. Tapping the whole row opens BookDetailsActivity with the book's id and name.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.DateFormatUtils
import com.fenreren.jwjskandriod.util.MathUtils
import com.fenreren.jwjskandriod.widget.PopGroupSelector

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 公共Book View Holder
 *
 */
class BookInfoCommonViewHolder(itemView: View, val refresh: () -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Each reference stays null if the inflated layout has no view with that id, which is why
     * every use goes through a safe call.
     */
    private var imgBook: ImageView? = null
    var tvBookName: TextView? = null
    private var tvWriter: TextView? = null
    private var tvWordCount: TextView? = null
    private var tvBookStatus: TextView? = null
    private var tvBookInfo: TextView? = null

    /**
     * These three are only set up by bind for AUTHOR rows or when collecting is shown; in other
     * layouts they may simply be null.
     */
    private var tvTimer: TextView? = null
    private var tvDetail: TextView? = null
    private var ivCollect: AppCompatImageView? = null

    init {
        imgBook = itemView.findViewById(R.id.img_book)
        tvBookName = itemView.findViewById(R.id.tvBookName)
        tvWriter = itemView.findViewById(R.id.tvWriter)
        tvWordCount = itemView.findViewById(R.id.tvWordCount)
        tvBookStatus = itemView.findViewById(R.id.tvBookStatus)
        tvBookInfo = itemView.findViewById(R.id.tvBookInfo)

        tvTimer = itemView.findViewById(R.id.tvTimer)
        tvDetail = itemView.findViewById(R.id.tvDetail)
        ivCollect = itemView.findViewById(R.id.ivCollect)
    }

    companion object {
        fun from(itemView: View, refresh: () -> Unit): BookInfoCommonViewHolder {
            val holder = BookInfoCommonViewHolder(itemView, refresh)
            // Holders made here are never recycled, so each row keeps the listeners and flags bind
            // set on it.
            holder.setIsRecyclable(false)
            return holder
        }
    }

    fun bind(item: Book, type: Type) {

        val selectText = item.selectText
        // Highlighting needs both the flag to be exactly true and a non-empty search text; a null
        // flag falls back to plain text.
        if (item.isHighLight == true && !selectText.isNullOrEmpty()) {
            tvBookName?.let { highLight(it, item.name?:"", selectText) }
            tvWriter?.let { highLight(it,String.format(itemView.context.getString(R.string.author_name), item.author),selectText) }
            tvBookName?.let { highLight(it,item.name?:"",selectText) }
        } else {
            tvBookName?.text = item.name
            tvWriter?.text = String.format(itemView.context.getString(R.string.author_name), item.author)

        }

        // The selected state of the icon mirrors isInBookcase and is what the click listener and
        // collect test to decide whether the book is already saved.
        if (item.isShowCollect == true) {
            ivCollect?.visibility = View.VISIBLE
            ivCollect?.isSelected = item.isInBookcase ==true

        } else ivCollect?.visibility = View.GONE

        ivCollect?.setOnClickListener {
            if (ivCollect?.isSelected == true) {
                (it.context as FFBaseActivity).showToast(it.context.getString(R.string.book_favorated))
            } else collect(it, item)
        }

        // wordCount is read with !!, so it must be set; it is shown in units of ten thousand, e.g.
        // 123456 words is passed to MathUtils as 12.3456.
        tvWordCount?.text = String.format(
            itemView.context.getString(R.string.words_w),
            MathUtils.doubleToString(item.wordCount!!.toDouble() / 10000)
        )
        // bookStepId 0 maps to the paused text, 1 to the ongoing text, and any other value,
        // including null, to the finished text.
        tvBookStatus?.text = when (item.bookStepId) {
            0 -> itemView.context.getString(R.string.book_status_pause)
            1 -> itemView.context.getString(R.string.book_status_doing)
            else -> itemView.context.getString(R.string.book_status_finish)
        }
        FFImageLoader.loadImage(
            itemView.context,
            imgBook,
            item.coverImgUrl,
            item.bookId,
            true
        )

        if (type == Type.COMMON) {
            if (item.isShowInfo == true && !item.bookIntro.isNullOrEmpty()) {
                tvBookInfo?.visibility = View.VISIBLE
                tvBookInfo?.text = item.bookIntro?.let { StUtils.reBlank(it) }
            } else tvBookInfo?.visibility = View.GONE
        }

        if (type == Type.AUTHOR) {
            // Re-formats the stored creation time from the full seconds pattern to a shorter
            // minute pattern; if parsing or formatting throws, the raw stored string is shown
            // instead.
            val formatTime: String? = try {
                val date = item.bookCreateTime?.let {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .parse(it)
                }
                DateFormatUtils.getFormatTime("yyyy.MM.dd HH:mm", date)
            } catch (e: Exception) {
                e.printStackTrace()
                item.bookCreateTime
            }

            tvTimer?.text = itemView.context.getString(R.string.push_time) + formatTime

            // A null isInBookcase leaves the button's text and background as they were.
            item.isInBookcase?.run {
                if (this) {
                    tvDetail?.text = itemView.context.getString(R.string.book_favorated)
                    tvDetail?.setBackgroundResource(R.drawable.shape_38c958_radius_40_bg)
                } else {
                    tvDetail?.text = itemView.context.getString(R.string.add_favorate)
                    tvDetail?.setBackgroundResource(R.drawable.shape_000000_radius_20_bg)
                }
            }

            tvDetail?.setOnClickListener {
                // Only an explicit false starts collecting; true or null makes the tap do nothing.
                if (item.isInBookcase == false) collect(it, item)
            }
        }

        itemView.setOnClickListener {
            val intent = Intent(itemView.context, BookDetailsActivity::class.java)
            intent.putExtra("bookId", item.bookId)
            intent.putExtra("titleName", item.name)
            it.context.startActivity(intent)
        }
    }

    /**
     * Called from both the icon and the detail button; it tests the clicked view's own selected
     * state before opening the group picker.
     */
    private fun collect(it: View, book: Book) {
        if (it.isSelected) {
            (it.context as FFBaseActivity).showToast(it.context.getString(R.string.book_favorated))
        } else PopGroupSelector.collectGroupPop(
            it.context as BaseActivity,
            it.context.getString(R.string.favorate_add)
        ) { groupId ->
            if (groupId == null) (it.context as FFBaseActivity).showToast(it.context.getString(R.string.please_choice))
            else Bizz.addBookcase(book.bookId, groupId) { response ->
                if (response.code==200) {
                    (it.context as FFBaseActivity).showToast(it.context.getString(R.string.favorate_add_success))
                    // The icon is marked selected even when the detail button started the collect,
                    // and refresh lets the owning adapter rebind so the detail button also
                    // changes.
                    ivCollect?.isSelected = true
                    book.isInBookcase = true
                    refresh()
                }
            }
        }
    }

    /**
     * Wraps every occurrence of keyWord in a red font tag and renders the result as HTML. Example:
     * text "abcab" with keyword "ab" splits to ["", "c", ""], trailing empties drop to ["", "c"].
     * The loop emits "" plus a red "ab", then "c" is appended, and since the text ends with the
     * keyword a final red "ab" is added.
     */
    private fun highLight(tv: TextView, text: String, keyWord: String) {
        val patternStr = keyWord
        if (text.contains(patternStr)) {
            val ss = text.split(patternStr).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val buffer = StringBuffer()
            // An empty split means the text is made only of keyword repeats; only an exact match
            // is highlighted, otherwise the plain text is shown.
            if (ss.isEmpty()) {
                if (text == keyWord) {
                    buffer.append("<font color= #F25C5B>").append(keyWord).append("</font>")//文字高亮
                    tv.text = Html.fromHtml(buffer.toString())
                } else tv.text = text
            } else {
                for (i in 0 until ss.size - 1) {
                    buffer.append(ss[i])
                    buffer.append("<font color= #F25C5B>").append(keyWord).append("</font>")//文字高亮
                }
                buffer.append(ss[ss.size - 1])
                if (text.endsWith(patternStr)) {
                    buffer.append("<font color= #F25C5B>").append(keyWord).append("</font>")//文字高亮
                }
                tv.text = Html.fromHtml(buffer.toString())
            }
        } else tv.text = text
    }
}
