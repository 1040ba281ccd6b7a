/*
 * Builds the bookshelf screen: two custom tabs over a ViewPager filled by BookshelfAdapter, a
 * header background image, a today's-reading-time label, and buttons for search, filtering and
 * editing. onCreateView must run first, because it binds the views, adds the tabs through setTabs
 * and then calls initPager to link pager and tabs; onResume, onClick and setRefresh all rely on
 * those fields through lateinit and !!. Each onResume reapplies the background and requests the
 * reading time. The pages are looked up with getFragemtn by their pager tag, and the mSelect flag,
 * set on each tab change, picks which page's filter popup the filter button opens.
 */
package com.fenreren.jwjskandriod.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookManageActivity
import com.fenreren.jwjskandriod.adapter.BookshelfAdapter
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus
import com.fenreren.jwjskandriod.bookshelf.fragment.RecentlyFragment
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.VipDistanceResponse
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.search.activity.FindActivity
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.widget.PopFilter
import com.fenreren.jwjskandriod.widget.ReadingHistoryPop

class BookshelfFragment : BaseFragment(), View.OnClickListener {
    private lateinit var view: View
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    private var adapter: BookshelfAdapter? = null
    /**
     * True while any tab other than the first is selected; onClick reads it to pick between the
     * reading-history popup and the collect filter popup.
     */
    private var mSelect = false
    private var llBgVip: LinearLayout? = null
    private var tvRealtime: TextView? = null
    private var viewBook: View? = null
    private var ll_bg_vip_im: ImageView? = null
    private lateinit var tvEdit: TextView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view = inflater!!.inflate(R.layout.fragment_bookshelf, container, false)
        viewPager = view.findViewById(R.id.view_book_pager)
        tabLayout = view.findViewById(R.id.tab_book_layout)
        ll_bg_vip_im = view.findViewById(R.id.ll_bg_vip_im) //书籍列表背景图
        val view5 = view.findViewById<ImageView>(R.id.img_find)
        val view7 = view.findViewById<ImageView>(R.id.img_gengduo)
        val view9 = view.findViewById<TextView>(R.id.tv_saixuan)
        tvEdit = view.findViewById(R.id.tv_bianji)
        llBgVip = view.findViewById(R.id.ll_bg_vip)
        tvRealtime = view.findViewById(R.id.tv_readtime)
        viewBook = view.findViewById(R.id.view_book)
        // Two titles give two tabs, matching the two page indexes (0 and 1) that onClick and
        // setRefresh look up.
        val tabs = arrayOf(this.getString(R.string.all_favorates), this.getString(R.string.bookshelf_recent_read)) //获取菜单信息集合
        // setTabs must run before initPager, since initPager reads tab 0's custom view and would
        // fail on a missing tab.
        setTabs(tabLayout, tabs)
        initPager()
        view5.setOnClickListener(this)
        view7.setOnClickListener(this)
        view9.setOnClickListener(this)
        tvEdit.setOnClickListener(this)

