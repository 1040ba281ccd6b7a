/*
 * A bottom sheet shows one comment, its like control and a paged list of its replies fetched from
 * the server. onCreateView fills the header from the comment bean and wires the reply adapter, the
 * pull-up loader and a reply-success event. onStart sizes and expands the sheet, then loads page
 * 0; each load-more asks for the next ten replies. Likes on the header and on reply rows both go
 * through clickLike, which changes the bean only after a 200 response. Every request shares one
 * progress dialog, shown when a request starts and hidden in both its success and failure
 * callbacks.
 */
package com.fenreren.jwjskandriod.readActivity.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.PopupCommentDetailViewBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.widget.FFProgress
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.readActivity.adapter.CommentDetailListAdapter
import com.fenreren.jwjskandriod.util.TextViewUtils

/**
 * The bean supplies every field shown in the header and every request parameter. The reply
 * callback receives the bean to reply to, and its default does nothing.
 */
class CommentDetailDialog(
    val infoBean: CommentBookItemResponse? = null,
    private var clickReplyListener: ((CommentBookItemResponse) -> Unit) = {}
) : BottomSheetDialogFragment() {

    private var _binding: PopupCommentDetailViewBinding? = null
    private var commentDetailAdapter: CommentDetailListAdapter? = null
    // Zero-based page index. A request asks for offset page*10 with limit 10, so page 2 asks for
    // rows 20 to 29.
    private var page = 0
    // Created on first use by showProgress and reused by every later request.
    private var progress: FFProgress?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its comment and its reply callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = PopupCommentDetailViewBinding.inflate(inflater, container, false)
        _binding?.rvCommentDetail?.isNestedScrollingEnabled = false
        _binding?.rvCommentDetail?.isFocusable = false
        // A zero change duration makes a row redrawn by notifyItemChanged after a like switch at
        // once instead of cross-fading.
        _binding?.rvCommentDetail?.itemAnimator!!.changeDuration = 0;
        _binding?.rvCommentDetail?.layoutManager=LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // Reply rows pass their own bean to the same reply callback. Their like clicks call
        // clickLike with ifMainComment false, so only that adapter row is redrawn, not the header.
        commentDetailAdapter=CommentDetailListAdapter({
            clickReplyListener(it)
        },{
            clickLike(it, false)
        })

        _binding?.refreshView?.setPinnedTime(1000)
        _binding?.refreshView?.setMoveForHorizontal(true)
        // Pull-down refresh is turned off, so new rows arrive only by loading more when the list
        // is pulled up or reaches its end.
        _binding?.refreshView?.setPullRefreshEnable(false)
        _binding?.refreshView?.setPullLoadEnable(true)
        _binding?.refreshView?.setAutoLoadMore(true)
        _binding?.refreshView?.enableReleaseToLoadMore(true)
        _binding?.refreshView?.enableRecyclerViewPullUp(true)
        _binding?.refreshView?.enablePullUpWhenLoadCompleted(true)

        _binding?.rvCommentDetail?.adapter=commentDetailAdapter
        commentDetailAdapter?.setCustomLoadMoreView(XRefreshViewFooter(requireActivity()))

        _binding?.dialogBottomsheetIvClose?.setOnClickListener {
            this.dismiss()
        }

        FFImageLoader.loadImage(requireContext(), _binding?.ivHeader,infoBean?.profileImgUrl, infoBean?.bookId.toString(),true)
        _binding?.tvUserName?.text=infoBean?.nickname?:""
        _binding?.tvContent?.text=infoBean?.content?:""
        _binding?.tvReplyComment?.text="回复@${infoBean?.nickname}："
        _binding?.tvTime?.text=infoBean?.createdAt?:""
        _binding?.tvLikeCount?.text=infoBean?.likeCount.toString()

        TextViewUtils().expandClickArea(_binding?.tvReplay!!)
        TextViewUtils().expandClickArea(_binding?.ivLike!!)

        _binding?.tvReplay?.setOnClickListener {
            // The hint is written on the bean before it is handed on, so the reply callback reads
            // the updated text.
            infoBean?.replayHintContent="${getString(R.string.comment_record_relay)}@ ${infoBean?.nickname}"
            infoBean?.let(clickReplyListener)
        }

        // The bottom input bar behaves the same as the reply button: it replies to the main
        // comment.
        _binding?.llBottomHintInput?.setOnClickListener {
            infoBean?.replayHintContent="${getString(R.string.comment_record_relay)}@ ${infoBean?.nickname}"
            infoBean?.let(clickReplyListener)
        }

        _binding?.ivLike?.setOnClickListener {
            // Uses the default ifMainComment of true, so the header icon and like count are
            // updated.
            clickLike(infoBean)
        }

        _binding?.refreshView?.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                super.onRefresh(isPullDown)
                page = 0
                getBookGroupDetailList(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The page is advanced before the request, so the offset moves forward by ten with
                // each load-more.
                page++
                getBookGroupDetailList(page)
            }
        })

        // Tied to this fragment's lifecycle. After a successful reply the list is reloaded from
        // page 0, replacing its rows.
        LiveEventBus.get("reply_comment_success", Boolean::class.java).observe(this, Observer {
            if (it){
                page = 0
                getBookGroupDetailList(page)
            }
        })

        return _binding?.root
    }

    // Runs each time the sheet becomes visible. It clears the sheet background, sets the height to
    // 80% of the screen (2400 px gives 1920 px), expands the sheet and reloads from page 0, which
    // resets the list each time.
    override fun onStart() {
        super.onStart()
        if (dialog?.window != null) {
            dialog!!.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).background =
                ColorDrawable(Color.TRANSPARENT)
        }

        (dialog as BottomSheetDialog?)?.let { dialog ->
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                val dm = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                val height = dm.heightPixels
                val layoutParams = bottomSheet.layoutParams
                layoutParams?.run {
                    // sheet takes 80% of the screen height
                    layoutParams.height = (height * 0.8).toInt()
                    bottomSheet.layoutParams = layoutParams
                }
                val behavior =
                    BottomSheetBehavior.from(bottomSheet)
                // Expanded, so the full 80% height shows at once instead of a partly peeking
                // sheet.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }


        }

        page = 0
        getBookGroupDetailList(page)
    }

    // The show listener runs after the sheet has been laid out, so layout.height is its measured
    // height. Using that as peekHeight means the collapsed state still shows the whole sheet.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            this.setOnShowListener { dialog ->
                (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { layout ->
                        BottomSheetBehavior.from(layout).run {
                            isHideable = false // sheet cannot be dragged away
                            peekHeight = layout.height
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks that arrive later reach the views only through _binding?., so they leave the
        // views untouched once this is null.
        _binding=null
        dismissProgress()
    }

    // The like state is read before the request and flipped only on a 200 response. A like takes
    // the count from 4 to 5 and sets the selected icon. An unlike lowers the count and reverts the
    // icon only when the count is above 0, so a count of 0 stays 0. The URL depends on the outer
    // comment's bookGroupId even when a reply row is liked.
    private fun clickLike(itemInfo: CommentBookItemResponse?,ifMainComment:Boolean?=true) {
        showProgress("")
        val lastSelectLikeStatus=itemInfo?.ifSelectedLike?:false
        val jsonParam= JSONObject()
        // A book list's comment carries its bookGroupId and is liked and listed under the book list.
        val likeOrUnLikeUrl=if (infoBean?.bookGroupId.isNullOrEmpty()) Url.likeOrUnlike_url else Url.likeOrUnlike_url_shudan
        val lastLikeCount=itemInfo?.likeCount?:0
        jsonParam["commentId"] = itemInfo?.id
        Bizz.getCommentClickLike(
            likeOrUnLikeUrl,
            jsonParam,
            {
                dismissProgress()
                // A non-200 code or a failure callback leaves the bean, icon and count unchanged.
                if (it.code==200){
                    itemInfo?.ifSelectedLike=!lastSelectLikeStatus
                    if (!lastSelectLikeStatus){
                        itemInfo?.likeCount=(lastLikeCount+1)
                        if (ifMainComment==true) {
                            _binding?.ivLike?.setImageResource(R.mipmap.ic_like_seleteted)
                        }
                    }else{
                        if (lastLikeCount>0){
                            itemInfo?.likeCount=(lastLikeCount-1)
                            if (ifMainComment==true) {
                                _binding?.ivLike?.setImageResource(R.mipmap.ic_like_recomment)
                            }
                        }
                        if (ifMainComment==true) {
                            _binding?.tvLikeCount?.text=itemInfo?.likeCount.toString()
                        }
                    }
                    if (ifMainComment==true) {
                        _binding?.tvLikeCount?.text=itemInfo?.likeCount.toString()
                    }else{
                        // Redraws the reply row at the bean's stored position. A null position
                        // falls back to row 0.
                        commentDetailAdapter?.notifyItemChanged(itemInfo?.position?:0)
                    }

                }
            },{
                dismissProgress()
            }
        )
    }

    // Builds the request from the outer comment. Page 3 sends offset 30 and limit 10. paragraphId
    // is sent only when type is not 1, and the book list endpoint is used when bookGroupId is
    // present.
    private fun getBookGroupDetailList(page: Int) {
        showProgress("")
        val jsonParam= JSONObject()
        jsonParam["bookId"] = infoBean?.bookId
        jsonParam["chapterId"] = infoBean?.chapterId
        jsonParam["commentId"] = infoBean?.id
        jsonParam["offset"]=page*10
        jsonParam["limit"]=10
        jsonParam["type"] = infoBean?.type
        if (infoBean?.type!=1){
            jsonParam["paragraphId"] = infoBean?.paragraphId
        }
        jsonParam["bookGroupId"] = infoBean?.bookGroupId
        val commentListDetailUrl=if (infoBean?.bookGroupId.isNullOrEmpty()) Url.comment_list_detail else Url.comment_detail_group_list
        Bizz.getCommentListDetail(
            commentListDetailUrl,
            jsonParam,
            {
                dismissProgress()
                if (it.code==200){
                    _binding?.tvCommentNum?.text=resources.getString(R.string.comment_all)+it.data?.commentTotal
                    // A page with fewer than ten rows, or no data, marks loading complete, so
                    // pulling up requests nothing more.
                    if (it.data==null|| (it.data?.comments?.size ?: 0) <10){
                        _binding?.refreshView?.setLoadComplete(true)
                    }
                    // Page 0 replaces the adapter's rows. Later pages append to them.
                    if (page==0){
                        _binding?.refreshView?.stopRefresh()
                        // This is set in both directions on page 0, so a full first page turns
                        // load-more back on after an earlier completion.
                        _binding?.refreshView?.setLoadComplete(it.data==null|| (it.data?.comments?.size ?: 0) <10)
                        commentDetailAdapter?.setData(it.data?.comments)
                    }else{
                        _binding?.refreshView?.stopLoadMore()
                        commentDetailAdapter?.addData(it.data?.comments)
                    }
                }
            },{
                // A failure stops both indicators and marks loading complete. Paging stays off
                // until a page-0 load returns a full page.
                dismissProgress()
                _binding?.refreshView?.stopLoadMore()
                _binding?.refreshView?.stopRefresh()
                _binding?.refreshView?.setLoadComplete(true)
            }
        )
    }

    // Overlapping requests share one dialog. Its message is replaced, and it is shown only if it
    // is hidden, so the first request to finish hides it for all of them.
    private fun showProgress(word: String) {
        if (progress == null) {
            progress = FFProgress(requireActivity())
        }
        progress!!.setMessage(word)
        if (!progress!!.isShowing) {
            progress!!.show()
        }
    }

    private fun dismissProgress() {
        if (progress != null) {
            if (progress!!.isShowing) {
                // If dismissing throws IllegalArgumentException, the reference is dropped so the
                // next showProgress builds a new dialog.
                try {
                    progress!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    progress= null
                }
            }
        }
    }
}
