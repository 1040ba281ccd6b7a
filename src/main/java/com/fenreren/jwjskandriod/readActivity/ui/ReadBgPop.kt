/*
 * Shows a full-screen popup where the reader sets screen brightness and picks a page background
 * from a grid. openReadBgPop inflates the layout and shows the window at once, then loads
 * brightness and night-mode state from ReadSettingManager, builds the slider and grid, and wires
 * the listeners. Brightness comes either from the slider value or from the system level captured
 * at open time, depending on the persisted follow-system flag. Tapping a grid row checks login and
 * VIP rules, saves the choice to preferences, posts the theme to the user profile, and calls back
 * into the adapter to apply the style through the PageLoader and refresh the previously selected
 * row.
 */
package com.fenreren.jwjskandriod.readActivity.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.PopReadBgBinding
import com.fenreren.jwjskandriod.databinding.ReadbgItemTabBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.ReadBgInfo
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.utils.BrightnessUtils
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.widget.GridSpacingItemDecoration

/**
 * Every lateinit field is assigned in openReadBgPop, so no other method may run before it.
 * setVipDialogShow and setIsVip should be called before rows bind, because their values are read
 * at bind time.
 */
class ReadBgPop {
    private lateinit var popWindow: PopupWindow
    private lateinit var binding: PopReadBgBinding
    lateinit var mPageLoader: PageLoader
    private lateinit var mSettingManager: ReadSettingManager
    /**
     * Stored reading brightness, used as the slider value on a 0 to 100 scale.
     */
    private var mBrightness = 0
    /**
     * System brightness read once at open time. It is reapplied whenever follow-system is switched
     * on.
     */
    private var screenBrightness: Int = 0
    private var isNightMode: Boolean = false
    private var isVip = false
    /**
     * Invoked with the tapped view when a non-VIP user picks a local background. If it is null,
     * the tap does nothing.
     */
    private var dialogShow: ((View) -> Unit)? = null
    private lateinit var mActivity: Activity
    /**
     * Order matters: initData must fill mSettingManager and mBrightness before initWidget reads
     * them. initWidget must run before initClick so the slider's initial setValue does not reach
     * the change listener and switch follow-system off.
     */
    fun openReadBgPop(activity: Activity, mPageLoader: PageLoader) {
        mActivity = activity
        this.mPageLoader = mPageLoader
        binding = PopReadBgBinding.inflate(LayoutInflater.from(activity), null, false)
        val view = binding.root
        popWindow = getPopWindow(view)
        initData()
        initWidget()
        initClick()
    }

    /**
     * The window is focusable and fills the screen. Clipping is disabled so it can extend past the
     * screen bounds.
     */
    private fun getPopWindow(view: View): PopupWindow {
        val window = PopupWindow(
            view,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            true
        )
        window.isClippingEnabled = false
        window.isTouchable = true
        // Returning false lets every touch reach the window's normal handling instead of being
        // consumed here.
        window.setTouchInterceptor { _, _ -> return@setTouchInterceptor false }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The popup is shown before any data or listeners are set up.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        return window
    }

    private fun initData() {
        mSettingManager = ReadSettingManager.getInstance()
        screenBrightness = BrightnessUtils.getScreenBrightness(mActivity)
        mBrightness = mSettingManager.brightness
        isNightMode = mSettingManager.isNightMode
    }

