/*
 * Shows a paged list of comments in a bottom sheet fixed at 80% of the screen height, loading ten
 * comments per request through Bizz.getCommentListDetail into CommentDialogNewAdapter.
 * XRefreshView pull-down resets the shared page counter to 0, and load-more advances it, so every
 * request's offset comes from that one counter. A true "reply_comment_success" event on
 * LiveEventBus reloads the first page and sets the flag that onDismiss reports. Likes are sent per
 * comment, and the row is changed locally only after the server answers 200. Each list or like
 * request shows one reused FFProgress, and its callbacks hide it.
 */
package com.fenreren.jwjskandriod.readActivity.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.PopupCommentViewBinding
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.widget.FFProgress
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.model.CommentDialogContent
import com.fenreren.jwjskandriod.readActivity.adapter.CommentDialogNewAdapter
import com.fenreren.jwjskandriod.readActivity.view.ParagraphItemBean
import com.fenreren.jwjskandriod.util.ToastUtils

/**
 * Bottom sheet that lists the comments on one paragraph, or on a chapter title when ifTitleTag is
 * true. Input taps, reply taps and the loaded paragraph intro go back through the callbacks.
 * onDismissCallback reports whether a reply succeeded while it was open. A sheet the system
 * recreates has none of these, and closes.
 */
