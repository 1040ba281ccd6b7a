/*
 * Screen with four pages in a ViewPager under matching TabLayout tabs, each tab using an inflated
 * custom view for its label. afterCreate copies the launch extras into fields, adds the tabs,
 * wires the pager, then opens the page chosen by the "tab" extra. Two listeners keep the pager and
 * tabs in sync, and the selected tab's label is drawn at 15sp bold while the others are 12sp
 * normal. Two updateUserProfile overloads post a request to Url.updateUserProfile as a fastjson
 * object, and toastVipInfo shows a ReadBuyVipPop window anchored on the pager.
 */
package com.fenreren.jwjskandriod.activity

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.VipInfoAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.UserProfileResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.widget.ReadBuyVipPop

class VipInfoActivity : BaseActivity() {
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    /**
     * Set in afterCreate from intent extras, falling back to an empty string when an extra is
     * absent; reading it before afterCreate throws because it is lateinit.
     */
    private lateinit var mProfileImgUrl: String
    lateinit var mBackgroundBox: String
    private lateinit var mTheme: String
    lateinit var mBackground: String

    override fun getContentViewId(): Int {
        return R.layout.activity_vipinfo
    }

    override fun findView() {
        viewPager = findViewById<View>(R.id.view_vip_pager) as ViewPager
        tabLayout = findViewById<View>(R.id.tab_vip_layout) as TabLayout
    }

    override fun setListener() {
        setTitle(getString(R.string.setting_avatar_background))
    }

    override fun afterCreate() {
        mProfileImgUrl = intent.getStringExtra("ProfileImgUrl") ?: ""
        mBackgroundBox = intent.getStringExtra("backgroundBox") ?: ""
        mTheme = intent.getStringExtra("Theme") ?: ""
        mBackground = intent.getStringExtra("Background") ?: ""

        val tabTitles = arrayOf(
            getString(R.string.setting_avatar_decoration),
            getString(R.string.setting_background),
            getString(R.string.read_background),
            getString(R.string.comment_bg))
        // Tabs must exist before initPager, which reads tab 0's custom view, and before the
        // getTabAt(index) call below.
        setTabs(tabLayout, tabTitles)

        var currentTab = intent.getStringExtra("tab")
        initPager()
        // The extra must be a decimal string in 0..3, one per tab; for example "2" opens the third
        // page, and a missing or empty extra gives 0.
        val index = if (StUtils.isEmpty(currentTab)) 0 else currentTab!!.toInt()
        viewPager.currentItem = index //设置当前显示标签页
        // Selecting a tab other than the current one fires the listener added in initPager, which
        // moves the pager and restyles all labels.
        tabLayout.getTabAt(index)!!.select() //选中标题

        MobclickAgent.onEvent(this, "Event_Mine_CustomBg_Show")
    }

    private fun initPager() {

        val adapter = VipInfoAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        // A limit of 4 keeps every one of the four pages alive, so switching tabs does not rebuild
        // their fragments.
        viewPager.offscreenPageLimit = 4
        // Tab 0 is styled directly because the first added tab is already selected, so select() on
        // it fires only onTabReselected, which does nothing.
        val customView = tabLayout.getTabAt(0)!!.customView as LinearLayout
        val customtxt = customView.getChildAt(0) as TextView
        customtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        customtxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Page swipes move the tab selection; the tab listener below does the reverse.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)
                // Each label is reset on every selection, so only the chosen tab stays large and
                // bold.
                for (i in 0..tabLayout.tabCount - 1) {
                    val customView = tabLayout.getTabAt(i)!!.customView as LinearLayout
                    val customtxt = customView.getChildAt(0) as TextView
                    if (tab.position == i) {
                        customtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        customtxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        customtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        customtxt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabs(
        tabLayout: TabLayout,
        tabTitles: Array<String>
    ) {
        for (title in tabTitles) {
            val tab = tabLayout.newTab()
            // The inflated layout's root must be a LinearLayout with the title TextView as child
            // 0, since initPager casts both.
            val view = View.inflate(this, R.layout.bookshelf_item_menu, null)
            tab.customView = view
            val txt_title = view.findViewById<View>(R.id.txt_bookshelf_tab) as TextView
            txt_title.text = title
            tabLayout.addTab(tab)
        }
    }

    /**
     * Posts with a String response type; onFail returns false and onSuccess is empty, so the
     * response is not used here.
     */
    fun updateUserProfile(requestData: UserProfileRequest?) {
        val netUrl = Url.updateUserProfile
        post(
            netUrl, null, String::class.java, object : FFNetWorkCallBack<String>() {
                override fun onFail(body: String?): Boolean {
                    return false
                }

                override fun onSuccess(response: String) {

                }
            }, JSON.toJSON(requestData) as JSONObject
        )
    }

    fun toastVipInfo() {
        // The popup is anchored on viewPager and receives null and -1 for its other arguments.
        ReadBuyVipPop().readBuyVipWindow(viewPager, this, null, -1)
    }

    /**
     * Lets the caller supply the callback, with the response typed as UserProfileResponse instead
     * of String.
     */
    fun updateUserProfile(
        requestData: UserProfileRequest?,
        callBack: FFNetWorkCallBack<UserProfileResponse>?
    ) {
        val netUrl = Url.updateUserProfile
        post(
            netUrl,
            null,
            UserProfileResponse::class.java,
            callBack,
            JSON.toJSON(requestData) as JSONObject
        )
    }

}
