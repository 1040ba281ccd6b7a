/*
 * Shows one book list that arrives as JSON in the launching Intent: its title, description, books,
 * and a paged list of first-level comments. The screen also lets the user like or share the list,
 * post a comment, reply, like a comment and delete a comment. initData parses the extra, builds
 * the toolbar, then requests the books with getBookGroup and the first comment page with
 * getBookGroupCommnet(0). The `page` field is shared between the load-more callback, which
 * advances it, and getBookGroupCommnet, which resets it or steps it back. Posting, replying and
 * deleting all finish by reloading comments from offset 0.
 */
package com.fenreren.jwjskandriod.my.activity

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.MoreBookActivity
import com.fenreren.jwjskandriod.adapter.BookCommentAdapter
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ActivityBookListDetailBinding
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.model.CommentBookListResponse
import com.fenreren.jwjskandriod.model.ResDeleteComment
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.booklist.BookGroupListResponse
import com.fenreren.jwjskandriod.my.data.booklist.BookListDataItem
import com.fenreren.jwjskandriod.readActivity.ui.CommentDetailDialog
import com.fenreren.jwjskandriod.readActivity.ui.InputTextCommentDialog
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.JSONUtils
import com.fenreren.jwjskandriod.widget.PopShare

class BookListDetailActivity : BaseActivity() {

    /**
     * Id of the book list, taken from the parsed extra and sent as bookGroupId by every request
     * here; it stays null when the extra is missing or empty.
     */
    private var bookGroupId: String? = null
    private var books: MutableList<Book> = mutableListOf()
    /**
     * Index of the last loaded comment page; the offset is page * 10 to match the limit of 10. For
     * example, after the first page page is 0, and the first load-more makes it 1 and requests
     * offset 10.
     */
    private var page: Int = 0
    private var type: String? = null
    private var boolListDataItem: BookListDataItem? = null

    private var commentAdapter: BookCommentAdapter<CommentBookItemResponse>? = null
    /**
     * Taken from the launching item; deleteComment sends it as the id of the comment to delete.
     */
    private var commentToId: String? = null
    /**
     * At most one input dialog is held at a time; dismissInputDialog releases it before a new one
     * is built.
     */
    private var inputTextCommentDialog: InputTextCommentDialog?=null
    /**
     * Top of the tapped comment view; it is only updated when initInputTextMsgDialog gets a
     * non-null view.
     */
    private var offsetY: Int = 0

    /**
     * Intent extra keys: one carries the list JSON in, and one carries the like flag back in the
     * result.
     */
    companion object {
        const val BOOK_LIST_DATA_ITEM = "BookListDataItem"
        const val BOOK_LIST_DATA_ITEM_RESULT_COLLECT = "BOOK_LIST_DATA_ITEM_RESULT_COLLECT"
        const val BOOK_LIST_DATA_ITEM_RESULT_LIKE = "BOOK_LIST_DATA_ITEM_RESULT_LIKE"

        /**
         * Shared across instances; both request callbacks copy the refresh view's last refresh
         * time into it.
         */
        var lastRefreshTime: Long = 0

    }


    /**
     * Inflated on first access; getContentViewView hands its root to the base class as the
     * screen's content.
     */
    private val mBinding by lazy { ActivityBookListDetailBinding.inflate(LayoutInflater.from(this), null, false) }
    /**
     * The layout comes from the binding root in getContentViewView, not from a resource id.
     */
    override fun getContentViewId(): Int {
        return 0
    }

    override fun getContentViewView(): LinearLayoutCompat {
        return mBinding.root
    }

    override fun findView() {
        initWidget()
    }