class CommentDialog(
    private var paragraBean: ParagraphItemBean? = null,
    private val activity: Activity? = null,
    private val fragmentManager: FragmentManager? = null,
    private val clickListener: (ParagraphItemBean?) -> Unit = {},
    private val clickItemReply: (CommentBookItemResponse) -> Unit = {},
    private val dialogContentCallback: (CommentDialogContent) -> Unit = {},
    private val onDismissCallback: (Boolean) -> Unit = {} //是否有回复成功
) : BottomSheetDialogFragment() {
    // Set in onCreateView and cleared in onDestroy, so network callbacks reach views only through
    // safe calls and do nothing once it is null.
    private var _binding: PopupCommentViewBinding? = null

    // Assigned in onCreateView; the like and list callbacks write to it.
    private lateinit var commentDialogAdapter: CommentDialogNewAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs after the sheet is laid out, so peekHeight takes its real height and the collapsed
        // state shows the whole sheet; with isHideable false a swipe cannot hide it.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            // 确保 bottomSheet 不为 null
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // 设置 BottomSheetBehavior 的行为
                behavior.isHideable = false
                behavior.peekHeight = it.height
            }
        }
        return dialog
    }

    // Becomes true only in the reply_comment_success observer and is never reset, so after one
    // successful reply every later dismiss reports true.
    private var ifAddComment = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reported after the base dismiss so the caller can refresh its own counts.
        onDismissCallback.invoke(ifAddComment)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopupCommentViewBinding.inflate(inflater, container, false);

        _binding?.refreshView?.setPinnedTime(1000);
        _binding?.refreshView?.setMoveForHorizontal(true);
        _binding?.refreshView?.setPullRefreshEnable(true);
        _binding?.refreshView?.setPullLoadEnable(true);
        _binding?.refreshView?.setAutoLoadMore(true);
        _binding?.refreshView?.enableReleaseToLoadMore(true);
        _binding?.refreshView?.enableRecyclerViewPullUp(true);
        _binding?.refreshView?.enablePullUpWhenLoadCompleted(true);
        // lastRefreshTime is a companion value shared by all instances, and nothing in this class
        // writes it.
        _binding?.refreshView?.restoreLastRefreshTime(lastRefreshTime);

        _binding?.recyclerView?.isNestedScrollingEnabled = false
        // A zero change duration lets clickLike's notifyItemChanged redraw the row without a
        // cross-fade.
        _binding?.recyclerView?.itemAnimator?.changeDuration = 0
        _binding?.recyclerView?.isFocusable = false
        _binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        _binding!!.recyclerView.itemAnimator!!.changeDuration = 0
        // The first callback opens CommentDetailDialog and reposts what that dialog returns on the
        // "reply_comment_show_dialog" key; it shows nothing when fragmentManager is null.
        commentDialogAdapter = CommentDialogNewAdapter({
            //点击查看回复
            val dialog = CommentDetailDialog(it) {
                LiveEventBus.get<Any>("reply_comment_show_dialog").post(it)
            }
            fragmentManager?.let { dialog.show(it, dialog.tag) }
        }, {
            clickLike(it)
        }, {
            clickItemReply(it)
        })
        _binding?.recyclerView?.adapter = commentDialogAdapter
        _binding?.dialogBottomsheetIvClose?.setOnClickListener {
            dismiss()
        }
        // Elvis binds tighter than the comparison, so this is (likeCount ?: 0) > 0; likeCount 3
        // gives "3" plus like_parn, while likeCount 0 with commentCount 5 gives "5" plus
        // comment_tiao. The first page's load replaces this with commentTotal.
        val title =
            if (paragraBean?.likeCount ?: 0 > 0) "${paragraBean?.likeCount ?: 0}${activity?.getString(R.string.like_parn)}" else "${paragraBean?.commentCount}${
                activity?.getString(R.string.comment_tiao)
            }"
        _binding?.tvCommentTitle?.text = title
        commentDialogAdapter.setCustomLoadMoreView(XRefreshViewFooter(context))
        _binding?.llBottomHintInput?.setOnClickListener {
            clickListener.invoke(paragraBean)
        }

        _binding?.refreshView?.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                super.onRefresh(isPullDown)
                // Pull-down starts again from offset 0.
                page = 0
                getResData(0)

            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // Pre-increment sends the new page, so the first load-more asks for page 1, offset
                // 10.
                getResData(++page)
            }
        })

        return _binding?.root
    }
    override fun onStart() {
        super.onStart()
        if (dialog?.window != null) {
            val window = dialog!!.window
            requireNotNull(window)
            val bottomSheet =
                window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Clearing the sheet's default background lets the layout's own background show.
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        }
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.let {
            val bottomSheet =
                it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenHeight = displayMetrics.heightPixels

                // 获取并修改 BottomSheetDialogFragment 的高度
                val params = bottomSheet.layoutParams
                if (params != null) {
                    // For example, a 2000 px tall display gives a 1600 px sheet.
                    params.height = (screenHeight * 0.8).toInt() //设置一屏幕的80%高度
                    bottomSheet.layoutParams = params
                }

                // 设置 BottomSheetBehavior 的状态为展开
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // observe(this) ties the subscription to this fragment's lifecycle; a true value reloads
        // from page 0 and marks that a reply succeeded.
        LiveEventBus.get("reply_comment_success", Boolean::class.java).observe(this) {
            if (it) {
                //更新评论
                ifAddComment = true
                page = 0
                getResData(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no activity, this returns before any request is made.
        if (activity == null) return dismiss()

        // The first page is requested before onCreateView runs; its callback writes to views only
        // through the nullable binding.
        getResData(0)
    }

    // Created lazily by showProgress and reused for every later request.
    private var progress: FFProgress? = null
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        dismissProgress()
    }

    companion object {
        var lastRefreshTime: Long = 0
    }

    // Zero-based page index; the request offset is page * 10.
    private var page = 0


    // Taken from the first comment of the first page; it is empty until a page-0 load returns
    // comments.
    private var paragraphIntro: String = ""

    /**
     * 获取评论列表详情
     */
    private fun getResData(page: Int) {
        showProgress("")
        Bizz.getCommentListDetail(
            Url.comment_list_detail,
            JSONObject().apply {
                put("bookId", paragraBean?.bookId)
                put("chapterId", paragraBean?.chapterId)
                put("commentId", "")
                put("level", "")
                // Type 1 marks a title comment and 2 a paragraph comment; paragraphId is sent only
                // when ifTitleTag is exactly false, so a null bean sends type 2 without it.
                put("type", if (paragraBean?.ifTitleTag == true) 1 else 2)
                if (paragraBean?.ifTitleTag == false) {
                    put("paragraphId", paragraBean?.paragraphId)
                }
                // Page 2 sends offset 20 and limit 10.
                put("offset", page * 10)
                put("limit", 10)
            },
            {
                dismissProgress()
                if (it.code == 200) {
                    // A short page means no more data; for example, 7 comments disable further
                    // load-more.
                    if (it.data == null || (it.data?.comments?.size ?: 0) < 10) {
                        _binding?.refreshView?.setLoadComplete(true)
                    }
                    if (page == 0) {
                        _binding?.refreshView?.stopRefresh()
                        // On page 0 this also reopens loading after a full page, for example 10
                        // comments set it to false.
                        _binding?.refreshView?.setLoadComplete((it.data?.comments?.size ?: 0) < 10)

                        commentDialogAdapter.setData(it.data?.comments)

                        if (it.data?.comments?.isNotEmpty() == true) {
                            // The chapter id and intro for the header come from the first comment
                            // only; the intro also goes back through dialogContentCallback.
                            val chapterId = it.data?.comments!![0].chapterId
                            paragraphIntro = it.data?.comments!![0].paragraphIntro ?: ""
                            val content = CommentDialogContent().apply {
                                this.paragraphIntro = this@CommentDialog.paragraphIntro
                            }
                            dialogContentCallback.invoke(content)
                            _binding?.tvCommentDialogDesc?.text =
                                "${activity?.resources?.getString(R.string.comment_chapter_next)}$chapterId${
                                    activity?.resources?.getString(
                                        R.string.comment_chapter_
                                    )
                                }$paragraphIntro"
                            _binding?.tvCommentTitle?.text =
                                "${it.data!!.commentTotal}${activity?.resources?.getString(R.string.comment_num_dan)}"
                        }
                    } else {
                        _binding?.refreshView?.stopLoadMore()
                        // Later pages are appended rather than replacing the list.
                        commentDialogAdapter.addData(it.data?.comments ?: null)
                    }
                }
            },
            {
                // On failure both spinners stop and loading is marked complete, so auto load-more
                // does not repeat the failing request.
                dismissProgress()
                _binding?.refreshView?.stopLoadMore()
                _binding?.refreshView?.stopRefresh()
                _binding?.refreshView?.setLoadComplete(true)
            })
    }


    /**
     * 回复评论
     */
    private fun rePlyComment(
        content: String,
        bookId: String, chapterId: String, commentToId: String, paragraphId: String, type: Int
    ) {
        // Posts the reply to the add URL through the same Bizz call; a 200 reloads page 0, and any
        // other code shows the server message, or network_weak when that message is blank.
        Bizz.getCommentListDetail(
            Url.comment_paragraph_add, JSONObject().apply {
                put("bookId", bookId)
                put("chapterId", chapterId)
                put("commentToId", commentToId)
                put("content", content)
                put("paragraphId", paragraphId)
                put("type", type)
            },
            {
                if (it.code == 200) {
                    // Reloads from the first page.
                    page = 0
                    getResData(0)
                } else {
                    val hint =
                        if (!it.message.isNullOrBlank()) it.message else resources.getString(R.string.network_weak)
                    ToastUtils.showToastCenter(context, hint)
                }
            },
            {
            })
    }

    /**
     * 评论点赞
     */
    private fun clickLike(itemInfo: CommentBookItemResponse) {
        showProgress("")
        // The state before the request is captured so the success branch flips it; unliked with 4
        // likes becomes liked with 5, and liked with 0 stays at 0.
        val ifSelectedLike = itemInfo.ifSelectedLike ?: false
        val likeCount = itemInfo.likeCount ?: 0
        Bizz.getCommentClickLike(
            Url.likeOrUnlike_url,
            JSONObject().apply {
                put("commentId", itemInfo.id)
            },
            {
                dismissProgress()
                if (it.code == 200) {
                    itemInfo.ifSelectedLike = !ifSelectedLike
                    if (!ifSelectedLike) {
                        itemInfo.likeCount = likeCount + 1
                    } else {
                        if (likeCount > 0) itemInfo.likeCount = likeCount - 1
                    }
                    val position = itemInfo.position
                    // A null position refreshes row 0.
                    commentDialogAdapter.notifyItemChanged(position ?: 0)
                }

            },
            {
                dismissProgress()
            })
    }

    // One FFProgress is reused; requireActivity throws if the fragment is not attached.
    private fun showProgress(word: String) {
        if (progress == null)
            progress = FFProgress(requireActivity())
        progress!!.setMessage(word)
        if (!progress!!.isShowing) {
            progress!!.show()
        }
    }

    // An IllegalArgumentException from dismiss drops the instance, so the next showProgress builds
    // a fresh one.
    private fun dismissProgress() {
        if (progress != null && progress!!.isShowing) {
            try {
                progress!!.dismiss()

            } catch (e: IllegalArgumentException) {
                progress = null
            }
        }
    }

}
