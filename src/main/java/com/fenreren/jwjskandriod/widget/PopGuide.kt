/*
 * Shows a full-screen guide popup whose pager is filled by a GuideAdapter. openGuide inflates the
 * layout, shows the window, then attaches the adapter and wires the adapter's click to close the
 * window. Each call replaces the stored binding, window and adapter.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenreren.jwjskandriod.databinding.PopGuideBinding
import com.fenreren.jwjskandriod.widget.adapter.GuideAdapter

class PopGuide {
    private var mBinding : PopGuideBinding? = null
    private var popWindow : PopupWindow? = null
    private var adapter : GuideAdapter? = null

    fun openGuide(context: Context ) {
        mBinding = PopGuideBinding.inflate(LayoutInflater.from(context),null,false)
        initPopWindow()
        // Must run before initListener, because the click handler is registered on the adapter
        // created here; with adapter still null the safe call in initListener would register
        // nothing.
        initWeight()
        initListener()
    }

    private fun initPopWindow() {
        popWindow = PopupWindow(mBinding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true)
        popWindow?.isClippingEnabled = false
        popWindow?.isTouchable = true
        popWindow?.setOnDismissListener {
            popWindow?.dismiss()
        }
        popWindow?.setBackgroundDrawable(ColorDrawable(0x00000000))
        popWindow?.showAtLocation(mBinding?.viewPager, Gravity.CENTER,0,0)
    }

    private fun initWeight() {
        adapter = GuideAdapter()
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // guide pages does not rebuild them.
        mBinding?.viewPager?.offscreenPageLimit = 3
        mBinding?.viewPager?.adapter = adapter
    }

    private fun initListener() {
        adapter?.setOnClick {
            popWindow?.dismiss()
        }
    }

}
