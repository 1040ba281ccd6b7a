/*
 * Shows one of the user's own book comments, passed in as an intent extra, above a paged list of
 * its replies loaded from the server. The user can like the main comment or a reply, write a
 * reply, delete the comment, or jump into the reader at the commented chapter and paragraph.
 * findView wires the views, adapter and pop-up menu, and it also reads the fromBookComment flag
 * that afterCreate depends on. afterCreate copies the bean's ids into the bookId, chapterId,
 * paragraphId, type and commentId fields, then loads page 0. getResData and deleteComment read
 * those fields, while load-more and a successful reply move the page counter.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.CommentMineDetailItemViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.fragment.BookCommentFragment
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.model.BookMineCommentBean
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.model.CommentBookListResponse
import com.fenreren.jwjskandriod.model.ResDeleteComment
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.readActivity.ui.InputTextCommentDialog
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.TextViewUtils
import com.fenreren.jwjskandriod.util.ToastUtils
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration
import com.fenreren.jwjskandriod.widget.PopViewUtil

import java.util.ArrayList

/**
 * Screen state lives in plain fields on the activity: identifiers of the viewed comment, the
 * current reply page, and the one reply dialog that may be open.
 */
class MineCommentDetailActivity : BaseActivity() {
    private lateinit var rvCommentDetail: RecyclerView
    private var bookId: Long = 0L
    private var chapterId = 0
    private var paragraphId: Int = 0
    private var type: String = ""
    private var commentId: String = ""
    private lateinit var adapter: MineCommentDetailAdapter
    private var mTvNullData: TextView? = null
    private var refreshView: XRefreshView? = null
    /**
     * Zero-based page index of the reply list; getResData multiplies it by 10 to get the request
     * offset.
     */
    private var page: Int = 0
    private var listIsEmpty = true
    private lateinit var iv_header: ImageView
    private lateinit var iv_book_cover: ImageView

    private var tv_book_list_name: TextView? = null
    private var tv_like_count: TextView? = null
    private var tv_user_name: TextView? = null
    private var tv_mine_reply_date: TextView? = null
    private var tv_content: TextView? = null
    private var tv_book_name: TextView? = null
    private var tv_book_desc: TextView? = null
    private var tv_reply_num: TextView? = null

