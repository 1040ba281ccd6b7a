/*
 * Shows a bottom sheet with a horizontal row of comment backgrounds and hands the tapped one to
 * the caller. onCreateView first loads the user profile and copies its background ids into the
 * shared UserInfoBg state. Only then does it request the "COMMENT_BG" list, because each entry's
 * selected flag compares against UserInfoBg.background_comment_rid. It merges those remote entries
 * with the local ones from UserInfoBg and submits the result to the adapter. onStart then resizes
 * the sheet and expands it.
 */
package com.fenreren.jwjskandriod.readActivity.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.databinding.PopupCommentUpdateBgBinding
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.readActivity.adapter.CommentUpdateBgAdapter
import android.text.TextUtils

/**
 * clickListener gets the chosen NewBookBgResponse; by default it does nothing.
 */
class UpdateCommentBgDialog(
    private val clickListener: (newBookBgResponse: NewBookBgResponse) -> Unit = {}
) : BottomSheetDialogFragment() {
    private var _binding: PopupCommentUpdateBgBinding? = null
    lateinit var commentDialogAdapter: CommentUpdateBgAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopupCommentUpdateBgBinding.inflate(inflater, container, false)
        _binding?.rvCommentBg?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The adapter is created before the network calls, so the callbacks below can submit into
        // it whenever they finish.
        commentDialogAdapter = CommentUpdateBgAdapter()
        _binding?.rvCommentBg?.adapter = commentDialogAdapter
        val backGround: MutableList<NewBookBgResponse> = mutableListOf()
        // The background request is nested inside the profile callback so that
        // background_comment_rid is already up to date when selection is worked out.
        Bizz.getUserProfile({
            UserInfoBg.background_rid = it.data.background
            UserInfoBg.background_rid2 = it.data.background2
            UserInfoBg.background_rid3 = it.data.background3
            UserInfoBg.background_rid4 = it.data.background4
            UserInfoBg.background_box_d_rid = it.data.backgroundBox
            UserInfoBg.background_comment_rid = it.data.bgParagraphComment
            UserInfoBg.theme_read_rid = it.data.theme

            Bizz.getBackGround(
                "COMMENT_BG",
                0,
                { backGroundResponse ->
                    for (item in backGroundResponse.data) {
                        val bookBgResponse = NewBookBgResponse()
                        // The id is the image URL, which is why the selection check compares
                        // imgUrl with the stored comment background id.
                        bookBgResponse.id = item.imgUrl
                        bookBgResponse.name = item.name
                        bookBgResponse.imgUrl = item.imgUrl
                        bookBgResponse.imgUrl2 = item.imgUrl2
                        bookBgResponse.imgUrl3 = item.imgUrl3
                        bookBgResponse.imgUrl4 = item.imgUrl4
                        bookBgResponse.isVip = item.isVip
                        bookBgResponse.rank = item.rank
                        bookBgResponse.isSelect = TextUtils.equals(
                            item.imgUrl,
                            UserInfoBg.background_comment_rid
                        )
                        backGround.add(bookBgResponse)
                    }
                    // Local entries are matched by the same index in BACK_COMMENT_GROUND (id) and
                    // BACKGROUND_COMMENT (image), so the second must be at least as long as the
                    // first. For remote r1, r2 and local a, b, c, the final order is a, r1, r2, b,
                    // c.
                    for (index in UserInfoBg.BACK_COMMENT_GROUND.indices) {
                        val bookBgResponse = NewBookBgResponse()
                        bookBgResponse.id = UserInfoBg.BACK_COMMENT_GROUND[index]
                        bookBgResponse.name = ""
                        bookBgResponse.imgLocalUrl =
                            UserInfoBg.BACKGROUND_COMMENT[index]
                        bookBgResponse.isLocal = true
                        bookBgResponse.isSelect = UserInfoBg.BACK_COMMENT_GROUND[index]==UserInfoBg.background_comment_rid
                        // Only the first local entry is free and placed at the head of the list;
                        // every other local entry is marked VIP and appended after the remote
                        // ones.
                        if (index == 0) {
                            bookBgResponse.isVip = false
                            backGround.add(0, bookBgResponse)
                        } else {
                            bookBgResponse.isVip = true
                            backGround.add(bookBgResponse)
                        }
                    }

                    // The list is submitted once, after both loops, so remote and local entries
                    // appear together.
                    commentDialogAdapter.submitList(backGround)
                })
        }, 0)
        _binding?.ivClosedPage?.setOnClickListener { dismiss() }


        // The item is read back from the adapter at the tapped position, so the callback receives
        // exactly what was submitted. The dialog then closes.
        commentDialogAdapter?.setOnItemClickListener { adapter, view, position ->
            clickListener.invoke(adapter.items[position])
            dismiss()
        }


        return _binding?.root
    }


    override fun onStart() {
        super.onStart()
        // The sheet container's default background is replaced with transparent, so only the
        // inflated layout's own background is drawn.
        dialog?.window?.let {
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                .background =
                ColorDrawable(Color.TRANSPARENT)
        }

        dialog?.let {
            val bottomSheetDialog: BottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.apply {
                val metrics = DisplayMetrics()

                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

                val deviceHeight = metrics.heightPixels

                val layoutParams = this.layoutParams

                layoutParams?.let {
                    // The sheet is fixed at one fifth of the screen height, for example 2400 px
                    // gives 480 px.
                    it.height = (deviceHeight * 0.2).toInt()
                    this.layoutParams = it
                }

                val behavior = BottomSheetBehavior.from(this)
                // It opens expanded, so the whole fixed height shows without the user dragging it
                // up.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding reference is dropped so the view hierarchy is not held after the fragment is
        // destroyed.
        _binding = null
    }
}
