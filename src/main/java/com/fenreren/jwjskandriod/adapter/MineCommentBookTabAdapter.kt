/*
 * Shows the user's own book comments in a refreshable list and reports taps through clickBtnType.
 * Callers fill mData with setData to replace or addData to append. Each append redraws the whole
 * list.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.BookMineCommentBean

class MineCommentBookTabAdapter(
    private val context: Context?,
    private var clickBtnType: (item: BookMineCommentBean) -> Unit
) :
    BaseRecyclerAdapter<MineCommentViewHolder>() {

    private val mData: MutableList<BookMineCommentBean> = mutableListOf()
    /**
     * A null list is ignored and the list is not redrawn.
     */
    fun addData(data: List<BookMineCommentBean>?) {
        data?.apply {
            mData.addAll(this)
            notifyDataSetChanged()
        }
    }

    fun setData(data: List<BookMineCommentBean>?) {
        mData.clear()
        addData(data)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int, isItem: Boolean): MineCommentViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_mine_book_comment, viewGroup, false)
        val holder = MineCommentViewHolder(itemView)
        // Together with the per-position view type below, each row keeps its own holder instead of
        // reusing another row's views.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun getViewHolder(view: View): MineCommentViewHolder {
        return MineCommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: MineCommentViewHolder?, position: Int, isItem: Boolean) {
        FFImageLoader.loadImage(context!!, holder?.ivHeader, mData[position].profileImgUrl, mData[position].bookId.toString(), true)
        val bean = mData[position]
        holder?.tv_content?.text = mData[position].content ?: ""
        holder?.tv_like_count?.text = "${mData[position].likeCount}"
        holder?.tvUserName?.text = bean.nickname ?: ""
        holder?.tv_comment_date?.text = bean.createdAt ?: ""
        holder?.tv_replay_desc?.text = bean.paragraphIntro ?: ""
        // Joins the book name in 《》 with the no_num text, the chapter id and the comment_chapter_
        // text; for example, name A and chapter 3 give 《A》, no_num, 3, comment_chapter_.
        holder?.tv_book_info?.text = "《${bean.bookName}》${context.resources.getString(R.string.no_num)}${bean.chapterId}${context.resources.getString(R.string.comment_chapter_)}"
        holder?.itemView?.setOnClickListener {
            // A tap passes the comment's commentLeve1 when it is set, and otherwise the row's own
            // bean.
            bean.commentLeve1?.apply {
                clickBtnType(this)
            } ?: run {
                clickBtnType(bean)
            }
        }
        // The quoted-paragraph row shows only when paragraphIntro has non-blank text.
        holder?.llToContent?.isVisible = !bean.paragraphIntro.isNullOrBlank()
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }


    /**
     * Each position is its own view type, so position 4 is type 4 and no two rows share a type.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return position
    }

}
