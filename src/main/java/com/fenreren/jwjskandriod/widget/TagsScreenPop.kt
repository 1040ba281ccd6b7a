/*
 * Shows a full-screen popup that lists tags as tappable cells and passes the confirmed tag to a
 * callback. openTagsScreenPop stores the activity, the preselected id and the callback, and
 * inflates the layout. It then, in order, shows the window, sets the title and close action, loads
 * tags through Bizz.tagMapping into the flexbox, and wires the buttons. The window, the binding
 * and the current choice live in fields shared by these steps.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.google.android.flexbox.JustifyContent
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemTagCellBinding
import com.fenreren.jwjskandriod.databinding.PopTagsScreenBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.stack.data.Children
import java.util.Locale

/**
 * 标签筛选
 */
class TagsScreenPop {

    private var context: Activity?=null
    private var mBinding: PopTagsScreenBinding? = null
    private var popWindow: PopupWindow?= null
    /**
     * Index of the tag whose key matched selectTagId in the flattened tag list, or -1 when none
     * matched.
     */
    private var oldPosition = -1
    /**
     * Only a tap on a cell sets this, so it stays null for a preselected tag until the user taps a
     * cell.
     */
    private var selectTag: Children?=null
    /**
     * Assigned in openTagsScreenPop before the button listeners are attached, so OK never reads it
     * uninitialized.
     */
    private lateinit var callback: ((children: Children) -> Unit)//选着标签的回调

    private var selectTagId: String?= null

    fun openTagsScreenPop(
        context: Activity,
        tagId: String?= null,
        callback: ((children: Children) -> Unit)
    ) {
        this.context = context
        this.selectTagId = tagId
        this.callback = callback
        mBinding = PopTagsScreenBinding.inflate(LayoutInflater.from(context), null, false)
        initPopWindow()
        initWidget()
        initData()
        initListener()

    }

    private fun initPopWindow(){
        // The window fills the screen and takes focus, and with clipping turned off it may extend
        // past the screen edges.
        popWindow = PopupWindow(mBinding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popWindow?.isClippingEnabled = false
        popWindow?.setTouchable(true)
        popWindow?.setOnDismissListener(PopupWindow.OnDismissListener {
            popWindow?.dismiss()
        })
        popWindow?.setBackgroundDrawable(ColorDrawable(0))
        popWindow?.showAtLocation(mBinding?.root, Gravity.BOTTOM, 0, 0)
    }

    private fun initData(){
        val obj  = JSONObject().apply {
            this["isAll"] = false
            this["isJson"] = false
        }


        Bizz.tagMapping(obj) {
            val tagsArray = ArrayList<Children>()
            val tvArray = ArrayList<TextView>()
            var tempIndex = 0

            // Only the second level of the response is kept: each top-level entry's children are
            // appended in order to one flat list. A child is marked selected when selectTagId is
            // non-empty and equals its key as a string.
            it.data?.children?.onEach { tagItem ->
                tagItem.children?.onEach { children ->
                    children.isSelect = !TextUtils.isEmpty(selectTagId) && children.key.toString() == selectTagId
                    if (children.isSelect){
                        oldPosition = tempIndex
                    }
                    tagsArray.add(children)
                    tempIndex ++
                }
            }

            var width = 0
            val dm = DisplayMetrics()
            context?.windowManager?.defaultDisplay?.getMetrics(dm)
            width = dm.widthPixels

            // The language comes from the saved CHANGE_LANGUAGE setting. Without a saved value it
            // falls back to en-US for an English locale and to the locale's language code
            // otherwise.
            val language = PreUtils.getString("CHANGE_LANGUAGE", if (Locale.getDefault().language == "en") "en-US" else Locale.getDefault().language)
            // Outside en-US, every cell gets a fixed width of 27% of the screen, e.g. 291 px on a
            // 1080 px display, and the flexbox centers its content. In en-US the width is 0, so
            // cells keep their own width.
            val tagWidth = if (language != "en-US"){
                (width * (0.27f)).toInt()
            }else{
                0
            }

            if (language != "en-US"){
                mBinding?.flexboxLayout?.justifyContent = JustifyContent.CENTER
            }

            tagsArray.onEach { tagItem ->
                val binding = ItemTagCellBinding.inflate(LayoutInflater.from(context), null, false)
                if (tagWidth > 0){
                    binding.tvTag.width = tagWidth
                }

                binding.tvTag.text = tagItem.label
                binding.tvTag.isSelected = tagItem.isSelect
                tvArray.add(binding.tvTag)
                // A tap first clears the selected state of every cell in tvArray, so only one cell
                // shows as selected at a time.
                binding.tvTag.setOnClickListener { view ->
                    tvArray.onEach { tv ->
                        tv.isSelected = false
                    }
                    view.isSelected = true
                    selectTag = tagItem
                }

                mBinding?.flexboxLayout?.addView(binding.root)
            }

        }


    }

    private fun initWidget(){
        mBinding?.toolbar?.actionBarTitle?.text = context?.getString(R.string.search_filter_tags)
        initRecycler()
        mBinding?.ivEmpty?.setOnClickListener {
            popWindow?.dismiss()
        }
    }

    private fun initListener(){

        mBinding?.toolbar?.actionBarBackLl?.setOnClickListener {
            popWindow?.dismiss()
        }

        mBinding?.tvOk?.setOnClickListener {
            // When no cell was tapped, nothing is passed back, and the popup closes either way.
            selectTag?.let { it1 -> callback.invoke(it1) }
            popWindow?.dismiss()
        }

        // Cancel closes the popup without calling the callback.
        mBinding?.tvQuxiao?.setOnClickListener {
            popWindow?.dismiss()
        }

    }

    private fun initRecycler(){
    }

}
