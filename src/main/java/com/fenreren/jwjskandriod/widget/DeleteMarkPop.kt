/*
 * Shows a full-screen, two-button confirmation popup. Label overrides must be set before
 * openDeleteMark, because initWidget reads them only then; null labels fall back to the cancel and
 * confirm strings. leftClick and rightClick must be assigned before a button is tapped, or the
 * lateinit access throws. The buttons do not close the popup themselves, so callers use dismiss();
 * only a tap on the empty area closes it directly. Each openDeleteMark call inflates a new layout
 * and replaces popWindow.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopDeleteMarkBinding

/**
 * 删除书签确认弹窗
 */
class DeleteMarkPop() {
    private var popWindow: PopupWindow? = null
    private lateinit var context: Context
    private lateinit var mBinding: PopDeleteMarkBinding
    lateinit var leftClick: () -> Unit
    lateinit var rightClick: () -> Unit
    private var leftTextName: String? = null
    private var rightTextName: String? = null
    fun getLeftTextName(): String? {
        return leftTextName
    }
    fun setLeftTextName(leftTextName: String?) {
        this.leftTextName = leftTextName
    }
    fun getRightTextName(): String? {
        return rightTextName
    }
    fun setRightTextName(rightTextName: String?) {
        this.rightTextName = rightTextName
    }
    fun openDeleteMark(context: Context) {
        this.context = context
        mBinding = PopDeleteMarkBinding.inflate(LayoutInflater.from(context), null, false)
        initPopWindow()
        initWidget()
        initClick()
    }



    private fun initPopWindow() {

        popWindow = PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popWindow?.isClippingEnabled = false
        popWindow?.isTouchable = true
        // Returning false leaves every touch to the popup's normal handling.
        popWindow?.setTouchInterceptor { v, event -> false }
        popWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popWindow?.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0)

    }

    private fun initWidget() {

        // The getString fallback is used only when no label was set; an empty string still counts
        // as set.
        mBinding.btnLeft.setText(if (null == leftTextName) context.getString(R.string.cancel) else leftTextName)
        mBinding.btnRight.setText(if (null == rightTextName) context.getString(R.string.confirm) else rightTextName)
    }

    private fun initClick() {


        mBinding.btnLeft.setOnClickListener {
            leftClick.invoke()
        }
        mBinding.btnRight.setOnClickListener {
            rightClick.invoke()

        }
        mBinding.ivEmpty.setOnClickListener {
            popWindow?.dismiss()

        }
    }

    fun dismiss() {
        popWindow?.dismiss()
    }
}