    override fun setListener() {
        // Pull-down refresh is disabled in initWidget, so paging mostly arrives through
        // onLoadMore.
        mBinding.refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                super.onRefresh(isPullDown)
                getBookGroupCommnet(0)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // Pre-increment: with page 0 this requests offset 10 and leaves page at 1. A
                // non-200 reply decrements it back to 0.
                getBookGroupCommnet(++page * 10)
            }
        })
    }

    override fun afterCreate() {
        initData()
    }


    private fun initWidget() {
        initCommentView() //设置评论列表
        // Zero change duration, so rows redraw at once on notifyItemChanged, such as after a like.
        mBinding.rvBookList.itemAnimator!!.changeDuration = 0
        // Nested scrolling and focus are off, so this list does not scroll or take focus on its
        // own inside its parent.
        mBinding.rvBookList.isNestedScrollingEnabled = false
        mBinding.rvBookList.isFocusable = false
        mBinding.rvBookList.layoutManager = LinearLayoutManager(this)
        // The adapter is set first, then cast back to turn on its info and collect display flags.
        mBinding.rvBookList.adapter = BookInfoCommonAdapter<Book>()
        (mBinding.rvBookList.adapter as BookInfoCommonAdapter<*>).isShowInfo = true
        (mBinding.rvBookList.adapter as BookInfoCommonAdapter<*>).isShowCollect = true

        // The refresh view only loads more from the bottom, automatically and on release, and
        // still allows pulling up after loading completes.
        mBinding.refreshView.setPinnedTime(1000)
        mBinding.refreshView.setMoveForHorizontal(true)
        mBinding.refreshView.setPullRefreshEnable(false)
        mBinding.refreshView.setPullLoadEnable(true)
        mBinding.refreshView.setAutoLoadMore(true)
        mBinding.refreshView.enableReleaseToLoadMore(true)
        mBinding.refreshView.enableRecyclerViewPullUp(true)
        mBinding.refreshView.enablePullUpWhenLoadCompleted(true)
        // Restores the time stored in MoreBookActivity's companion, not this class's
        // lastRefreshTime.
        mBinding.refreshView.restoreLastRefreshTime(MoreBookActivity.lastRefreshTime)
        // Deleting goes through a confirmation dialog before any request is sent.
        mBinding.tvDeleteComment.setOnClickListener {
            submitDelete()
        }
    }

    /**
     * 删除评论
     */
    private fun submitDelete() {
        MyDialog(
            this,
            this.getString(R.string.delete_desc),
            this.getString(R.string.confirm), this.getString(android.R.string.cancel),
            object : MyDialog.DialogClickListener {
                // Only OK triggers the delete request; cancel just closes the dialog.
                override fun onOkClick(dialog: Dialog) {
                    deleteComment()

                }

                override fun onNoClick(dialog: Dialog) {
                }
            }).show()

    }
    private fun initCommentView(){
        mBinding.rvBookComment.itemAnimator!!.changeDuration = 0
        mBinding.rvBookComment.isNestedScrollingEnabled = false
        mBinding.rvBookComment.isFocusable = false
        mBinding.rvBookComment.layoutManager = LinearLayoutManager(this)
        // Three callbacks: tapping an item opens its detail sheet, tapping reply opens the input
        // dialog for that item, and tapping like toggles the comment's like.
        commentAdapter = BookCommentAdapter ({ itemInfo ->

            //点击评论item
            val commentDetailDialog = CommentDetailDialog(itemInfo) {
                // The detail sheet passes back the comment to reply to, which opens the same reply
                // input as the row's reply button.
                initInputTextMsgDialog(null, false, it, -1)
            }
            commentDetailDialog.show(supportFragmentManager, commentDetailDialog.tag)
        }, { itemInfo ->

            //点击回复
            initInputTextMsgDialog(null, false, itemInfo, -1)

        }, { itemInfo ->
            //点赞
           clickItemLike(itemInfo)
        })
        mBinding.rvBookComment.adapter = commentAdapter
        // The bottom hint opens the input as a top-level comment on the list, with no target
        // comment.
        mBinding.llBottomHintInput.setOnClickListener {
            //输入框点击
            initInputTextMsgDialog(null, true, null, -1)
        }
    }


    /**
     * A missing or empty extra yields a null item, so the title, description and ids stay null,
     * but both requests are still sent.
     */
    private fun initData() {
        val boolListDataItem = intent.getStringExtra(BOOK_LIST_DATA_ITEM)
        val boolListDataItem1: BookListDataItem? = if (TextUtils.isEmpty(boolListDataItem)) {
            null
        } else {
            JSONUtils.fromJson(boolListDataItem!!, BookListDataItem::class.java)
        }
        this.bookGroupId = boolListDataItem1?.id
        commentToId = boolListDataItem1?.commentToId
        type = boolListDataItem1?.type
        this.boolListDataItem = boolListDataItem1

        initToolsBar(boolListDataItem1)
        mBinding.tvDescription.text = boolListDataItem1?.description
        boolListDataItem1?.books?.forEach {
            it.isShowInfo = (true)
        }
        // Books and comments load independently, both from offset 0.
        getBookGroup(0)
        getBookGroupCommnet(0)
    }


    private fun initToolsBar(item: BookListDataItem?) {
        setTitle(item?.title)
        addLayout(R.layout.include_right_top)
        val iv2 = findViewById<View>(R.id.ivOne)
        // The like toggles only after the server call succeeds. The new state is written to the
        // item and to this Activity's own Intent, which becomes the result.
        iv2.setOnClickListener {
            val params = JSONObject()
            params.put("bookGroupId", item?.id)
            Bizz.commonUseBase(Url.bookGroupLikeOrUnlike, params) { _ ->
                iv2.isSelected = !iv2.isSelected
                item?.likeYn = iv2.isSelected
                // The Intent that launched this screen is reused as the result, so it still
                // carries the list JSON alongside the like flag.
                val intent = this.intent
                intent.putExtra(BOOK_LIST_DATA_ITEM_RESULT_LIKE, item?.likeYn)
                setResult(0, this.intent)
            }
        }

        // The initial like state comes from likeYn and is false when the item is null.
        iv2.isSelected = item?.likeYn ?: false
        findViewById<View>(R.id.ivTwo).setOnClickListener{
            // The share link is the server base plus /bookList/, the list id and the title.
            PopShare().openShare(this, Url.mServer + "/bookList/" + this.bookGroupId + "/" + item?.title)
        }
    }

    /**
     * 书单详情接口
     */
    private fun getBookGroup(page: Int) {
        // The book list is fetched in one request of up to 100 books. Only a 200 reply replaces
        // the adapter data; any other reply leaves the list as it was.
        val param = JSONObject()
        param.put("bookGroupId", bookGroupId)
        param.put("limit", 100)
        param.put("offset", page)
        post(Url.getBookGroup, null, BookGroupListResponse::class.java, object : FFNetWorkCallBack<BookGroupListResponse>() {
            override fun onSuccess(response: BookGroupListResponse) {
                lastRefreshTime = mBinding.refreshView.lastRefreshTime
                if (response.code == 200) {
                    (mBinding.rvBookList.adapter as BookInfoCommonAdapter<Book>).setData(response.data)
                }
            }

            override fun onFail(response: BookGroupListResponse?): Boolean {
                return false
            }
        }, param)
    }

    /**
     * 书单评论
     */
    private fun getBookGroupCommnet(offset: Int) {
        // A limit of 10 must match the page * 10 offsets in onLoadMore and the fewer-than-10 check
        // below.
        val param = JSONObject()
        param.put("bookGroupId", bookGroupId)
        param.put("limit", 10)
        param.put("level", 1)
        param.put("type", 0)
        param.put("offset", offset)
        post(Url.comment_detail_group_list, null, CommentBookListResponse::class.java, object : FFNetWorkCallBack<CommentBookListResponse>() {
            override fun onSuccess(response: CommentBookListResponse) {
                lastRefreshTime = mBinding.refreshView.lastRefreshTime
                if (response.code == 200) {
                    if (response.data != null) {
                        // A short page marks the end. For example, 7 comments disables load-more,
                        // while exactly 10 keeps it on and the next page may come back empty.
                        if ((response.data?.comments?.size ?: 0) < 10) {
                            mBinding.refreshView.setLoadComplete(true)
                        }
                    } else {
                        mBinding.refreshView.setLoadComplete(true)
                    }
                    mBinding.tvReplyNum.text = "全部回复." + response.data?.commentTotal
                    // Like tvReplyNum, this shows the server's commentTotal.
                    mBinding.tvCommentAllNum.text= response.data?.commentTotal.toString()
                    // Offset 0 replaces the adapter data and sets the load-complete flag from its
                    // size, so a full first page lets paging start again. Any other offset appends
                    // the page and only stops the load-more indicator.
                    if (offset == 0) {
                        page = 0
                        mBinding.refreshView.stopRefresh()
                        mBinding.refreshView.setLoadComplete((response.data?.comments?.size ?: 0) < 10)
                        commentAdapter?.setData(response.data?.comments)
                        // The delete button is shown only while the first page has at least one
                        // comment.
                        mBinding.tvDeleteComment.visibility = if (response.data?.comments.isNullOrEmpty()){
                            View.GONE
                        }else{
                            View.VISIBLE
                        }
                    } else {
                        mBinding.refreshView.stopLoadMore()
                        commentAdapter?.addData(response.data?.comments)
                    }
                } else {
                    mBinding.refreshView.stopLoadMore()
                    mBinding.refreshView.stopRefresh()
                    // Undoes the onLoadMore increment so the same offset is requested again next
                    // time.
                    if (offset != 0) page--
                }
            }

            override fun onFail(response: CommentBookListResponse?): Boolean {
                mBinding.refreshView.stopLoadMore()
                mBinding.refreshView.stopRefresh()
                // A failed request turns load-more off until a later offset-0 reload sets the flag
                // from the page size again.
                mBinding.refreshView.setLoadComplete(true)
                return false
            }
        }, param)
    }

    //    显示
    private fun showInputTextMsgDialog() {

        // Relies on initInputTextMsgDialog having just created the dialog.
        inputTextCommentDialog!!.show()
    }

    //释放Input弹窗
    private fun dismissInputDialog() {
        // Dismisses if showing, cancels, and drops the reference, so the next call builds a new
        // dialog.
        if (inputTextCommentDialog != null) {
            if (inputTextCommentDialog!!.isShowing) {
                inputTextCommentDialog!!.dismiss()
            }
            inputTextCommentDialog!!.cancel()
            inputTextCommentDialog = null
        }
    }

    //评论弹出框
    private fun initInputTextMsgDialog(
            commentView: View?,
            isBottomReply: Boolean,
            itemData: CommentBookItemResponse?,
            position: Int
    ) {
        //如果未登录
        if (!LoginUtils.isLogin(null)) {
            // Commenting and replying both need a login; without one, LoginActivity opens and no
            // dialog appears.
            val intent = Intent()
            intent.setClass(this@BookListDetailActivity, LoginActivity::class.java)
            startActivity(intent)
            return
        }
        //隐藏上次弹出框
        dismissInputDialog()
        // Because dismissInputDialog has just set the dialog to null, the check below always
        // builds a fresh one that captures this call's itemData and isBottomReply.
        if (commentView != null) {
            offsetY = commentView.top
        }
        //评论
        val commentTip: String = if (isBottomReply) {
            // A bottom comment shows the generic prompt with empty quoted text. A reply shows the
            // reply prompt plus the nickname and a colon, and quotes the target comment's content.
            resources.getString(R.string.comment_next)
        } else {
            resources.getString(R.string.reply_comment) + itemData?.nickname + ":"
        }

        val commentTip2: String? = if (isBottomReply) {
            ""
        } else {
            itemData?.content
        }
        if (inputTextCommentDialog == null) {
            inputTextCommentDialog = InputTextCommentDialog(
                    this,
                    R.style.DialogComment,
                    supportFragmentManager,
                    false,
                    commentTip,
                    commentTip2
            )
            inputTextCommentDialog!!.setmOnTextSendListener(object : InputTextCommentDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    // Sent text goes straight to addCommentData with the target captured when the
                    // dialog was built.
                    addCommentData(msg, itemData, isBottomReply)
                }

                override fun dismiss() {
                    scrollLocation(-offsetY)
                }
            })
        }
        showInputTextMsgDialog()
    }

    /**
     * A top-level comment uses this list's id and no commentToId. A reply uses the target
     * comment's own bookGroupId and sends its id as commentToId. Null text is sent as an empty
     * string.
     */
    private fun addCommentData(content: String?, itemData: CommentBookItemResponse?, isBottomReply: Boolean) {

        val param = JSONObject()
        if (isBottomReply) {
            param.put("bookGroupId", bookGroupId)
            param.put("content", content?:"")
            param.put("type", 0)
        } else {
            param.put("bookGroupId", itemData?.bookGroupId)
            param.put("commentToId", itemData?.id)
            param.put("content", content?:"")
            param.put("type", 0)
        }
        // The progress indicator is dismissed in both the success and the failure callback.
        this.showProgress("")
        post(Url.comment_detail_add_group, null, CommentBookListResponse::class.java, object : FFNetWorkCallBack<CommentBookListResponse>() {
            override fun onSuccess(response: CommentBookListResponse) {
                this@BookListDetailActivity.dismissProgress()
                if (response.code == 200) {
                    // After a successful post the list is reloaded from offset 0, so the new
                    // comment appears; an open reply sheet reloads too.
                    getBookGroupCommnet(0)
                    LiveEventBus.get<Any>("reply_comment_success").post(true)
                }
            }

            override fun onFail(response: CommentBookListResponse?): Boolean {
                this@BookListDetailActivity.dismissProgress()
                return false
            }
        }, param)
    }


    //点击Item点赞
    private fun clickItemLike(itemInfo: CommentBookItemResponse?) {
        // The like state and count are read before the request. On a 200 reply the row is updated
        // locally and redrawn, with no reload.
        showProgress("")
        val selectedLike = itemInfo?.ifSelectedLike?:false
        val param = JSONObject()
        val url = Url.likeOrUnlike_url_shudan
        val likeCount = itemInfo?.likeCount?:0
        param.put("commentId", itemInfo?.id)
        Bizz.getCommentClickLike(url, param, {
            dismissProgress()
            if (it.code == 200) {
                itemInfo?.ifSelectedLike = !selectedLike
                // For example, an unliked comment with 3 likes becomes liked with 4, and a liked
                // one with 3 becomes unliked with 2. A count of 0 never goes below 0.
                if (!selectedLike) {
                    itemInfo?.likeCount = likeCount + 1
                } else {
                    if (likeCount > 0) {
                        itemInfo?.likeCount = likeCount - 1
                    }
                }
                // Redraws the row at the position stored in the item, or row 0 when that is null.
                commentAdapter?.notifyItemChanged(itemInfo?.position ?:0)
            }
        }, {
            // On failure only the progress indicator is hidden; the item keeps its like state.
            dismissProgress()
        })
    }

    private fun scrollLocation(offsetY: Int) {
    }
    /**
     *  书单下评论列表删除
     */
    private fun deleteComment(){
        // Sends commentToId from the launching item and this list's id; a 200 reply reloads the
        // comments from offset 0.
        val url = Url.comment_detail_delete_group
        val jsonObject = JSONObject()
        jsonObject["id"] = commentToId
        jsonObject["bookGroupId"] = bookGroupId
        showProgress("")
        post(url, null, ResDeleteComment::class.java, object : FFNetWorkCallBack<ResDeleteComment>() {
            override fun onSuccess(response: ResDeleteComment) {
                dismissProgress()
                if (response.code == 200) {
                   getBookGroupCommnet(0)
                }
                // A 401 opens LoginActivity as a new task, clearing the existing task's screens.
                if (response.code ==401){
                    val intent = Intent(this@BookListDetailActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            override fun onFail(response: ResDeleteComment?): Boolean {
                dismissProgress()
                return false
            }
        }, jsonObject)
    }

}
