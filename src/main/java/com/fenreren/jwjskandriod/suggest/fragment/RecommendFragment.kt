/*
 * Hosts the recommendation screen. It has a toolbar with a scrollable tab strip tied to a
 * ViewPager of child pages, a category filter popup and a themed header background. On view
 * creation it reads the tab list saved in preferences as JSON and keeps only the tabs flagged
 * visible for the current app language. It then builds custom tab views, attaches the pager
 * adapter and restores the last chosen tab. Swipes select tabs and tab clicks move the pager,
 * while EventBus and LiveEventBus messages can jump to a tab by position. listBean is the shared
 * state every step indexes, so initTabLayout must run before initPager and initCurrentFragment.
 */
package com.fenreren.jwjskandriod.suggest.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentNewSuggestMainBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.model.bean.WebTabResEvent
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.search.activity.FindActivity
import com.fenreren.jwjskandriod.suggest.adapter.MainSuggestAdapter
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.fenreren.jwjskandriod.widget.PopViewUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendFragment : BaseFragment() {

    private lateinit var dataBinding: FragmentNewSuggestMainBinding
    /**
     * Visible tabs in display order. A position here is also the pager page and the TabLayout tab,
     * so every position arriving from an event is checked against this list's size.
     */
    private var listBean = ArrayList<LoginResponse.DataBean.BookCenterTabBean>()
    private var adapter: MainSuggestAdapter? = null
    /**
     * Position of the restored tab. setTab reads it to style the selected tab, but setTab runs
     * before initCurrentFragment updates it. On the first build it is still 0, so tab 0 is drawn
     * bold until the selection listener restyles tabs.
     */
    private var index : Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. dataBinding is lateinit, so every view
        // access must come after this.
        dataBinding = FragmentNewSuggestMainBinding.inflate(inflater, container, false)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again when the view is recreated while this instance lives on, and
        // unregistering happens only in onDestroy. Registering the same subscriber twice makes
        // EventBus throw, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initToolbar()
        initData()
        initListener()

        // Logs an analytics event each time the view is created.
        MobclickAgent.onEvent(requireContext(), "tuijian")
    }

    private fun initToolbar() {
        dataBinding.includeMainToolbar.btnMenu.visibility = View.VISIBLE
        dataBinding.includeMainToolbar.btnFind.visibility = View.GONE
        dataBinding.includeMainToolbar.tabSuggestLayout.visibility = View.VISIBLE
        dataBinding.includeMainToolbar.btnMenu.setImageResource(R.mipmap.ic_search)
        dataBinding.includeMainToolbar.rlSelectType.setBackgroundResource(R.drawable.bg_un_select_white)
    }

    private fun initData() {
        setQueryDefault()
        initTabLayout()
        initPager()
        // Runs after the adapter is attached, so setting currentItem has pages to move to.
        initCurrentFragment()
    }

    private fun initListener() {
        dataBinding.includeMainToolbar.btnMenu.setOnClickListener {
            startActivity(Intent(activity, FindActivity::class.java))
        }
        dataBinding.includeMainToolbar.btnFind.setOnClickListener {
        }
        dataBinding.includeMainToolbar.rlSelectType.setOnClickListener {
            dataBinding.includeMainToolbar.tvSelectType.apply {
                PopViewUtil.showSelectTypePop(this, dataBinding.includeMainToolbar.rlSelectType , activity, object : PopViewUtil.PopDismissListener{
                    // Maps the popup choice to a tabId. For example, choice "3" becomes "1", which
                    // setQueryDefault later shows as the yanqing label. Choice "1" and any unknown
                    // choice both become the empty id, meaning all.
                    override fun onOkClick(group : String?) {
                        // 弹窗选项转换为请求用的 tabId
                        val tabId =  when (group) {
                            "1" -> {
                                ""
                            }
                            "2" -> {
                                "2"
                            }
                            "3" -> {
                                "1"
                            }
                            else -> {
                                ""
                            }
                        }
                        // Persisted so setQueryDefault restores the label the next time the view
                        // is created. The id is then posted on query_data_by_data for any observer
                        // of that key.
                        PreUtils.setString("tab_id_by_login_use_type", tabId)

                        LiveEventBus.get(
                            "query_data_by_data",
                            String::class.java
                        ).post(tabId)
                    }
                })
            }
        }
    }

    /**
     * 1：言情 2：纯爱 空：全部
     */
    private fun setQueryDefault() {
        val tabId = PreUtils.getString("tab_id_by_login_use_type", "")
        // Any other stored value leaves the label as the layout defined it.
        when (tabId) {
            "" -> {//全部
                dataBinding.includeMainToolbar.tvSelectType.text = activity?.getString(R.string.all)
            }
            "1" -> {//言情
                dataBinding.includeMainToolbar.tvSelectType.text = activity?.getString(R.string.yanqing)
            }
            "2" -> {//纯爱
                dataBinding.includeMainToolbar.tvSelectType.text = activity?.getString(R.string.chunaiai)
            }
            else ->{
            }
        }
    }

    private fun initCurrentFragment() {
        // The last tab is stored as a JSON object. It is matched by tabId rather than by position,
        // so the match still holds after language filtering shifts positions.
        val value = PreUtils.getString("TAB_ITEM_SUGGEST_TO_TYPES", "")
        if (!TextUtils.isEmpty(value)) {
            val item = JSON.parseObject(value, LoginResponse.DataBean.BookCenterTabBean::class.java)
            // This early return also skips registering the sub-tab observer below.
            if (item == null || listBean.isEmpty()) {
                return
            }
            // The loop does not stop at the first match, so with duplicate tabIds the last one
            // wins. Setting currentItem makes the page listener select the matching tab.
            for (tab in listBean) {
                if (tab.tabId == item.tabId) {
                    index = listBean.indexOf(tab)
                    dataBinding.viewSuggestPager.currentItem = index!!
                }
            }
        }
        // The observer is bound to viewLifecycleOwner, so it ends with the view. A position of 3
        // on a list of 2 tabs is ignored.
        LiveEventBus.get(
            "data_recommend_sub_tab",
            Int::class.java
        ).observe(viewLifecycleOwner) {
            if (!listBean.isNullOrEmpty()) {
                if (listBean.size > it){
                    dataBinding.viewSuggestPager.currentItem = it
                    val tab = dataBinding.includeMainToolbar.tabSuggestLayout.getTabAt(it)
                    tab?.select()
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it changes views. tabPos must be below listBean.size;
     * with 4 tabs, position 4 is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebTabResEvent(event: WebTabResEvent) {
        val tabPos = event.tabPos
        if (listBean.isNullOrEmpty()){
            return
        }
        if (listBean.size > tabPos){
            dataBinding.viewSuggestPager.currentItem = tabPos
            val tab = dataBinding.includeMainToolbar.tabSuggestLayout.getTabAt(tabPos)
            tab?.select()
        }
    }

    /**
     * Builds one tab per item using the bookshelf_item_menu custom view. The tab at index gets the
     * text_24 bold style and the others get text_15 normal, the same styles the selection listener
     * applies later.
     */
    private fun setTab(
        tabLayout: TabLayout,
        data: ArrayList<LoginResponse.DataBean.BookCenterTabBean>
    ) {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Cleared first so repeated calls do not append duplicate tabs.
        tabLayout.removeAllTabs()
        data.forEachIndexed { i, it ->
            val tab = tabLayout.newTab()
            val view = View.inflate(tabLayout.context, R.layout.bookshelf_item_menu, null)
            tab.customView = view
            val tabTitle = view.findViewById<TextView>(R.id.txt_bookshelf_tab)
            tabTitle.text = it.name
            if (index == i) {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_24))
                tabTitle.setTypeface(null, Typeface.BOLD)
            } else {
                tabTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_15)
                )
                tabTitle.setTypeface(null, Typeface.NORMAL)
            }
            tabLayout.addTab(tab)
        }
    }

    /**
     * If no list is stored, listBean stays as it was and no tabs are built. On the first build
     * that leaves the pager empty.
     */
    private fun initTabLayout() {
        val tabStr =
            PreUtils.getString("TAB_RECOMMEND_TABS_LIST", "")
        if (!TextUtils.isEmpty(tabStr)) {
            listBean.clear()
            val listBeanData = JSON.parseArray(
                tabStr,
                LoginResponse.DataBean.BookCenterTabBean::class.java
            )
            if (!listBeanData.isNullOrEmpty()){
                listBean.addAll(listBeanData)
            }
            // Filtering returns a new list that replaces the field. An empty or
            // unparsable-to-empty stored array yields an empty list.
            listBean = getNewTabList(listBean)

            dataBinding.includeMainToolbar.tabSuggestLayout.run {
                setTab(this, listBean)
            }

        }

    }


    /**
     * 获取 语言地区
     */
    private fun getLanguage() :String{
        // Exact codes are matched first, then a lowercase substring test runs. For example,
        // "en-GB" contains neither "tw" nor "cn" and is not "en-US", so it falls through to TW.
        // The result is always TW, CN or EN.
        val spLang = LocaleUtils.getSpLang()

        return when (spLang) {
            "zh-Hant-TW", "zh-TW" -> {
                "TW"
            }
            "zh-Hans-CN", "zh-CN" -> {
                "CN"
            }
            else -> if (spLang.lowercase(Locale.ROOT).contains("tw")){
                // 如果转换为小写字母后 字符串中包含 “tw” ，返回繁体
                "TW"
            }else if (spLang.lowercase(Locale.ROOT).contains("cn")){
                // 如果转换为小写字母后 字符串中包含 “cn” ，返回简体
                "CN"
            } else if (spLang == "en-US"){
                "EN"
            }else { // 其他语言默认繁体
                "TW"
            }
        }
    }

    /**
     * 根据不同的语言  获取listBean中对应的数据  显示
     */
    private fun getNewTabList(listBean : ArrayList<LoginResponse.DataBean.BookCenterTabBean>) :ArrayList<LoginResponse.DataBean.BookCenterTabBean>{
        val list = ArrayList<LoginResponse.DataBean.BookCenterTabBean>()
        if (!listBean.isNullOrEmpty()){
            // TW and CN share the isShowYn flag, and EN uses isShowYnEn. Since getLanguage returns
            // only these three values, each tab is tested against exactly one flag.
            if (getLanguage() == "TW" || getLanguage() == "CN"){
                for (bookBean in listBean){
                    if (bookBean.isShowYn){
                        list.add(bookBean)
                    }
                }
            }
            if (getLanguage() == "EN"){
                for (bookBean in listBean){
                    if (bookBean.isShowYnEn){
                        list.add(bookBean)
                    }
                }
            }
        }
        return list
    }

    private fun initPager() {
        // Built on childFragmentManager, so the pages are nested under this fragment.
        adapter = MainSuggestAdapter(childFragmentManager)
        if (listBean.isNotEmpty()) {
            adapter?.setList(listBean)
        }
        dataBinding.viewSuggestPager.adapter = adapter
        // Swipes update the tab strip, and the tab listener below moves the pager, so the two stay
        // in step.
        dataBinding.viewSuggestPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(dataBinding.includeMainToolbar.tabSuggestLayout)
        )
        dataBinding.includeMainToolbar.tabSuggestLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The select-type button is shown on every tab selection.
                dataBinding.includeMainToolbar.rlSelectType.visibility = View.VISIBLE
                val tvSubTabTxt = tab.customView?.findViewById<TextView>(R.id.txt_bookshelf_tab)
                tvSubTabTxt?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_24)
                )

                tab.customView?.findViewById<TextView>(R.id.txt_bookshelf_tab)
                    ?.setTypeface(null, Typeface.BOLD)

                // With smoothScroll false, the pager jumps straight to the page without animation.
                dataBinding.viewSuggestPager.setCurrentItem(tab.position, false)
            }

            // Restores the unselected style so only one tab appears large and bold.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.txt_bookshelf_tab)
                    ?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text_15)
                    )

                tab.customView?.findViewById<TextView>(R.id.txt_bookshelf_tab)
                    ?.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }


    /**
     * Asks each NewSuggestFragment and RecommendedTagsFragment found in the adapter's fragment
     * manager to reload. Fragments of other types are skipped, and nothing happens before the
     * adapter exists.
     */
    fun refresh() {
        adapter?.fragmentManager?.fragments?.forEach {
            when (it) {
                is NewSuggestFragment -> {
                    it.refresh()
                }
                is RecommendedTagsFragment -> {
                    it.refresh()
                }
            }
        }
    }

    /**
     * Returns true the first time it runs on a given day for the stored EMAIL. The map under
     * EMAIL_TAB keeps each email's last date in yyyy-MM-dd form. If that date differs from today,
     * today is saved and true is returned; a second call on the same day returns false. An empty
     * email returns false without touching the map.
     */
    private fun isFirstLaunch(): Boolean {
        var isFirstLaunch = false
        var obj = PreUtils.getMap("EMAIL_TAB")
        if (obj == null) {
            obj = HashMap<String, String?>()
        }
        val ACache = obj as MutableMap<String, String?>
        val current = Calendar.getInstance()
        val formatter: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val format: String = formatter.format(current.getTime())
        val email = PreUtils.getString("EMAIL", "")
        if (TextUtils.isEmpty(email)) {
            return false
        }
        // A key present with a null value is treated as today, so the result is false. An absent
        // key yields null, which counts as a first launch.
        val date = if (ACache.containsKey(email)) ACache[email] ?: format else null
        if (format != date) {
            ACache[email] = format
            PreUtils.setMapString("EMAIL_TAB", ACache)
            isFirstLaunch = true
        }
        return isFirstLaunch
    }

    /**
     * 设置顶部背景
     */
    private fun updateHeaderBg(lv : Int){
        // lv indexes BACKGROUND_RID, and levels at or beyond its size fall back to white.
        if (lv < UserInfoBg.BACKGROUND_RID.size){
            dataBinding.includeMainToolbar.llBgVip.setBackgroundResource(UserInfoBg.BACKGROUND_RID[lv])
        }else{
            dataBinding.includeMainToolbar.llBgVip.setBackgroundResource(R.color.white)
        }
    }


    /**
     * The posted string must parse as an integer, otherwise parseInt throws. The value 9 loads the
     * custom image from UserInfoBg.background_rid. Other values index BACKGROUND_RID, falling back
     * to vip_bg_moren when out of range.
     */
    private val backgroundObserver = Observer<String> {
                if (Integer.parseInt(it) == 9) {
                    FFImageLoader.loadImage(context,dataBinding.llBgVipIm, UserInfoBg.background_rid)
                } else {
                    if (Integer.parseInt(it) < UserInfoBg.BACKGROUND_RID.size) {
                        dataBinding.llBgVipIm.setImageResource(UserInfoBg.BACKGROUND_RID[Integer.parseInt(it)])
                    }else{
                        dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_moren)
                    }
                }

            }

    override fun onResume() {
        super.onResume()
        // Follows background changes posted on data_bus_key_background. The stored app_bg below
        // sets the image for this resume.
        LiveDataBus.get()
            .with("data_bus_key_background", String::class.java).observe(this, backgroundObserver)
        //更换背景
        if (PreUtils.getInt("app_bg", 0) == 0) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_five)
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_six)
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_seven)
        } else if (PreUtils.getInt("app_bg", 0) == 3) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_eight)
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_three)
        } else if (PreUtils.getInt("app_bg", 0) == 5) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_one)
        } else if (PreUtils.getInt("app_bg", 0) == 6) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_two)
        } else if (PreUtils.getInt("app_bg", 0) == 7) {
            dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_four)
        } else if (PreUtils.getInt("app_bg", 0) == 8) {
            dataBinding.llBgVipIm.setImageResource(R.color.white)
        }else if (PreUtils.getInt("app_bg", 0) == 9) {
            // For 9, the saved address is loaded only when it is an http or https URL; otherwise
            // vip_bg_five is used, the same as for 0. Values outside 0 to 9 leave the image
            // unchanged.
            if (Common.isHttpOrHttpsUrl(UserInfoBg.background_rid)) {
                FFImageLoader.loadImage(context,dataBinding.llBgVipIm, UserInfoBg.background_rid)
            }else{
                dataBinding.llBgVipIm.setImageResource(R.mipmap.vip_bg_five)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in onViewCreated. It runs in onDestroy rather than
        // onDestroyView, which is why that guard is needed when the view is recreated.
        EventBus.getDefault().unregister(this)
    }
}