        return view
    }

    override fun onResume() {
        super.onResume()

        // The observer is replaced on every resume, tied to this fragment's lifecycle. Id 9 loads
        // the custom background from UserInfoBg.background_rid. Ids below BACKGROUND_RID.size pick
        // a bundled image, and anything else falls back to the default.
        LiveDataBus.get().with("data_bus_key_background", String::class.java).removeObservers(this)
        LiveDataBus.get().with("data_bus_key_background", String::class.java).observe(this) { id ->
            if (id.toInt() == 9) {
                FFImageLoader.loadImage(context, ll_bg_vip_im, UserInfoBg.background_rid)
            } else if (id.toInt() < UserInfoBg.BACKGROUND_RID.size) {
                ll_bg_vip_im!!.setImageResource(UserInfoBg.BACKGROUND_RID[id.toInt()])
            } else {
                ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_moren)
            }
        }
        // The saved "app_bg" value picks the header image: 0 to 7 map to bundled images, 8 uses a
        // white color, and 9 loads the URL in UserInfoBg.background_rid. Any other value leaves
        // the image unchanged.
        if (PreUtils.getInt("app_bg", 0) == 0) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_five)
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_six)
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_seven)
        } else if (PreUtils.getInt("app_bg", 0) == 3) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_eight)
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_three)
        } else if (PreUtils.getInt("app_bg", 0) == 5) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_one)
        } else if (PreUtils.getInt("app_bg", 0) == 6) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_two)
        } else if (PreUtils.getInt("app_bg", 0) == 7) {
            ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_four)
        } else if (PreUtils.getInt("app_bg", 0) == 8) {
            ll_bg_vip_im!!.setImageResource(R.color.white)
        } else if (PreUtils.getInt("app_bg", 0) == 9) {
            // A background_rid that is not an http or https URL falls back to the same image as
            // value 0.
            if (Common.isHttpOrHttpsUrl(UserInfoBg.background_rid)) {
                FFImageLoader.loadImage(context, ll_bg_vip_im, UserInfoBg.background_rid)
            } else {
                ll_bg_vip_im!!.setImageResource(R.mipmap.vip_bg_five)
            }
        }
        // Shows 0 first so the label is filled before the request returns; if the request fails or
        // answers with a code other than 200, the 0 stays.
        tvRealtime!!.text = String.format(getString(R.string.bookshelf_today_read_time), 0)

        context?.let { MobclickAgent.onEvent(it, "BookshelfSift") }

        todayReadingTime()
    }

    private fun initPager() {
        adapter = BookshelfAdapter(childFragmentManager)
        viewPager!!.adapter = adapter
        // The first tab is selected automatically when setTabs adds it, before the listener below
        // exists, so its bold 15sp style is set here by hand.
        val ll = tabLayout!!.getTabAt(0)!!.customView as LinearLayout
        val tab = ll.getChildAt(0) as TextView
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // This keeps the tab strip following pager swipes, while onTabSelected drives the pager
        // from tab taps, so both stay in step.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Example: tapping the recent-reading tab (position 1) sets mSelect to true and
                // hides the edit button and view_book, which only apply to the collect page.
                mSelect = tab.position != 0
                viewPager!!.setCurrentItem(tab.position, true)
                val tabCount = tabLayout!!.tabCount
                when (tab.position) {
                    0 -> {
                        tvEdit.visibility = View.VISIBLE
                        viewBook!!.visibility = View.VISIBLE
                    }
                    else -> {
                        tvEdit.visibility = View.GONE
                        viewBook!!.visibility = View.GONE
                        context?.let { MobclickAgent.onEvent(it, "Page_Bookshelf_RecentRead") }
                    }
                }
                // Restyles every tab on each selection, so exactly one tab is bold at 15sp and the
                // others are normal at 12sp.
                for (i in 0 until tabCount) {
                    if (tab.position == i) {
                        //收藏与最近阅读选中
                        val layout = tabLayout!!.getTabAt(i)!!.customView as LinearLayout
                        val txt = layout.getChildAt(0) as TextView
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        //设置选中时字体为粗体，未选中时正常显示
                        txt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        val layout = tabLayout!!.getTabAt(i)!!.customView as LinearLayout
                        val txt = layout.getChildAt(0) as TextView
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        //设置选中时字体为粗体，未选中时正常显示
                        txt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabs(tabLayout: TabLayout?, tabs: Array<String>) {
        for (tab in tabs) {
            val newTab = tabLayout!!.newTab()
            // The layout is inflated with no parent. Its root must be a LinearLayout whose child 0
            // is txt_bookshelf_tab, because initPager and onTabSelected cast getChildAt(0) to
            // TextView.
            val customView = View.inflate(requireContext(), R.layout.bookshelf_item_menu, null)
            newTab.customView = customView
            val tv = customView.findViewById<TextView>(R.id.txt_bookshelf_tab)
            tv.text = tab
            tabLayout.addTab(newTab)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.img_find) {
            startActivity(Intent(activity, FindActivity::class.java))
        } else if (v.id == R.id.img_gengduo) {
            // 暂无操作
        } else if (v.id == R.id.tv_saixuan) {
            if (mSelect) {
                // Page 1 must already exist in the child FragmentManager; a null result from
                // getFragemtn fails the cast to RecentlyFragment.
                val fragemtn = getFragemtn(adapter!!.fragmentManager, R.id.view_book_pager, 1) as RecentlyFragment
                val readingHistoryPop = ReadingHistoryPop()
                // The popup is seeded with the page's current filter value, and the chosen value
                // is written back into that same page through setScreenResponse.
                readingHistoryPop.readingHistoryPopWindow(v, requireActivity(), fragemtn.getScreenResponse_2(), object : ReadingHistoryPop.ReadingHistoryListener {
                    override fun onValueClick(data: String?) {
                        fragemtn.setScreenResponse(data)
                    }
                })
                context?.let { MobclickAgent.onEvent(it, "BookshelfListMode") }
            } else {
                val fragemtn = getFragemtn(adapter!!.fragmentManager, R.id.view_book_pager, 0) as CollectFragment
                val popfilter = PopFilter()
                // Same round trip for the collect page: the current filter goes into PopFilter,
                // and the picked string goes back to the fragment.
                popfilter.screenPopWindow(requireActivity(), fragemtn.getScreenResponse()) { data: String ->
                    fragemtn.setScreenResponse(data)
                }
            }
        } else if (v.id == R.id.tv_bianji) {
            val fragemtn = getFragemtn(adapter!!.fragmentManager, R.id.view_book_pager, 0) as CollectFragment
            val intent = Intent(activity, BookManageActivity::class.java)
            // Passes the collect page's current selectTab as the "book_tab" extra, so the manage
            // screen receives the collect page's current tab.
            intent.putExtra("book_tab", fragemtn.selectTab)
            startActivity(intent)
            context?.let { MobclickAgent.onEvent(it, "bookshelf_edit") }
        }
    }


    /**
     * Builds a tag of the form android:switcher:<viewId>:<index>, the tag FragmentPagerAdapter
     * gives its pages. It returns null when no fragment has that tag, for example when the page
     * has not been created yet.
     */
    fun getFragemtn(fragmentManager: FragmentManager, viewId: Int, index: Long): Fragment? {
        return fragmentManager.findFragmentByTag("android:switcher:" + viewId + ":" + index)
    }

    //今日阅读时长
    private fun todayReadingTime() {
        (activity as FFBaseActivity).post<VipDistanceResponse>(Url.todayReadingTime, null, VipDistanceResponse::class.java, object : FFNetWorkCallBack<VipDistanceResponse>() {
            // The request goes through the host activity with a null body, so the fragment must be
            // attached to an FFBaseActivity; any other host fails the cast.
            override fun onSuccess(userInfResponse: VipDistanceResponse) {
                if (userInfResponse.code == 200) {
                    // Values above 60 are split into hours and minutes; for example, 135 gives 135
                    // / 60 = 2 hours and 135 % 60 = 15 minutes. A value of exactly 60 takes the
                    // else branch and is shown as 60.
                    if (userInfResponse.data > 60) {
                        tvRealtime!!.text = String.format(getString(R.string.bookshelf_today_read_time) + (userInfResponse.data / 60)) + getString(R.string.hour) + userInfResponse.data % 60 + getString(R.string.minute)
                    } else {
                        tvRealtime!!.text = String.format(getString(R.string.bookshelf_today_read_time), userInfResponse.data)
                    }
                }
            }

            // A failed request leaves the label at the 0 set in onResume.
            override fun onFail(userInfResponse: VipDistanceResponse?): Boolean {
                return false
            }
        })
    }

    /**
     * Refreshes one page from outside by calling that page fragment's onResume directly, without
     * waiting for a lifecycle change.
     */
    fun setRefresh(item: Int) {
        viewPager?.let {
            val select = it.currentItem
            // An item below 0, or at or above the pager's child view count, falls back to the
            // current page. For example, item -1 with page 1 showing refreshes page 1.
            val pos = if (item >= it.childCount || item < 0) select else item
            // Position 0 is the collect page and any other position the recent-reading page, the
            // same split used in onTabSelected.
            if (pos == 0) {
                val fragemtn = getFragemtn(adapter!!.fragmentManager, R.id.view_book_pager, 0) as CollectFragment
                fragemtn.onResume()
            } else {
                val fragemtn = getFragemtn(adapter!!.fragmentManager, R.id.view_book_pager, 1) as RecentlyFragment
                fragemtn.onResume()
            }
        }
    }
}
