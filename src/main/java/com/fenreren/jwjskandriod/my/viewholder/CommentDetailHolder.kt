/*
 * Binds one comment record into a row whose views are looked up once in the constructor and filled
 * on each bind call. bind sets the texts and like icon, switches between a main layout and an
 * alternative one by ifShowMain, and routes taps on reply, reply-item and like to the caller's
 * callbacks. Choosing the card background from bg is the last step, ending either in an early
 * return for a known key or in loading bg as an image. Holders are built through from, which flags
 * them as not recyclable.
 */
package com.fenreren.jwjskandriod.my.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils

class CommentDetailHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private var ivItemCommentTop: ImageView? = null
    private var ivItemCommentBottom: ImageView? = null
    private var ivItemCommentAll: ImageView? = null
    private var iv_like: ImageView? = null
    private var iv_header: ImageView? = null
    private var tv_user_name: TextView? = null
    private var tvToName: TextView? = null
    private var tv_content: TextView? = null
    private var tv_like_count: TextView? = null
    private var tv_replay_desc: TextView? = null
    private var tv_replay: TextView? = null
    private var tv_replay_more: TextView? = null
    private var tv_time: TextView? = null
    private var tvMainName: TextView? = null
    private var tvMainMeTag: TextView? = null
    private var llRePlayRoot: LinearLayoutCompat? = null
    private var llCommentMain: LinearLayoutCompat? = null
    private var ll_replay_more: LinearLayoutCompat? = null
    private var llCommentItemBg: FrameLayout? = null
    private var llCommentOtherView: LinearLayoutCompat? = null

    /**
     * A field stays null when its id is missing from the layout, and most later uses go through ?.
     * so that view is skipped, but iv_like and ivItemCommentBottom are dereferenced with !! and
     * must be present.
     */
    init {
        ivItemCommentTop = view.findViewById(R.id.ivItemCommentTop)
        ivItemCommentBottom = view.findViewById(R.id.ivItemCommentBottom)
        ivItemCommentAll = view.findViewById(R.id.ivItemCommentAll)
        iv_like = view.findViewById(R.id.iv_like)
        iv_header = view.findViewById(R.id.iv_header)
        tv_user_name = view.findViewById(R.id.tv_user_name)
        tvToName = view.findViewById(R.id.tvToName)
        tv_content = view.findViewById(R.id.tv_content)
        tv_like_count = view.findViewById(R.id.tv_like_count)
        tv_replay_desc = view.findViewById(R.id.tv_replay_desc)
        tv_replay = view.findViewById(R.id.tv_replay)
        tv_replay_more = view.findViewById(R.id.tv_replay_more)
        tv_time = view.findViewById(R.id.tv_time)
        tvMainName = view.findViewById(R.id.tvMainName)
        tvMainMeTag = view.findViewById(R.id.tvMainMeTag)
        llRePlayRoot = view.findViewById(R.id.llRePlayRoot)
        llCommentMain = view.findViewById(R.id.llCommentMain)
        ll_replay_more = view.findViewById(R.id.ll_replay_more)
        llCommentItemBg = view.findViewById(R.id.llCommentItemBg)
        llCommentOtherView = view.findViewById(R.id.llCommentOtherView)
    }

    /**
     * Each callback receives the bound item; a null ifShowMain acts like false because every check
     * compares it with true.
     */
    fun bind(
        item: CommentBookItemResponse,
        replyCallback: ((CommentBookItemResponse) -> Unit),
        likeCallback: ((CommentBookItemResponse) -> Unit),
        replyItemCallback: ((CommentBookItemResponse) -> Unit),
        ifShowMain: Boolean? = false
    ) {
        FFImageLoader.loadImage(
            view.context,
            iv_header,
            item.profileImgUrl, item.bookId.toString(), true
        )
        tv_user_name?.text = item.nickname
        tvMainName?.text = item.nickname
        tvToName?.text = item.toNickname
        tv_content?.text = item.content
        // A missing like count shows as 0.
        tv_like_count?.text = (item.likeCount ?: 0).toString()
        tv_time?.text = item.createdAt
        // Shows the first second-level reply as nickname 回复 toNickname:content, or an empty string
        // when there is no second-level data or no first comment.
        tv_replay_desc?.text =
            item.commentLeve2?.firstComment?.let { it.nickname + " 回复 " + it.toNickname + ":" + it.content }
                ?: ""
        // The number comes from commentLeve2.cnt, while commentCount only decides visibility
        // below.
        tv_replay_more?.text = "全部 ${item.commentLeve2?.cnt} 条回复"
        // Hidden only when commentCount is exactly 0; for example 3 or null gives VISIBLE and 0
        // gives GONE.
        ll_replay_more?.visibility =
            if (item.commentCount == null || item.commentCount != 0) View.VISIBLE else View.GONE
        // In main mode the reply block follows whether second-level data exists; otherwise it is
        // always hidden.
        if (ifShowMain == true) {
            llRePlayRoot?.visibility = if (item.commentLeve2 == null) View.GONE else View.VISIBLE
        } else {
            llRePlayRoot?.visibility = View.GONE
        }
        // Listeners are set again on every bind, replacing earlier ones so taps report the current
        // item.
        ll_replay_more?.setOnClickListener {
            replyCallback.invoke(item)
        }
        tv_replay?.setOnClickListener {
            replyItemCallback.invoke(item)
        }
        // llCommentMain and llCommentOtherView are opposites: exactly one of them is visible for
        // any ifShowMain value.
        llCommentMain?.visibility =
            if (ifShowMain == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        llCommentOtherView?.visibility =
            if (ifShowMain == true) {
                View.GONE
            } else {
                View.VISIBLE
            }

        //且显示自己
        tvMainMeTag?.visibility =
            if (item.myYn == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Widens the touch area of the like icon by 10 through ScreenUtils before its listener is
        // attached.
        ScreenUtils.expandClickArea(iv_like!!, 10)
        iv_like?.setOnClickListener {
            likeCallback.invoke(item)
        }
        // A null ifSelectedLike counts as not liked.
        iv_like?.setImageResource(
            if (item.ifSelectedLike == true) {
                 R.mipmap.ic_like_seleteted
            } else {
                R.mipmap.ic_like_recomment
            }
        )

        // Resets the three background image views to the layered default first, because the
        // branches below change only some of them.
        ivItemCommentAll?.visibility = View.INVISIBLE
        ivItemCommentTop?.visibility = View.VISIBLE
        ivItemCommentBottom?.visibility = View.VISIBLE

        // Each known key sets its own top and bottom images and returns at once, so the code after
        // this block runs only for a null bg or an unmatched string; key 1 uses the white shape
        // instead of images.
        if (item.bg != null) {
            when (item.bg) {
                "bg_paragraph_comment_1" -> {
                    llCommentItemBg?.background =  YtApplication.getInstance().getDrawable(R.drawable.shape_ffffff_8dp)
                    return
                }
                "bg_paragraph_comment_2" -> {
                    ivItemCommentTop?.setBackgroundResource(R.mipmap.ic_comment_top_1)
                    ivItemCommentBottom?.setBackgroundResource(R.mipmap.ic_comment_bg_bootom_1)
                    return
                }
                "bg_paragraph_comment_3" -> {
                    ivItemCommentTop?.setBackgroundResource(R.mipmap.ic_comment_bg_top_2)
                    ivItemCommentBottom?.setBackgroundResource(R.mipmap.ic_comment_bg_bottom_2)
                    return
                }
                "bg_paragraph_comment_4" -> {
                    ivItemCommentTop?.setBackgroundResource(R.mipmap.ic_comment_bg_4_top)
                    ivItemCommentBottom?.setBackgroundResource(R.mipmap.ic_comment_bg_bottom_4)
                    return
                }
                "bg_paragraph_comment_5" -> {
                    ivItemCommentTop?.setBackgroundResource(R.mipmap.ic_comment_top_bg_4)
                    ivItemCommentBottom?.setBackgroundResource(R.mipmap.ic_botttom_bg_bottom_4)
                    return
                }
                "bg_paragraph_comment_6" -> {
                    ivItemCommentTop?.setBackgroundResource(R.mipmap.ic_comment_bg_top_5)
                    ivItemCommentBottom?.setBackgroundResource(R.mipmap.ic_comment_bg_bottom_5)
                    return
                }
                "bg_paragraph_comment_7" -> {
                    ivItemCommentTop?.setBackgroundResource(R.mipmap.ic_comment_bg_top_6)
                    ivItemCommentBottom?.setBackgroundResource(R.mipmap.ic_comment_bg_bottom_6)
                    return
                }
                "bg_paragraph_comment_8" -> {
                    ivItemCommentTop?.setBackgroundResource(R.mipmap.ic_comment_top_bg_7)
                    ivItemCommentBottom?.setBackgroundResource(R.mipmap.ic_comment_bg_bottom_7)
                    return
                }
            }
        }
        // Any other non-empty bg is treated as an image URL
        if ((item.bg as String?).isNullOrEmpty()) {
            llCommentItemBg?.background =  YtApplication.getInstance().getDrawable(R.drawable.shape_ffffff_8dp)
        } else {
            ivItemCommentAll?.visibility = View.VISIBLE
            ivItemCommentTop?.visibility = View.INVISIBLE
            ivItemCommentBottom?.visibility = View.INVISIBLE
            // Loads through the bottom view's context, passing a corner value of 6.
            FFImageLoader.loadRound(ivItemCommentBottom!!.context, ivItemCommentAll, item.bg, 6)
            // The white shape stays as the container background under the loaded image.
            llCommentItemBg?.background = YtApplication.getInstance().getDrawable(R.drawable.shape_ffffff_8dp)
        }
    }

    companion object {
        /**
         * Holders made here are flagged so RecyclerView does not put them back in its pool for
         * reuse at other positions.
         */
        fun from(view: View): CommentDetailHolder {
            return CommentDetailHolder(view).apply {
                this@apply.setIsRecyclable(false)
            }
        }
    }
}