    private fun initWidget() {
        setBrightnessSlider()
        val modePageList = arrayOf(
            R.drawable.read_vip_bg_eight,
            R.drawable.read_vip_bg_nine,
            R.drawable.read_vip_bg_ten,
            R.drawable.read_vip_bg_eleven,
            R.drawable.read_vip_bg_two,
            R.drawable.read_vip_bg_one,
            R.drawable.read_vip_bg_three,
            R.drawable.read_vip_bg_four,
            R.drawable.read_vip_bg_five,
            R.drawable.read_vip_bg_six,
        )
        setRecyclerView(binding.rvRead, PageStyle.list)
        // Applies the saved follow-system flag, which also sets the actual window brightness on
        // opening.
        setFollowSystem(mSettingManager.brightnessFollowed)
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener { popWindow.dismiss() }
        binding.ivEmpty.setOnClickListener { popWindow.dismiss() }
        // Any value change turns follow-system off, applies the value to the window, and persists
        // it. For example, dragging to 40 sets brightness 40 and unchecks follow-system.
        binding.brightnessSlider.addOnValueChangeListener { _, value, fromUser ->
            setFollowSystem(false)
            FFLogUtil.i(this.javaClass.name, "Slider: $value")
            BrightnessUtils.setBrightness(mActivity, value.toInt())
            ReadSettingManager.getInstance().setBrightness(value.toInt())
        }
        // The panel background follows the night-mode flag read in initData.
        if (isNightMode) {
            binding.llBg.setBackgroundResource(R.drawable.shape_black)
        } else {
            binding.llBg.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg)
        }
        binding.flFollowSystem.setOnClickListener {
            // Toggles by inverting the checkbox's current state, so the checkbox is the source of
            // truth for the flag.
            setFollowSystem(!binding.cbFollowSystem.isChecked)
        }
    }

    private fun setBrightnessSlider() {
        val progressBgColor =
            Constant.setColorAlpha(ContextCompat.getColor(mActivity, R.color.progress_bg), 1.0f)
        val seekBarBgColor =
            Constant.setColorAlpha(ContextCompat.getColor(mActivity, R.color.seek_bar_bg), 1.0f)
        binding.brightnessSlider.apply {
            setTrackTintList(ColorStateList.valueOf(progressBgColor))
            setTrackInactiveTintList(ColorStateList.valueOf(seekBarBgColor))
            setThumbCustomDrawable(R.drawable.slider_thumb)
            valueFrom = 0.0f
            valueTo = 100.0f
            // The slider range must contain mBrightness.
            setValue(mBrightness.toFloat())
        }
    }

    /**
     * Persists the flag first. With true, it applies the brightness captured at open; with false,
     * it applies the stored setting, then updates the checkbox, icon and background to match.
     */
    private fun setFollowSystem(isStatus: Boolean) {
        mSettingManager.brightnessFollowed = isStatus
        if (isStatus) {
            BrightnessUtils.setBrightness(mActivity, screenBrightness)
            binding.cbFollowSystem.isChecked = true
            binding.ivFollowSystem.setImageResource(R.mipmap.icon_checked_select)
            binding.flFollowSystem.setBackgroundResource(R.drawable.shape_e5efee_radius_50_bg)
        } else {
            BrightnessUtils.setBrightness(mActivity, mSettingManager.brightness)
            binding.cbFollowSystem.isChecked = false
            binding.ivFollowSystem.setImageResource(R.mipmap.icon_checked_unselect)
            binding.flFollowSystem.setBackgroundResource(R.drawable.shape_4e4e4e_radius_50_bg)
        }
    }

    private fun setRecyclerView(rvRead: RecyclerView, pageStyleList: List<PageStyle>) {
        val readBgAdapter = ReadBgAdapter()
        readBgAdapter.setData(pageStyleList)
        rvRead.adapter = readBgAdapter
        // Spacing of 5 dp between cells, computed for a grid of 5 columns.
        rvRead.addItemDecoration(GridSpacingItemDecoration(5, ScreenUtils.dpToPx(5)))
    }

    fun setVipDialogShow(dialogShow: ((View) -> Unit)?) {
        this.dialogShow = dialogShow
    }

    fun setIsVip(vip: Boolean) {
        isVip = vip
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): ReadBgViewHolder {
            val binding = ReadbgItemTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReadBgViewHolder(binding)
        }
    }

    inner class ReadBgAdapter : RecyclerView.Adapter<ReadBgViewHolder>() {
        /**
         * Starts at the persisted selection, so the first change can refresh the row that was
         * highlighted on open.
         */
        private var oldPosition = ReadSettingManager.getInstance().pageStyleBgPos
        private val resList: ArrayList<PageStyle> = ArrayList()
        fun setData(data: List<PageStyle>) {
            resList.clear()
            resList.addAll(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadBgViewHolder {
            return from(parent)
        }

        override fun getItemCount(): Int {
            return resList.size
        }

        override fun onBindViewHolder(holder: ReadBgViewHolder, position: Int) {
            holder.bind(resList, position, isVip, dialogShow) {
                // The style is taken from PageStyle.values() by position, not from resList.
                // notifyItemChanged rebinds the old row so its highlight is recomputed against the
                // stored position, and the tapped row then becomes the next old position.
                mPageLoader.setPageStyle(PageStyle.values()[position])
                notifyItemChanged(oldPosition)
                oldPosition = position
            }
        }
    }

    class ReadBgViewHolder(private val mBinding: ReadbgItemTabBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
            resList: List<PageStyle>,
            position: Int,
            isVip: Boolean,
            dialogShow: ((View) -> Unit)?,
            callback: ((PageStyle) -> Unit)
        ) {
            // The highlight is recomputed on each bind from the persisted position, not from
            // holder state.
            val pageStyleBgPos = ReadSettingManager.getInstance().pageStyleBgPos
            val pageStyle = resList[position]
            mBinding.llBg.isSelected = position == pageStyleBgPos
            if (position < UserInfoBg.THEME.size - 1) {
                mBinding.imgVip.visibility = View.VISIBLE
            } else {
                mBinding.imgVip.visibility = View.GONE
            }
            // This check overrides the badge set just above: network styles use the VIP flag of
            // their map entry, looked up by URL, and local styles use isLocalVip.
            if (pageStyle.isNet) {
                val readBgInfo = ReadBgInfo.bgNetHashMap.get(pageStyle.url)
                if (readBgInfo?.isVip == true) {
                    mBinding.imgVip.visibility = View.VISIBLE
                } else {
                    mBinding.imgVip.visibility = View.GONE
                }
            } else {
                if (PageStyle.isLocalVip(pageStyle.name)) {
                    mBinding.imgVip.visibility = View.VISIBLE
                } else {
                    mBinding.imgVip.visibility = View.GONE
                }
            }
            // Network styles load from their URL as a circle image. Local styles load their
            // drawable resource.
            if (pageStyle.isNet) {
                FFImageLoader.loadCircleImage(mBinding.tvBg.context, mBinding.tvBg, pageStyle.url)
            } else {
                FFImageLoader.loadImage(mBinding.tvBg.context, mBinding.tvBg, pageStyle.bgRes)
            }
            mBinding.root.setOnClickListener {
                // Local styles need a logged-in user, and taps on an already selected row are
                // ignored. A network style can be applied even without login.
                if (!pageStyle.isNet && !LoginUtils.isLogin(it.context)) return@setOnClickListener
                if (mBinding.llBg.isSelected) return@setOnClickListener
                // Checks the global VIP flag from LifeCache rather than the isVip argument. A
                // non-VIP user tapping a local style gets the dialog callback and no change.
                if (!LifeCache.isVip && !pageStyle.isNet()) {
                    dialogShow?.invoke(it)
                } else {
                    mBinding.llBg.isSelected = !mBinding.llBg.isSelected
                    FFApplication.showToast(it.context.getString(R.string.read_change_background_success))
                    // Only the entry at the tapped position matches, so the body runs once.
                    resList.forEachIndexed { index, item ->
                        if (position == index) {
                            UserInfoBg.theme_read_rid = item.url
                            PreUtils.setString(
                                "shared_read_bg_name",
                                item.getName()
                            )
                            // Network items send their URL as the theme. Every local item, VIP or
                            // not, sends the name mapped through getLocalVipThemeName.
                            if (item.isNet || PageStyle.isLocalVip(item.name)) {
                                if (item.isNet()) {
                                    val request = UserProfileRequest()
                                    request.theme = item.getUrl()
                                    updateUserProfile(request)
                                } else {
                                    val themeName = PageStyle.getLocalVipThemeName(
                                        item.name
                                    )
                                    val request = UserProfileRequest()
                                    request.theme = themeName
                                    updateUserProfile(request)
                                }
                            } else {
                                val request = UserProfileRequest()
                                request.theme = PageStyle.getLocalVipThemeName(item.name)
                                updateUserProfile(request)
                            }
                            // Both preferences are saved before the callback runs, so a later read
                            // sees the new name and source together.
                            PreUtils.setBoolean(
                                "shared_read_bg_net",
                                item.isNet()
                            )
                            // Hands control back to the adapter, which applies the style and
                            // refreshes the old row.
                            callback.invoke(pageStyle)
                        }
                    }
                }
            }
        }

        /**
         * Converts the request to a fastjson object and posts it to the profile update URL. The
         * shown handlers take no action on the response.
         */
        private fun updateUserProfile(request: UserProfileRequest) {
            val post = Url.updateUserProfile;
            val pam = JSON.toJSON(request) as JSONObject;
            Bizz.getCommentListDetail(post, pam, { detail ->
                detail.code?.toInt()
            }, { })
        }
    }
}
