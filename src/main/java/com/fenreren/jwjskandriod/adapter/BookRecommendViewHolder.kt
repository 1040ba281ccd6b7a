/*
 * Shows one recommended book in a RecyclerView row and lets the user open its details or add it to
 * the bookcase. bind fills the shared views and then adds extra sections by RecommendType: COMMON
 * shows the intro text, AUTHOR shows the publish time and a collect button. Both the hidden
 * collect icon and the AUTHOR button lead to collect, which asks for a bookcase group and, after a
 * 200 response, marks the book collected and calls the refresh callback. Holders made through from
 * are never recycled, so the click listeners set in bind stay paired with their item.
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
import com.fenreren.jwjskandriod.suggest.data.BookInfo
import com.fenreren.jwjskandriod.util.DateFormatUtils
import com.fenreren.jwjskandriod.util.MathUtils
import com.fenreren.jwjskandriod.widget.PopGroupSelector

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * refresh is called only after a book is added to the bookcase, so the owner can redraw the list
 * with the updated isInBookcase flag.
 */
class BookRecommendViewHolder(
    itemView: View, val refresh: () -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private var imgBook: ImageView? = itemView.findViewById(R.id.img_book)


    var tvBookName: TextView? = itemView.findViewById(R.id.tvBookName)

    private var tvWriter: TextView? = itemView.findViewById(R.id.tvWriter)


    private var tvWordCount: TextView? = itemView.findViewById(R.id.tvWordCount)


    private var tvBookStatus: TextView? = itemView.findViewById(R.id.tvBookStatus)


    private var tvBookInfo: TextView? = itemView.findViewById(R.id.tvBookInfo)

    private var tvTimer: TextView? = itemView.findViewById(R.id.tvTimer)
    private var tvDetail: TextView? = itemView.findViewById(R.id.tvDetail)
    var ivCollect: AppCompatImageView? = itemView.findViewById(R.id.ivCollect)


    /**
     * Must run on the main thread with a context that is an FFBaseActivity (and a BaseActivity
     * when collecting), because the click handlers cast it.
     */
    fun bind(item: BookInfo, type: RecommendType) {
        tvBookName?.text = item.name
        tvWriter?.text =
            String.format(itemView.context.getString(R.string.author_name), item.author)

        // The icon is hidden on every bind, so its click listener only matters if other code makes
        // it visible again.
        ivCollect?.visibility = View.GONE
        ivCollect?.setOnClickListener {
            if (ivCollect?.isSelected == true) {
                (it.context as FFBaseActivity).showToast(it.context.getString(R.string.book_favorated))
            } else {
                collect(it, item)
            }

        }

        // wordCount must be non-null or the !! throws; it is scaled to units of ten thousand, so
        // 123456 becomes 12.3456 before MathUtils formats it.
        val wordCount = item.wordCount!! / 10000.0
        tvWordCount?.text = String.format(
            itemView.context.getString(R.string.words_w),
            MathUtils.doubleToString(wordCount)
        )
        // Step id 0 shows the paused text and 1 the ongoing text; 2, any other number and null all
        // fall to the finished text.
        tvBookStatus?.text =
            when (item.bookStepId) {
                0 ->
                    itemView.context.getString(R.string.book_status_pause)

                1 ->
                    itemView.context.getString(R.string.book_status_doing)


                2 ->
                    itemView.context.getString(R.string.book_status_finish)

                else ->
                    itemView.context.getString(R.string.book_status_finish)

            }
        FFImageLoader.loadImage(itemView.context, imgBook, item.coverImgUrl, item.bookId, true)
        if (type == RecommendType.COMMON) {
            tvBookInfo?.visibility = View.VISIBLE
            tvBookInfo?.text = item.bookIntro?.let { StUtils.reBlank(it) }
        }

        if (type == RecommendType.AUTHOR) {
            // Converts the server time from the pattern yyyy-MM-dd HH:mm:ss to yyyy.MM.dd HH:mm
            // for display; if parsing or formatting throws, the raw string is shown unchanged.
            val formatTime = try {
                DateFormatUtils.getFormatTime("yyyy.MM.dd HH:mm",
                    item.bookCreateTime?.let {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                        ).parse(it)
                    })

            } catch (e: Exception) {
                e.printStackTrace()
                item.bookCreateTime
            }
            tvTimer?.text = itemView.context.getString(R.string.push_time) + formatTime

            // When isInBookcase is null, the text and background set in the layout are left
            // untouched.
            if (item.isInBookcase != null) {
                if (item.isInBookcase!!) {
                    tvDetail?.text = itemView.context.getString(R.string.book_favorated)
                    tvDetail?.setBackgroundResource(R.drawable.shape_38c958_radius_40_bg)
                } else {
                    tvDetail?.text = itemView.context.getString(R.string.add_favorate)
                    tvDetail?.setBackgroundResource(R.drawable.shape_000000_radius_20_bg)
                }
            }
            // Only an explicit false triggers collecting; true or null makes the button do
            // nothing.
            tvDetail?.setOnClickListener {
                if (item.isInBookcase != null && !item.isInBookcase!!) {
                    collect(it, item)
                }
            }
        }

        // The details screen receives the book id and the title as extras keyed bookId and
        // titleName.
        itemView.setOnClickListener {
            val intent = Intent(itemView.context, BookDetailsActivity::class.java)
            intent.putExtra("bookId", item.bookId)
            intent.putExtra("titleName", item.name)
            it.context.startActivity(intent)
        }

    }

    /**
     * view is whichever control was tapped, so the isSelected guard checks that control; tvDetail
     * is never set selected here, so only the icon path can stop at this point.
     */
    private fun collect(view: View, book: BookInfo) {
        if (view.isSelected) {
            (view.context as FFBaseActivity).showToast(view.context.getString(R.string.book_favorated))
            return
        }
        // The selector callback returns null after a missing group, which stops the flow before
        // any request is sent.
        PopGroupSelector.collectGroupPop(view.context as BaseActivity, view.context.getString(R.string.favorate_add)) { group ->
            if (group == null) {
                (view.context as FFBaseActivity).showToast(view.context.getString(R.string.please_choice))
                return@collectGroupPop null
            }
            // Any code other than 200 leaves the icon, the flag and the list as they were, without
            // a message.
            Bizz.addBookcase(book.bookId, group) { response ->
                if (response.code == 200) {
                    (view.context as FFBaseActivity).showToast(view.context.getString(R.string.favorate_add_success))

                    ivCollect?.isSelected = true

                    // The shared BookInfo is changed in place, so after refresh the next bind
                    // shows the favorited state.
                    book.isInBookcase = true
                    refresh.invoke()
                }
            }

        }
    }

    private fun highLight(tv: TextView, text: String, keyWord: String) {
        if (text.contains(keyWord)) {
            val r = keyWord.toRegex() //把搜索的关键字变为正则表达式 高亮标记的相关文字数据，这些数据将由 HTML 解析
            val replace = text.split(r)
            var realL = -1
            for (i in replace.indices) {
                if (replace[i].isNotEmpty()) {
                    realL = i
                }
            }
            val rSplit =
                replace.take(realL + 1).toTypedArray() //去除末尾的空字符串
            val value = StringBuffer()
            //分割之后为空字符串数组
            if (rSplit.isEmpty()) {
                if (text == keyWord) {    //text就是keyWord
                    value.append("<font color= #F25C5B>").append(keyWord).append("</font>")
                    tv.text = Html.fromHtml(value.toString())
                } else {     //直接用 text
                    tv.text = text
                }
            } else {
                for (i in 0 until rSplit.size - 1) {
                    value.append(rSplit[i])
                        .append("<font color= #F25C5B>").append(keyWord).append("</font>")
                }
                value.append(rSplit[rSplit.size - 1])

                //以keyWord结尾时补上末尾的高亮
                if (text.endsWith(keyWord)) {
                    value.append("<font color= #F25C5B>").append(keyWord).append("</font>")
                }
                tv.text = Html.fromHtml(value.toString()) //Html 解析并给html相关的值着色
            }
        } else {
            tv.text = text
        }
    }

    /**
     * from is the entry point that turns recycling off, so RecyclerView never rebinds one holder
     * to a different book, and views that bind leaves unchanged keep the right content.
     */
    companion object {
        fun from(itemView: View, refresh: () -> Unit): BookRecommendViewHolder {
            return BookRecommendViewHolder(itemView, refresh).apply {
                setIsRecyclable(false)
            }
        }
    }
}
