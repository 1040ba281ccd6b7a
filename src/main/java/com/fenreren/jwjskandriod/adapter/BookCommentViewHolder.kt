/*
 * Fills one comment row with the author, text, date, like count and like icon, plus a preview of
 * the first second-level reply and a reply count. Each click goes to one of the callbacks given at
 * construction: the reply button, the "more" label and the like icon, while a tap on the row
 * itself opens BookDetailsActivity. Holders are built through `from`, which marks each one
 * non-recyclable. Before the like callback runs, the row's position is written onto the item.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.util.TextViewUtils

class BookCommentViewHolder(itemView: View,
                            val refresh: () -> (Unit),
                            val gotoCommentDetail: (CommentBookItemResponse) -> (Unit),
                            val gotoReplyCallback: (CommentBookItemResponse) -> (Unit),
                            val gotoClickLike: (CommentBookItemResponse) -> (Unit)) : RecyclerView.ViewHolder(itemView) {

    private val iv_header: ImageView? = itemView.findViewById(R.id.iv_header)
    var tv_user_name: TextView? = itemView.findViewById(R.id.tv_user_name)
    var tvToName: TextView? = itemView.findViewById(R.id.tvToName)
    private val tv_content: TextView? = itemView.findViewById(R.id.tv_content)
    private val tvItem1Content: TextView? = itemView.findViewById(R.id.tvItem1Content)
    private val tv_date: TextView? = itemView.findViewById(R.id.tv_date)
    private val tv_like_count: TextView? = itemView.findViewById(R.id.tv_like_count)
    private val tv_replay_desc: TextView? = itemView.findViewById(R.id.tv_replay_desc)
    private val tv_replay: TextView? = itemView.findViewById(R.id.tv_replay)
    private val tv_replay_more: TextView? = itemView.findViewById(R.id.tv_replay_more)
    private val ivSan: ImageView? = itemView.findViewById(R.id.ivSan)
    private val llToComent: LinearLayoutCompat? = itemView.findViewById(R.id.llToComent)
    private val iv_like: ImageView? = itemView.findViewById(R.id.iv_like)


    companion object {
        fun from(itemView: View,
                 refresh: () -> (Unit),
                 gotoCommentDetail: (CommentBookItemResponse) -> (Unit),
                 gotoReply: (CommentBookItemResponse) -> (Unit),
                 clickLike: (CommentBookItemResponse) -> (Unit)): BookCommentViewHolder {
            // setIsRecyclable(false) keeps RecyclerView from putting this holder in its shared
            // pool, so its views are never rebound to another position.
            return BookCommentViewHolder(itemView, refresh, gotoCommentDetail, gotoReply, clickLike).apply {
                this.setIsRecyclable(false)
            }
        }
    }

    fun bind(item: CommentBookItemResponse, pos: Int) {

        FFImageLoader.loadImage(itemView.context, iv_header, item.profileImgUrl, item.bookId.toString(), true)


        // Both views are hidden on every bind, and nothing later in bind shows them again.
        ivSan?.visibility = View.GONE
        tvToName?.visibility = View.GONE
        tv_user_name?.text = item.nickname
        tvItem1Content?.text = item.content
        tv_date?.text = item.createdAt
        tv_like_count?.text = item.likeCount.toString()

        // These default to empty strings, so a row without a first reply clears whatever preview
        // text it showed before.
        var title = ""
        var more = ""
        if (item.commentLeve2 != null && item.commentLeve2.firstComment != null) {
            val firstComment = item.commentLeve2.firstComment
            // The preview reads as nickname, then the reply string resource, then the target
            // nickname, a colon and the target content.
            title = firstComment.nickname + YtApplication.instance.applicationContext.resources.getString(R.string.comment_reply_1) + firstComment.toNickname + ":" + firstComment.toContent
            // With cnt = 5 this gives comment_reply_3, a space, "5" and then comment_reply_2.
            more = YtApplication.instance.applicationContext.resources.getString(R.string.comment_reply_3) + " " + item.commentLeve2?.cnt + YtApplication.instance.applicationContext.resources.getString(R.string.comment_reply_2)
        }
        tv_replay_more?.text = more
        tv_replay_desc?.text = title

        // The container follows commentLeve2 alone, so it is visible with empty texts when
        // commentLeve2 exists but firstComment is null.
        llToComent?.visibility = if (item.commentLeve2 != null) View.VISIBLE else View.GONE

        // The `!!` throws NullPointerException if the layout has no tv_replay view.
        TextViewUtils().expandClickArea(tv_replay!!)

        tv_replay?.setOnClickListener {
            gotoReplyCallback(item)
        }

        tv_replay_more?.setOnClickListener {
            gotoCommentDetail(item)
        }

        // The extras "bookId" and "titleName" carry the item's book id and title to
        // BookDetailsActivity.
        itemView.setOnClickListener {
            itemView.context.startActivity(Intent(itemView.context, BookDetailsActivity::class.java).apply {
                putExtra("bookId", item.bookId)
                putExtra("titleName", item.title)
            })
        }

        TextViewUtils().expandClickArea(iv_like!!)
        iv_like?.setImageResource(if (item.ifSelectedLike == true) R.mipmap.ic_like_seleteted else R.mipmap.ic_like_recomment)
        TextViewUtils().expandClickArea(tv_replay_more!!)
        iv_like?.setOnClickListener {
            // pos is the position bind was called with; storing it on the item tells the like
            // handler which row to update.
            item.position = pos
            gotoClickLike(item)
        }
    }


}
