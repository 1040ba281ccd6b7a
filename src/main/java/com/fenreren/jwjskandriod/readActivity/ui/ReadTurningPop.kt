/*
 * Shows a full-screen popup of page-turning and caching options and keeps its radio buttons in
 * step with stored preferences. openReadTurning works in a fixed order: inflate the layout, load
 * values from the ReadSettingManager singleton, check the matching buttons, create and show the
 * popup, and only then attach listeners. Because the listeners come last, the initial checks do
 * not fire handlers or rewrite stored values. After that, each button change either writes a raw
 * PreUtils key or, for page mode, passes the new mode to the given PageLoader.
 */
package com.fenreren.jwjskandriod.readActivity.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopReadTurningBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.readActivity.view.PageMode
import com.fenreren.jwjskandriod.readActivity.view.PageStyle

class ReadTurningPop {

    private lateinit var mPageLoader: PageLoader
    private lateinit var mActivity: Activity
    private lateinit var mSettingManager: ReadSettingManager
    private lateinit var mPageStyle: PageStyle
    private lateinit var mPageMode: PageMode
    private var mBrightness = 0
    private var mTextSize = 0
    private var isTextDefault = false
    private lateinit var mBinding: PopReadTurningBinding
    private lateinit var popWindow: PopupWindow

    /**
     * Each call builds a fresh binding and popup and replaces the fields from any earlier call.
     */
    fun openReadTurning(activity: Activity, mPageLoader: PageLoader) {
        this.mActivity = activity
        this.mPageLoader = mPageLoader
        mBinding = PopReadTurningBinding.inflate(LayoutInflater.from(activity), null, false)
        initData()
        initWidget()
        initPopWindow()
        initListener()
    }

    private fun initData() {
        mSettingManager = ReadSettingManager.getInstance()
        mBrightness = mSettingManager.brightness
        mTextSize = mSettingManager.textSize
        isTextDefault = mSettingManager.isDefaultTextSize
        mPageMode = mSettingManager.pageMode
        mPageStyle = mSettingManager.pageStyle
    }

    /**
     * The background follows night mode. initPageMode reads mPageMode, so initData must run before
     * this.
     */
    private fun initWidget() {
        if (mSettingManager.isNightMode) {
            mBinding.llReadTurn.setBackgroundResource(R.drawable.shape_black)
        } else {
            mBinding.llReadTurn.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
        }

        initPageMode()
        initLeftNext()
        initAutoCache()
        initWifiCache()


    }

    /**
     * The keys "LEFT_NEXT", "WIFI_CACHE" and "AUTO_CACHE" used by these init methods must match
     * the strings written in initListener.
     */
    private fun initLeftNext() {
        val leftNext = PreUtils.getBoolean("LEFT_NEXT", false)
        if (leftNext) {
            mBinding.rbOpenNext.isChecked = true
        } else {
            mBinding.rbCloseNext.isChecked = true
        }
    }

    private fun initWifiCache() {
        val wifiCache = PreUtils.getBoolean("WIFI_CACHE", false)
        if (wifiCache) {
            mBinding.rbOpenWifi.isChecked = true
        } else {
            mBinding.rbCloseWifi.isChecked = true
        }
    }

    /**
     * Only a stored 5, or nothing stored, checks the five button. Any other value, such as 10 or
     * 7, checks the ten button.
     */
    private fun initAutoCache() {
        val autoCache = PreUtils.getInt("AUTO_CACHE", 5)
        if (autoCache == 5) {
            mBinding.rbOpenFive.isChecked = true
        } else {
            mBinding.rbOpenTen.isChecked = true
        }
    }

    /**
     * Each of the four named modes has one button. Any other value leaves the group unchecked.
     */
    private fun initPageMode() {
        when (mPageMode) {
            PageMode.SIMULATION -> {
                mBinding.readSettingRbSimulation.isChecked = true
            }
            PageMode.COVER -> {
                mBinding.readSettingRbCover.isChecked = true
            }
            PageMode.SCROLL -> {
                mBinding.readSettingRbScroll.isChecked = true
            }
            PageMode.NONE -> {
                mBinding.readSettingRbScrollNo.isChecked = true
            }
            else -> {
            }
        }
    }

    /**
     * The popup fills the parent and is focusable. With clipping off it may extend past the screen
     * edges. The interceptor returns false, so touches reach the popup's own views.
     */
    private fun initPopWindow() {
        val root: View = mBinding.getRoot()
        popWindow = PopupWindow(
            root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        popWindow.isClippingEnabled = false //允许超出屏幕的范围显示

        popWindow.isTouchable = true
        popWindow.setTouchInterceptor { v, event -> false }
        //透明背景
        popWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        // 设置Pop在屏幕中的位置
        popWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0)
    }

    /**
     * The radio handlers below react only to their own button ids. Any other id leaves the stored
     * value unchanged.
     */
    private fun initListener() {
        mBinding.ivBack.setOnClickListener { popWindow.dismiss() }
        mBinding.ivEmpty.setOnClickListener { popWindow.dismiss() }
        //设置阅读样式
        mBinding.rgDialogReadModel
            .setOnCheckedChangeListener { group, checkedId ->
                val mode: PageMode
                // Any id other than cover, scroll or scroll_no, including the simulation button,
                // maps to SIMULATION. This handler passes the mode only to mPageLoader and does
                // not write ReadSettingManager.
                mode = when (checkedId) {
                    R.id.read_setting_rb_cover -> {
                        PageMode.COVER
                    }
                    R.id.read_setting_rb_scroll -> {
                        PageMode.SCROLL
                    }
                    R.id.read_setting_rb_scroll_no -> {
                        PageMode.NONE
                    }
                    else -> {
                        PageMode.SIMULATION
                    }
                }
                mPageLoader.setPageMode(mode)
            }
        //设置左右点击翻页
        mBinding.rgLeftNext.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbOpenNext) {
                PreUtils.setBoolean("LEFT_NEXT", true)
            } else if (checkedId == R.id.rbCloseNext) {
                PreUtils.setBoolean("LEFT_NEXT", false)
            }
        }

        //自动缓存设置
        mBinding.rgAutoCache.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rbOpenFive) {
                // Stores the raw number 5 or 10, the values that initAutoCache compares against.
                PreUtils.setInt("AUTO_CACHE", 5)
            } else if (checkedId == R.id.rbOpenTen) {
                PreUtils.setInt("AUTO_CACHE", 10)
            }
        }

        //在wifi环境下自动缓存
        mBinding.rgWifi.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rbOpenWifi) {
                PreUtils.setBoolean("WIFI_CACHE", true)
            } else if (checkedId == R.id.rbCloseWifi) {
                PreUtils.setBoolean("WIFI_CACHE", false)
            }
        }
    }
}
