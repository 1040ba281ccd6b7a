/*
 * Shows a full-screen reading-settings popup over an activity, where the reader can pick line
 * spacing, turn chapter comments on or off, change the typeface and drag a font-size slider.
 * openReadText stores the activity, page loader and two callbacks, inflates the layout, then runs
 * initPopWindow, initData, initWidget and initClick in that order. Settings are loaded from
 * ReadSettingManager before the widgets read them, and listeners are attached last, so the initial
 * tab and slider values do not fire them. Spacing and size changes go straight to
 * PageLoader.setTextSize, while the comment choice is saved through PopupDataManager and handed to
 * the commentType callback.
 */
package com.fenreren.jwjskandriod.readActivity.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopReadTextBinding
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.readActivity.view.PageMode
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.fenreren.jwjskandriod.util.PopupDataManager
import com.litao.slider.NiftySlider
import com.litao.slider.effect.ITEffect

/**
 * The lateinit fields are only set inside openReadText, so no member may be used before that call.
 */
class ReadTextPop {

    private var mBrightness = 0
    private var mTextSize = 0
    private var isTextDefault = false //当前字号是否为默认字号
    private var mPageMode: PageMode? = null
    private var mPageStyle: PageStyle? = null
    lateinit var mSettingManager: ReadSettingManager
    lateinit var mActivity: Activity
    lateinit var mBinding: PopReadTextBinding

    private lateinit var popWindow: PopupWindow
    lateinit var mPageLoader: PageLoader
    /**
     * Receives the id of the chosen comment tab, 0 or 1, after it has been saved.
     */
    private lateinit var commentType: (Int) -> Unit
    /**
     * Invoked with true when the auto-page row is tapped, after the popup is dismissed.
     */
    private lateinit var autoPageState: (Boolean) -> Unit

    fun openReadText(activity: Activity, mPageLoader: PageLoader, autoPageState: (Boolean) -> Unit, commentType: (Int) -> Unit) {
        // 绑定布局
        this.mActivity = activity
        this.mPageLoader = mPageLoader
        this.commentType = commentType
        this.autoPageState = autoPageState
        // Inflated without a parent; the PopupWindow built next becomes its container.
        mBinding = PopReadTextBinding.inflate(LayoutInflater.from(activity), null, false)

        initPopWindow()
        initData()
        initWidget()
        initClick()
    }

