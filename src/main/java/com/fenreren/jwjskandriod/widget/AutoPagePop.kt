/*
 * Shows a full-screen popup for auto page turning that sets a speed slider and a page mode and
 * reports the chosen interval when it closes. autoPopWindow stores its arguments, inflates the
 * layout and restores saved settings through initData. It then creates and shows the popup and
 * only then wires the listeners, because initListener needs mPopWindow to exist. The slider value
 * and the mode are saved to PreUtils on every change, so the next popup starts from them. On any
 * dismiss the callback gets an interval derived from barNum and pageMode, plus isClose.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.AutoPagePopBinding
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.readActivity.view.PageMode

class AutoPagePop {
    /**
     * Becomes true only through llClose, so the callback can tell a close request from a plain
     * dismiss.
     */
    private var isClose: Boolean = false
    private lateinit var mPopWindow: PopupWindow
    private lateinit var mBinding: AutoPagePopBinding
    private lateinit var mPageLoader: PageLoader
    private lateinit var callback: (time: Double, isClose: Boolean) -> Unit
    private var context: Activity? = null
    /**
     * Mirrors the slider value, 0..100; it is read when the popup is dismissed.
     */
    var barNum = 5
    /**
     * True for SIMULATION mode and false for SCROLL; this flag decides which interval formula the
     * dismiss callback uses.
     */
    private var pageMode = true


    /**
     * Call order matters here: context must be set before initData, because setAutoSlider
     * dereferences it with !!.
     */
    fun autoPopWindow(
        mView: View?,
        context: Activity?,
        mPageLoader: PageLoader?,
        callback: (time: Double, isClose: Boolean) -> Unit
    ) {
        this.mPageLoader = mPageLoader!!
        this.callback = callback
        this.context = context

        mBinding = AutoPagePopBinding.inflate(LayoutInflater.from(context), null, false)
        initData()
        mPopWindow = getPopWindow(mBinding.root)

        initListener()
    }

    /**
     * 0 selects SIMULATION and 1 selects SCROLL, updating the radio button, the loader, the saved
     * preference and pageMode together; any other value changes nothing.
     */
    private fun selectStatus(type: Int) {
        when (type) {
            0 -> {
                mBinding.rbOpen.isChecked = true
                mPageLoader.pageMode = PageMode.SIMULATION
                PreUtils.setString("PageMode", "SIMULATION")
                pageMode = true
            }
            1 -> {
                mBinding.rbClose.isChecked = true
                mPageLoader.pageMode = PageMode.SCROLL
                PreUtils.setString("PageMode", "SCROLL")
                pageMode = false
            }
        }
    }

    private fun initData() {
        setAutoSlider()
        if (ReadSettingManager.getInstance().isNightMode) {
            mBinding.llAutoPage.setBackgroundResource(R.drawable.shape_black)
        } else {
            mBinding.llAutoPage.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
        }
        // A missing preference counts as SIMULATION; any other stored string selects SCROLL.
        if ("SIMULATION" == PreUtils.getString("PageMode", "SIMULATION")) {
            selectStatus(0)
        } else {
            selectStatus(1)
        }
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener { mPopWindow.dismiss() }
        mBinding.ivEmpty.setOnClickListener { mPopWindow.dismiss() }
        // Fires for the back, empty-area and close taps alike, so the callback runs once for each
        // dismiss.
        mPopWindow.setOnDismissListener {
            // Non-positive intervals fall back to 5
            callback(
                if (pageMode) (15 - (barNum / 10).toDouble()).let { if (it <= 0.0) 5.0 else it }
                else 0.001, isClose
            )
        }
        mBinding.autoSlider.addOnValueChangeListener { _, value, _ ->
            val i = value.toInt()
            barNum = i
            FFLogUtil.i(this.javaClass.name, "自动翻页速度 -----  $i")
            PreUtils.setInt("Progress", i)
        }

        mBinding.llClose.setOnClickListener {
            isClose = true
            mPopWindow.dismiss()
        }

        mBinding.rbOpen.setOnClickListener { selectStatus(0) }
        mBinding.rbClose.setOnClickListener { selectStatus(1) }

    }


    private fun getPopWindow(view: View): PopupWindow {
        // The content is the binding root, not the view parameter; focusable=true lets the popup
        // take back presses and outside taps.
        val popupWindow = PopupWindow(mBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.isClippingEnabled = false
        popupWindow.isTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        return popupWindow
    }

    private fun setAutoSlider() {
        val bright_active = Constant.setColorAlpha(ContextCompat.getColor(context!!, R.color.progress_bg), 1f)
        val bright_inactive = Constant.setColorAlpha(ContextCompat.getColor(context!!, R.color.seek_bar_bg), 1f)
        val bright_center = Constant.setColorAlpha(ContextCompat.getColor(context!!, R.color.color_4E4E4E), 1f)
        mBinding.autoSlider.apply {
            trackTintList = ColorStateList.valueOf(bright_active)
            trackInactiveTintList = ColorStateList.valueOf(bright_inactive)
            setThumbCustomDrawable(R.drawable.slider_thumb)
            // The range is set before the saved value is restored, so that value lands inside
            // 0..100.
            valueFrom = 0f
            valueTo = 100f

            // -1 marks "nothing saved", and the slider then keeps its default value.
            val int = PreUtils.getInt("Progress", -1)
            if (int != -1) {
                setValue(int.toFloat())
            }
        }
        // barNum is read back from the slider so that it matches whatever value is actually shown.
        barNum = mBinding.autoSlider.value.toInt()
    }

}
