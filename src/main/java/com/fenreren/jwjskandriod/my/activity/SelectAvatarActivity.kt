/*
 * Lets the user pick an avatar and a decoration on two pages of a ViewPager with custom-styled
 * tabs. afterCreate reads the current image URL and box from the intent into public fields and
 * builds one custom tab view per title. initPager then sets SelectAvatarAdapter and bolds the
 * first tab. Selecting a tab scrolls the pager and restyles every tab, so only the selected label
 * is 15sp bold and the rest are 12sp normal. updateUserProfile posts a profile request as a JSON
 * body to Url.updateUserProfile, and toastVipInfo opens a ReadBuyVipPop window at a given view.
 */
package com.fenreren.jwjskandriod.my.activity

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.adapter.SelectAvatarAdapter
import com.fenreren.jwjskandriod.widget.ReadBuyVipPop

class SelectAvatarActivity : BaseActivity() {
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null

    /**
     * Set from the ProfileImgUrl intent extra in afterCreate. It stays null when the extra is
     * absent.
     */
    var profileImgUrl:String?=null
    var backgroundBox:String?=null

    /**
     * Lazy because getString needs the activity's resources, which are not available while the
     * fields are being initialised.
     */
    private val TAB_TITLES by lazy {
        arrayOf(getString(R.string.portrait),getString(R.string.ornament))
    }
    private var adapter: SelectAvatarAdapter? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_select_avatar
    }

    /**
     * afterCreate and initPager dereference both views with !!, so they throw if either id is
     * missing from activity_select_avatar.
     */
    override fun findView() {
        viewPager = findViewById(R.id.vpHead)
        tabLayout = findViewById(R.id.tabHead)
    }

    override fun setListener() {
        setTitle(getString(R.string.modify_your_avatar_and_decorations))
    }

    override fun afterCreate() {
        profileImgUrl = intent.getStringExtra("ProfileImgUrl")
        backgroundBox = intent.getStringExtra("backgroundBox")
        // The tabs must exist before initPager runs, because it reads tab 0's custom view to style
        // it.
        setTabs(tabLayout!!, getLayoutInflater(), TAB_TITLES)
        initPager()
    }

    private fun setTabs(
        tabLayout: TabLayout,
        inflater: LayoutInflater,
        tabTitles: Array<String>
    ) {
        val tabLength =  tabTitles.size -1
        // tabLength is size minus one and the range adds one back, so i covers every index: with
        // two titles, i is 0 and then 1.
        for (i in 0 until tabLength + 1) {
            val tab =
                tabLayout.newTab()
            val view = inflater.inflate(
                R.layout.bookshelf_item_menu,
                null
            )
            tab.customView = view
            // initPager and onTabSelected later cast this custom view to LinearLayout and take
            // child 0 as the label. The item layout must keep that shape, or those casts fail.
            val textView = view
                .findViewById<View>(R.id.txt_bookshelf_tab) as TextView
            textView.text = tabTitles[i]
            tabLayout.addTab(tab)
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initPager() {
        val fragmentManager = supportFragmentManager
        adapter = SelectAvatarAdapter(fragmentManager)
        viewPager!!.adapter = adapter
        // Only tab 0 is styled here, because TabLayout selects the first tab it adds. The other
        // tabs keep the item layout's text style until a selection happens.
        val layout1 =
            tabLayout!!.getTabAt(0)!!.customView as LinearLayout?
        var textView = layout1!!.getChildAt(0) as TextView
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        viewPager!!.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.setCurrentItem(tab.position, true)
                // Every tab is restyled on each selection, because onTabUnselected is empty and
                // never resets the tab that lost focus.
                for (i in 0 until tabLayout!!.tabCount) {
                    val layout =
                        tabLayout?.getTabAt(i)?.customView as LinearLayout
                    var textView = layout.getChildAt(0) as TextView
                    if (tab.position == i) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun updateUserProfile(request: UserProfileRequest){
        val url = Url.updateUserProfile
        // onFail returns false and onSuccess ignores the response, so the caller gets no result
        // from this request.
        val netWorkCallBack: FFNetWorkCallBack<String> = object : FFNetWorkCallBack<String>() {
            override fun onFail(response: String?): Boolean {
                return false
            }

            override fun onSuccess(response: String) {

            }

        }
        // 调用fastjson的方法,将request数据转化为json
        val jsonObject : JSONObject = JSON.toJSON(request) as JSONObject

        // The String::class.java response type matches the callback's FFNetWorkCallBack<String>
        // type parameter. The fastjson object built from the request is passed as the last
        // argument.
        post(url,"",String::class.java,netWorkCallBack,jsonObject)

    }

    /**
     * 查看vip特权
     */
    fun toastVipInfo(view: View) {
        var readBuyVip = ReadBuyVipPop()
        // A new popup is created on every call. It is anchored at the view passed in, and null and
        // -1 are passed to readBuyVipWindow as they are.
        readBuyVip.readBuyVipWindow(view, this, null, -1)
    }
}