    private fun initPopWindow() {
        // Full-screen, and the last argument makes the window focusable.
        popWindow = PopupWindow(
            mBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        ).apply {
            // Lets the window extend beyond the screen bounds.
            isClippingEnabled = false
            isTouchable = true
            // Returning false leaves every touch to normal view dispatch.
            setTouchInterceptor { _, _ ->
                false
            }
            // Fully transparent background; the visible panel is llBg, styled in initWidget.
            setBackgroundDrawable(ColorDrawable(0x00000000))
            showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun initData() {
        // All values below are read once when the popup opens and are not refreshed while it stays
        // open.
        mSettingManager = ReadSettingManager.getInstance()
        //亮度
        mBrightness = mSettingManager.brightness

        //字体大小
        mTextSize = mSettingManager.textSize
        isTextDefault = mSettingManager.isDefaultTextSize
        //当前阅读模式
        mPageMode = mSettingManager.pageMode
        //当前页面样式
        mPageStyle = mSettingManager.pageStyle
    }

    private fun initWidget() {
        //间距
        val tabItems =
            arrayOf<String>(
                mActivity.getString(R.string.least),
                mActivity.getString(R.string.smaller),
                mActivity.getString(R.string.standard),
                mActivity.getString(R.string.larger)
            )
        // Four spacing options; tab id i maps to a stored text interval of i + 1.
        setTabs(mBinding, tabItems)
        //圈子段评
        val tabItemsComment =
            arrayOf<String>(mActivity.getString(R.string.open), mActivity.getString(R.string.close))
        // Tab id 0 is open and 1 is close; that id is what gets saved and passed on.
        setCharterCommentTabs(mBinding, tabItemsComment)

        //设置背景
        if (mSettingManager.isNightMode) {
            mBinding.llBg.setBackgroundResource(R.drawable.shape_black)
        } else {
            mBinding.llBg.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
        }
        //设置字体
        val typefacePos = mSettingManager.typefacePos
        // The English locale lists four fonts and other locales list three; typefacePos indexes
        // whichever list applies.
        val fontTitles: Array<String> = if (LocaleUtils.getSpLang() == "en-US") {
            arrayOf(
                mActivity.getString(R.string.system_font),
                "Arapey",
                "Alegreya",
                "Baskervville"
            )
        } else {
            arrayOf(
                mActivity.getString(R.string.system_font),
                mActivity.getString(R.string.source_han_serif),
                mActivity.getString(R.string.source_han_sans)
            )
        }
        mBinding.tvTypeface.text = fontTitles[typefacePos]
        //字体大小
        initFontSlider()
    }

    /**
     * Styles the slider with A- and A+ labels at its ends and sets a range of 12 to 48, which maps
     * to text sizes 24 to 96 because the slider holds half the stored size.
     */
    private fun initFontSlider() {
        val startTextSize = 12
        val endTextSize = 12
        val paddingSize = 12
        val startText = "A-"
        val endText = "A+"
        //进度条颜色
        val progressBgColor: Int = ContextCompat.getColor(mActivity, R.color.progress_bg)
        // Alpha 1f keeps the colors fully opaque.
        val progressBgAlpaColor = Constant.setColorAlpha(progressBgColor, 1f)
        //背景色
        val seekBarBgColor: Int = ContextCompat.getColor(mActivity, R.color.seek_bar_bg)
        val seekBarBgAlpaColor = Constant.setColorAlpha(seekBarBgColor, 1f)
        val startEndTextColor: Int = ContextCompat.getColor(mActivity, R.color.color_4E4E4E)
        //两端 A- / A+ 文字颜色
        val fontColor = Constant.setColorAlpha(startEndTextColor, 1f)
        val fontSlider: NiftySlider = mBinding.fontSlider
        val iTEffect = ITEffect(fontSlider)
        iTEffect.startText = startText
        iTEffect.endText = endText
        // 12 dp is converted to pixels for both label sizes and both paddings.
        iTEffect.startTextSize = ScreenUtils.dpToPx(startTextSize)
        iTEffect.endTextSize = ScreenUtils.dpToPx(endTextSize)
        iTEffect.startTintList = ColorStateList.valueOf(fontColor)
        iTEffect.endTintList = ColorStateList.valueOf(fontColor)
        iTEffect.startPadding = ScreenUtils.dpToPx(paddingSize)
        iTEffect.endPadding = ScreenUtils.dpToPx(paddingSize)
        fontSlider.effect = iTEffect
        //设置滑块
        fontSlider.setTrackTintList(ColorStateList.valueOf(progressBgAlpaColor))
        fontSlider.setTrackInactiveTintList(ColorStateList.valueOf(seekBarBgAlpaColor))
        fontSlider.valueFrom = 12F
        fontSlider.valueTo = 48F
        //滑块位置为字号的一半
        fontSlider.setValue((mTextSize shr 1).toFloat())
        fontSlider.thumbText = (mTextSize shr 1).toString()
    }

    private fun setTabs(binding: PopReadTextBinding, tabTitles: Array<String>) {
        // 添加tab
        for (i in tabTitles.indices) {
            val newTab =
                binding.tabSpacing.newTab()
            val tabLayout: View =
                View.inflate(binding.root.context, R.layout.tab_language, null)
            newTab.customView = tabLayout
            newTab.id = i
            val txtTab = tabLayout.findViewById<TextView>(R.id.txt_tab)
            txtTab.text = tabTitles[i]
            // 将tab放在TabLayout里面
            binding.tabSpacing.addTab(newTab)
        }

        // 设置默认选中项
        val tabAt = binding.tabSpacing.getTabAt(mSettingManager.textInterval - 1)
        tabAt?.select()
        binding.tabSpacing.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab id 2 gives interval 3. The slider's half size is doubled, for example 20 to
                // 40, so pages reflow with the new spacing at an unchanged size.
                val intValue: Int = tab!!.id + 1
                val value: Float = binding.fontSlider.value
                mSettingManager.setTextInvterval(intValue)
                val currentSize = value.toInt()
                mPageLoader.setTextSize(
                    currentSize shl 1,
                    intValue,
                    mSettingManager.typefacePath
                )
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
    }

    // 圈子段评
    private fun setCharterCommentTabs(binding: PopReadTextBinding, tabTitles: Array<String>) {
        // 添加tab
        for (i in tabTitles.indices) {
            val newTab =
                binding.tabComment.newTab()
            val tabLayout: View =
                View.inflate(binding.root.context, R.layout.tab_language, null)
            newTab.customView = tabLayout
            newTab.id = i
            val txtTab = tabLayout.findViewById<TextView>(R.id.txt_tab)
            txtTab.text = tabTitles[i]
            // 将tab放在TabLayout里面
            binding.tabComment.addTab(newTab)
        }

        // 设置默认选中项
        val savedCommentType = PopupDataManager.getCommentType(mActivity)
        val tabAt = binding.tabComment.getTabAt(savedCommentType)
        tabAt?.select()
        binding.tabComment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to 0, the open option.
                val intValue: Int? = tab?.id
                PopupDataManager.saveCommentType(mActivity, intValue ?: 0)
                commentType(intValue ?: 0)
                // Choosing either comment option closes the settings at once.
                popWindow.dismiss()
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
    }

    /**
     * 改变字体大小
     */
    private fun changeFontSize(currentSize: Int) {
        // Values under 7 are ignored and leave the page unchanged.
        if (currentSize < 7) {
            return
        }
        // Converts the slider's half size back to the full size, for example 15 to 30; spacing and
        // typeface come from the stored settings.
        val fontSize = currentSize shl 1
        FFLogUtil.i(javaClass.getName(), "currentSize: $currentSize;   fontSize: $fontSize")
        mPageLoader.setTextSize(fontSize, mSettingManager.textInterval, mSettingManager.typefacePath)
    }

    private fun initClick() {
        // Dismisses the popup, then reports auto paging as on.
        mBinding.llAutopage.setOnClickListener {
            popWindow.dismiss()
            autoPageState.invoke(true)
        }
        mBinding.ivBack.setOnClickListener {
            popWindow.dismiss()
        }
        mBinding.ivEmpty.setOnClickListener {
            popWindow.dismiss()
        }
        mBinding.llTypeface.setOnClickListener {
            // When the dialog calls back, the label is rebuilt from the current typefacePos using
            // the same locale lists, with a trailing " >".
            TypefaceDialog(mActivity, mPageLoader) {
                val currentTypeface = mSettingManager.typefacePos
                val fontTitles: Array<String> = if (LocaleUtils.getSpLang() == "en-US") {
                    arrayOf(
                        mActivity.getString(R.string.system_font),
                        "Arapey",
                        "Alegreya",
                        "Baskervville"
                    )
                } else {
                    arrayOf(
                        mActivity.getString(R.string.system_font),
                        mActivity.getString(R.string.source_han_serif),
                        mActivity.getString(R.string.source_han_sans)
                    )
                }
                mBinding.tvTypeface.text = fontTitles[currentTypeface] + " " + ">"
            }.show()
        }
        // Fires on every value change, including drags; 20.6 truncates to 20, which is shown on
        // the thumb and applied as size 40.
        mBinding.fontSlider.addOnValueChangeListener { slider, value, _ ->
            val currentValue: Int = value.toInt()
            slider.thumbText = currentValue.toString()
            changeFontSize(currentValue)
        }
        mBinding.llMoreSetting.setOnClickListener {
            // Opens the page-turning settings as a separate popup; this popup is not dismissed.
            val readTurningPop = ReadTurningPop()
            readTurningPop.openReadTurning(mActivity, mPageLoader)
        }
    }
}