    private var inputTextCommentDialog: InputTextCommentDialog? = null
    private var tvReplyDesc: TextView? = null
    private var offsetY = 0
    private var level = 0
    private var replyItemData: CommentBookItemResponse? = null
    private lateinit var iv_like: ImageView
    private var tvLook: TextView? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_mine_comment_detail
    }

    override fun findView() {
        title = getString(R.string.comment_detail_title)
        iv_like = findViewById<ImageView>(R.id.iv_like)
        tvLook = findViewById<TextView>(R.id.tvLook)
        ll_bottom_hint_input = findViewById<LinearLayoutCompat>(R.id.ll_bottom_hint_input)

        tvReplyDesc = findViewById<TextView>(R.id.tvReplyDesc)
        tv_like_count = findViewById<TextView>(R.id.tv_like_count)
        rvCommentDetail = findViewById<RecyclerView>(R.id.rv_mine_comment_detail)
        // afterCreate fills the screen and starts loading only when this flag is true, so it must
        // be read here before afterCreate runs.
        fromBookComment = intent.getBooleanExtra(BookCommentFragment.FROM_PAGE_ONE, false)
        llBookInfo = findViewById<LinearLayoutCompat>(R.id.llBookInfo)

        tv_reply_num = findViewById<TextView>(R.id.tv_reply_num)
        tv_book_name = findViewById<TextView>(R.id.tv_book_name)
        tv_content = findViewById<TextView>(R.id.tv_content)
        tv_book_desc = findViewById<TextView>(R.id.tv_book_desc)
        tv_book_list_name = findViewById<TextView>(R.id.tv_book_list_name)
        iv_header = findViewById<ImageView>(R.id.iv_header)
        tv_user_name = findViewById<TextView>(R.id.tv_user_name)
        iv_book_cover = findViewById<ImageView>(R.id.iv_book_cover)
        tv_mine_reply_date = findViewById<TextView>(R.id.tv_mine_reply_date)
        refreshView = findViewById<XRefreshView>(R.id.refreshComment1View)

        val mContext = this@MineCommentDetailActivity
        adapter = MineCommentDetailAdapter(mContext)
        rvCommentDetail.adapter = adapter
        // With nested scrolling off, the list does not take part in nested scroll handling with
        // its parent.
        rvCommentDetail.isNestedScrollingEnabled = false
        rvCommentDetail.isFocusable = false
        // A zero change duration stops notifyItemChanged, which a row like triggers, from
        // cross-fading the row.
        rvCommentDetail.itemAnimator!!.changeDuration = 0L
        rvCommentDetail.layoutManager = LinearLayoutManager(mContext)
        TextViewUtils().expandClickArea(iv_like)
        TextViewUtils().expandClickArea(tvLook!!)
        TextViewUtils().expandClickArea(tv_like_count!!)
        // Pull-down refresh is turned off and only load-more at the bottom stays on, triggered
        // automatically when the list end is reached.
        refreshView?.setPinnedTime(1000)
        refreshView?.setMoveForHorizontal(true)
        refreshView?.setPullRefreshEnable(false)
        refreshView?.setPullLoadEnable(true)
        refreshView?.setAutoLoadMore(true)
        adapter.setCustomLoadMoreView(XRefreshViewFooter(mContext))
        refreshView?.enableReleaseToLoadMore(true)
        refreshView?.enableRecyclerViewPullUp(true)
        refreshView?.enablePullUpWhenLoadCompleted(true)
        rvCommentDetail.addItemDecoration(
                LinearLayouDecoration(
                        mContext,
                        2,
                        R.dimen.border8,
                        R.color.transparent
                )
        )
        mTvNullData = findViewById<TextView>(R.id.tvNullData)

        // The overflow menu passes the picked action key back; only "delete_comment" leads
        // anywhere, and it first asks for confirmation.
        addMenu(R.mipmap.diandian) { v: View? ->
            PopViewUtil.commentPopWindow(
                    v, this@MineCommentDetailActivity
            ) { type: String ->
                if ("share_comment" == type) {

                } else if ("delete_comment" == type) {
                    submitDelete()
                }
            }
        }
    }

    /**
     * Only the OK button of the confirmation dialog sends the delete request; cancel just closes
     * the dialog.
     */
    private fun submitDelete() {
        val addBookDialog = MyDialog(
                this,
                getString(R.string.delete_desc),
                getString(R.string.confirm),
                getString(android.R.string.cancel),
                object : MyDialog.DialogClickListener {
                    override fun onOkClick(view: Dialog?) {
                        deleteComment()
                    }

                    override fun onNoClick(view: Dialog?) {
                    }
                })
        addBookDialog.show()

    }

    override fun setListener() {
        refreshView?.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            // Pull refresh is disabled, so this only stops the indicator should it ever start.
            override fun onRefresh(isPullDown: Boolean) {
                super.onRefresh(isPullDown)
                refreshView?.stopRefresh()
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The counter is incremented before the request, so the first load-more asks for
                // page 1, offset 10.
                page++
                getResData(page)
            }

        })
    }

    /**
     * Fetches one page of replies, 10 per page, for the comment identified by the fields set in
     * afterCreate. Offset 0 replaces the adapter contents and any later offset appends to them.
     * Here offset is the page index, not the item offset.
     */
    private fun getResData(offset: Int) {
        val json = JSONObject()
        val url = Url.comment_list_detail
        json.put("bookId", bookId)
        json.put("chapterId", chapterId)
        json.put("commentId", commentId)
        json.put("offset", offset * 10)  //需*10处理
        json.put("type", type)
        if (type != "1") { //当为段评时：用paragraphId，否则该项可省略
            json.put("paragraphId", paragraphId)
        }
        json.put("limit", 10)
        post(url, null,
                CommentBookListResponse::class.java, object : FFNetWorkCallBack<CommentBookListResponse>() {
            override fun onSuccess(response: CommentBookListResponse) {
                // A missing or non-200 code stops both indicators and marks loading complete, so
                // no further automatic loads happen until something calls setLoadComplete(false).
                if (null == response.code || 200 != response.code) {
                    refreshView?.stopRefresh()
                    refreshView?.stopLoadMore()
                    refreshView?.setLoadComplete(true)
                } else {
                    mTvNullData?.visibility = View.GONE
                    tv_reply_num?.let {
                        it.text = resources.getString(R.string.comment_all) + response.data?.commentTotal
                    }
                    // Non-empty page: the first page replaces the list and re-enables load-more,
                    // and later pages are appended.
                    if (response.data?.comments?.isNotEmpty() == true) {
                        if (offset == 0) {
                            if (response.data?.comments?.isEmpty() == true) {
                                mTvNullData?.visibility = View.VISIBLE
                            }
                            refreshView?.stopRefresh()
                            refreshView?.setLoadComplete(false)
                            adapter.setData(response.data?.comments)
                            listIsEmpty = response.data?.comments?.isEmpty() ?: true
                        } else {

                            refreshView?.stopLoadMore()
                            adapter.addData(response.data?.comments)
                        }
                    } else {
                        // Empty later page: page is rolled back to the last page that had data.
                        // For example, if page 3 comes back empty, page becomes 2 and the next
                        // load-more asks for page 3 again.
                        if (offset > 0) {
                            if (response.data?.comments?.isEmpty() == true) {
                                page = offset - 1
                            }
                        } else {
                            // An empty first page shows the no-data text.
                            mTvNullData?.visibility = View.VISIBLE
                        }
                        refreshView?.stopRefresh()
                        refreshView?.stopLoadMore()
                        refreshView?.setLoadComplete(true)
                    }

                }
                // The 401 check runs after the branch above, so a 401 first stops the indicators
                // and then opens login in a new task that clears the back stack.
                if (null != response.code && 401 == response.code) {
                    val intent = Intent(this@MineCommentDetailActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }

            override fun onFail(response: CommentBookListResponse?): Boolean {
                refreshView?.stopRefresh()
                refreshView?.stopLoadMore()
                refreshView?.setLoadComplete(true)

                return false
            }

        },json)
    }

    private var fromBookComment = false
    private var llBookInfo: LinearLayoutCompat? = null
    private var ll_bottom_hint_input: LinearLayoutCompat? = null
    private var bookGroupId: String = ""
    /**
     * Without the fromBookComment flag nothing is bound and no request is made, so the list stays
     * empty.
     */
    override fun afterCreate() {
        if (fromBookComment) {
            llBookInfo?.visibility = View.VISIBLE
            // The safe cast yields null for a missing or differently typed extra; every field
            // below then falls back to its default, such as bookId 0 and an empty commentId.
            val bookCommentBean = intent.getSerializableExtra(BookCommentFragment.PAGE_BOOK_COMMENT) as? BookMineCommentBean
            FFImageLoader.loadImage(
                    this, iv_header, bookCommentBean?.profileImgUrl, bookCommentBean?.bookId.toString(), true
            )
            tv_user_name?.text = bookCommentBean?.nickname
            tv_mine_reply_date?.text = bookCommentBean?.createdAt
            tv_like_count?.text = bookCommentBean?.likeCount.toString()
            tv_content?.text = bookCommentBean?.content
            bookId = bookCommentBean?.bookId ?: 0L
            chapterId = bookCommentBean?.chapterId ?: 0
            paragraphId = bookCommentBean?.paragraphId ?: 0
            // The string template turns the numeric type into text for the type != "1" check in
            // getResData.
            type = "${bookCommentBean?.type}"
            commentId = bookCommentBean?.id ?: ""
            level = bookCommentBean?.level ?: 0
            tvReplyDesc?.text = "回复@${bookCommentBean?.nickname}："
            // Tapping the bottom hint opens a reply to the main comment, so isMine is true and no
            // list item is passed.
            ll_bottom_hint_input?.setOnClickListener {
                initInputTextMsgDialog(null, true, bookCommentBean, null, -1)
            }
            // Builds a minimal Book pointing at the comment's chapter and paragraph, and opens the
            // reader with the jump flag set.
            tvLook?.setOnClickListener {
                val initColl = Book()
                initColl.bookId = "${bookCommentBean?.bookId}"
                initColl.name = bookCommentBean?.bookName ?: ""
                initColl.readingChapterId = "${bookCommentBean?.chapterId}"
                initColl.paragraphId = bookCommentBean?.paragraphId ?: 0
                val intent = Intent(this, ReadActivity::class.java)
                // The cast picks the Parcelable overload of putExtra.
                intent.putExtra("extra_coll_book", initColl as Parcelable)
                intent.putExtra("extra_is_collected", false)
                intent.putExtra("extra_is_jump", true)
                startActivity(intent)
            }

            FFImageLoader.loadImage(
                    this, iv_book_cover, bookCommentBean?.coverImgUrl, bookCommentBean?.id, true
            )
            tv_book_list_name?.text = bookCommentBean?.paragraphIntro ?: ""
            tv_book_name?.text = bookCommentBean?.bookName
            // Chapter line text: a localized prefix, the numeric chapterId, a localized separator,
            // then the chapter name.
            tv_book_desc?.text =
                    YtApplication.getInstance().getString(R.string.no_num) + bookCommentBean?.chapterId + YtApplication.getInstance().getString(R.string.comment_chapter_) + bookCommentBean?.chapterName
            // page is still 0 here, so the first automatic load-more requests page 1.
            getResData(0)
            tv_like_count?.setOnClickListener {
                clickLike(bookCommentBean)
            }
        }

    }

    /**
     * Deletes the comment whose id afterCreate stored in commentId. On code 200 the screen closes,
     * and on 401 the user is sent to login. The progress dialog is dismissed on both success and
     * failure.
     */
    private fun deleteComment() {
        val json = JSONObject()
        val url = Url.comment_book_delete
        json.put("id", commentId)
        showProgress("")
        post(url, null,
                ResDeleteComment::class.java, object : FFNetWorkCallBack<ResDeleteComment>() {
            override fun onSuccess(response: ResDeleteComment) {
                dismissProgress()
                if (null != response.code && 200 == response.code) {
                    finish()
                }
                if (null != response.code && 401 == response.code) {
                    val intent = Intent(this@MineCommentDetailActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }

            override fun onFail(response: ResDeleteComment?): Boolean {
                dismissProgress()
                return false
            }

        },json)
    }


    /**
     * Toggles the like on the main comment. likeCount and ifSelectedLike are captured before the
     * request, and the bean is changed only on code 200. Example: 5 likes and not liked gives
     * liked with 6, while liked with 0 stays at 0 because the count is never taken below zero. The
     * header count text and heart icon are then redrawn from the bean.
     */
    private fun clickLike(itemInfo: BookMineCommentBean?) {
        showProgress("")
        val likeCount = itemInfo?.likeCount ?: 0
        val ifSelectedLike = itemInfo?.ifSelectedLike ?: false
        val json = JSONObject()
        val url = Url.likeOrUnlike_url
        json.put("commentId", itemInfo?.id)
        Bizz.getCommentClickLike(url, json, {
            dismissProgress()
            if (200 == it.code) {
                itemInfo?.ifSelectedLike = !ifSelectedLike
                if (ifSelectedLike == false) {
                    itemInfo?.likeCount = likeCount + 1
                } else {
                    if (likeCount > 0) {
                        itemInfo?.likeCount = likeCount - 1
                    }
                }
                tv_like_count?.text = itemInfo?.likeCount.toString()
                iv_like.setImageResource(
                        if (itemInfo?.ifSelectedLike == true) {
                            R.mipmap.ic_like_seleteted
                        } else {
                            R.mipmap.ic_like_recomment
                        }
                )
            }
        }, {
            dismissProgress()
        })
    }


    /**
     * Same like toggle as clickLike, but for a reply row. It redraws only that row, using the
     * position onBindViewHolder stored on the item, or row 0 when the item is null.
     */
    private fun clickItemLike(itemInfo: CommentBookItemResponse?) {
        showProgress("")
        val likeCount = itemInfo?.likeCount ?: 0
        val ifSelectedLike = itemInfo?.ifSelectedLike ?: false
        val json = JSONObject()
        val url = Url.likeOrUnlike_url
        json.put("commentId", itemInfo?.id)
        Bizz.getCommentClickLike(url, json, {
            dismissProgress()
            if (200 == it.code) {
                itemInfo?.ifSelectedLike = !ifSelectedLike
                if (ifSelectedLike == false) {
                    itemInfo?.likeCount = likeCount + 1
                } else {
                    if (likeCount > 0) {
                        itemInfo?.likeCount = likeCount - 1
                    }
                }
                adapter.notifyItemChanged(itemInfo?.position ?: 0)
            }
        }, {
            dismissProgress()
        })
    }

    /**
     * The dialog is cancelled and dropped rather than kept, so initInputTextMsgDialog always
     * builds a fresh one.
     */
    private fun dismissInputDialog() {
        if (null != inputTextCommentDialog) {
            if (inputTextCommentDialog!!.isShowing) {
                inputTextCommentDialog!!.dismiss()
            }
            inputTextCommentDialog!!.cancel()
            inputTextCommentDialog = null
        }
    }

    /**
     * Needs a dialog already created by initInputTextMsgDialog; otherwise the non-null assertion
     * throws.
     */
    private fun showInputTextMsgDialog() {
        inputTextCommentDialog!!.show()
    }

    /**
     * Opens the reply dialog aimed either at the main comment (isMine) or at a reply row
     * (resValue). The target's ids, type, nickname and content are copied into locals, and the
     * send listener captures them for rePlyComment. Any earlier dialog is closed first, so the
     * hint text always names the current target.
     */
    private fun initInputTextMsgDialog(
            view: View?,
            isMine: Boolean,
            bookCommentBean: BookMineCommentBean?,
            resValue: CommentBookItemResponse?,
            position: Int
    ) {
        val bookId: String
        val chapterId: String
        val id: String
        val paragraphId: Int
        val type: Int
        val nickname: String
        val content: String
        if (isMine) {
            bookId = "${bookCommentBean?.bookId}"
            chapterId = "${bookCommentBean?.chapterId}"
            id = bookCommentBean?.id ?: ""
            paragraphId = bookCommentBean?.paragraphId ?: 0
            type = bookCommentBean?.type ?: 0
            nickname = bookCommentBean?.nickname ?: ""
            content = bookCommentBean?.content ?: ""
        } else {
            // Missing book or chapter ids on a reply row fall back to the string "0", not to an
            // empty string.
            bookId = resValue?.bookId ?: "0"
            chapterId = resValue?.chapterId ?: "0"
            id = resValue?.id ?: ""
            paragraphId = resValue?.paragraphId ?: 0
            type = resValue?.type ?: 0
            nickname = resValue?.nickname ?: ""
            content = resValue?.content ?: ""
        }
        dismissInputDialog()
        // The tapped view's top is kept in offsetY so the dismiss callback can pass its negative
        // to scrollLocation.
        if (view != null) {
            offsetY = view.top
        }
        if (inputTextCommentDialog == null) {
            inputTextCommentDialog = InputTextCommentDialog(
                    this@MineCommentDetailActivity, R.style.DialogComment, supportFragmentManager,
                    false, resources.getString(R.string.reply_comment) + nickname + ":", content
            ).apply {
                setmOnTextSendListener(object : InputTextCommentDialog.OnTextSendListener {
                    override fun onTextSend(msg: String?) {
                        rePlyComment(msg ?: "", bookId, chapterId, id, paragraphId, type)
                    }

                    override fun dismiss() {
                        scrollLocation(-offsetY)
                    }
                })
            }
        }
        showInputTextMsgDialog()
    }

    /**
     * Posts a reply whose commentToId is the id of the comment being answered. On code 200 the
     * reply list is reloaded from page 0. Any other code shows the server message, or the
     * network_weak text when the message is null or blank.
     */
    private fun rePlyComment(content: String, bookId: String, chapterId: String, commentToId: String, paragraphId: Int, type: Int) {
        showProgress("")
        val json = JSONObject()
        val url = Url.comment_paragraph_add
        json.put("bookId", bookId)
        json.put("chapterId", chapterId)
        json.put("commentToId", commentToId)
        json.put("content", content)
        json.put("paragraphId", paragraphId)
        json.put("type", type)
        Bizz.getCommentListDetail(url, json, {
            dismissProgress()
            if (200 == it.code) {
                // Reloads from the first page, which replaces the list.
                page = 0
                getResData(0)
            } else {
                ToastUtils.showToastCenter(
                        this@MineCommentDetailActivity,
                        if (it.message.isNullOrBlank()) {
                            resources.getString(R.string.network_weak)
                        } else {
                            it.message
                        }
                )
            }
        }, {
            dismissProgress()
        })
    }

    private fun scrollLocation(mOffsetY: Int) {
    }

    /**
     * Reply list adapter backed by mData. Both setData and addData redraw the whole list rather
     * than single ranges.
     */
    inner class MineCommentDetailAdapter(private val context: Context) : BaseRecyclerAdapter<CommentMineDetailItemViewHolder>() {
        private val mData: MutableList<CommentBookItemResponse> = ArrayList()
        /**
         * A null list adds nothing and skips the redraw.
         */
        fun addData(commentCardList: ArrayList<CommentBookItemResponse>?) {
            commentCardList?.let {
                mData.addAll(it)
                notifyDataSetChanged()
            }
        }

        /**
         * setData(null) empties mData without a redraw, because addData does nothing on null.
         */
        fun setData(commentCardList: ArrayList<CommentBookItemResponse>?) {
            mData.clear()
            addData(commentCardList)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean)
                : CommentMineDetailItemViewHolder {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_mine_comment_detail, parent, false)
            val vh = CommentMineDetailItemViewHolder(view)
            // Holders are marked non-recyclable, so a bound row's holder is not handed back to the
            // pool for reuse.
            vh.setIsRecyclable(false)
            return vh
        }

        override fun getViewHolder(view: View): CommentMineDetailItemViewHolder {
            return CommentMineDetailItemViewHolder(view)
        }

        /**
         * Binds one reply row. Click listeners store the row position on the item so the like and
         * reply handlers know which row they came from.
         */
        override fun onBindViewHolder(holder: CommentMineDetailItemViewHolder, position: Int, isItem: Boolean) {
            val itemInfo = mData[position]
            FFImageLoader.loadImage(
                    context,
                    holder.ivHeader,
                    itemInfo.profileImgUrl,
                    itemInfo.bookId.toString(),
                    true
            )
            holder.tv_user_name?.text = itemInfo.nickname
            holder.tvToName?.text = itemInfo.toNickname
            holder.tvItem1Content?.text = itemInfo.content
            holder.tv_date?.text = itemInfo.createdAt
            // The "me" tag shows only when myYn is exactly true; null or false hides it.
            holder.tvMainMeTag?.visibility = if (itemInfo.myYn == true) View.VISIBLE else View.GONE
            holder.tv_like_count?.text = itemInfo.likeCount.toString()

            TextViewUtils().expandClickArea(holder.iv_like!!)
            TextViewUtils().expandClickArea(holder.tv_replay!!)
            holder.iv_like?.setOnClickListener {
                itemInfo.position = position
                clickItemLike(itemInfo)
            }
            holder.tv_replay?.setOnClickListener {
                itemInfo.position = position
                initInputTextMsgDialog(null, false, null, itemInfo, position)
            }
            // The filled heart shows only when ifSelectedLike is exactly true.
            holder.iv_like?.setImageResource(
                    if (itemInfo.ifSelectedLike == true) {
                        R.mipmap.ic_like_seleteted
                    } else {
                        R.mipmap.ic_like_recomment
                    }
            )
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Using the position as the view type gives every row its own type, so no two rows share a
         * view type.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }

    }
}
