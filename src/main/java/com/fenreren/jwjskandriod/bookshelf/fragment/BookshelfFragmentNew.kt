/*
 * Shows the bookshelf screen: it inflates a view binding, adds one titled tab to the toolbar,
 * wires click handlers that open other activities or popups, and embeds a CollectFragment in the
 * view_collection container. onViewCreated sets up the toolbar, the widgets, the listeners and
 * then the pager. Menu actions and the two public refresh methods all forward to the
 * collectFragment property. Each onResume re-subscribes to background changes on LiveDataBus and
 * then sets the header image from the stored "app_bg" preference.
 */
package com.fenreren.jwjskandriod.bookshelf.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookManageActivity
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus
import com.fenreren.jwjskandriod.bookshelf.activity.RecentReadActivity
import com.fenreren.jwjskandriod.bookshelf.activity.UpdatesAttentionActivity
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentBookshelfNewBinding
import com.fenreren.jwjskandriod.fragment.CollectFragment
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.search.activity.FindActivity
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.widget.PopFilter
import com.fenreren.jwjskandriod.widget.PopGroupSelector
import com.fenreren.jwjskandriod.widget.PopViewUtil

class BookshelfFragmentNew: BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBookshelfNewBinding

    /**
     * Created eagerly with this fragment. initPager may replace it with the instance the child
     * manager restored, so a reference read before onViewCreated can point to a fragment that is
     * never shown.
     */
    var collectFragment = CollectFragment()
        set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBookshelfNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initWidget()
        initListener()
        // Runs last; the listeners set up just before it only read collectFragment when clicked,
        // by which time initPager has settled the property.
        initPager()
    }

    /**
     * A value below BACKGROUND_RID.size selects that resource for the toolbar background; any
     * larger value falls back to white. For example, with a size of 8, a value of 7 picks the last
     * entry and 8 gives white.
     */
    private fun updateHeaderBg(integer: Int) {
        if (integer < UserInfoBg.BACKGROUND_RID.size) {
            //加载背景
            binding.includeMainToolbar.llBgVip.setBackgroundResource(UserInfoBg.BACKGROUND_RID[integer])
        } else {
            binding.includeMainToolbar.llBgVip.setBackgroundResource(R.color.white)
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered with the fragment itself as lifecycle owner, so it outlives
        // the view; the removeObservers call below keeps resumes from stacking observers.
        val liveDataBusTab: MutableLiveData<String> =
            LiveDataBus.get().with("data_bus_key_background", String::class.java)
        // s!! throws on a null post and parseInt throws on a non-numeric string. 9 loads the image
        // from UserInfoBg.background_rid, an index within BACKGROUND_RID picks that resource, and
        // anything else falls back to vip_bg_moren. The observer of the previous resume is removed first.
        liveDataBusTab.removeObservers(this)
        liveDataBusTab.observe(this) { s: String? ->
            if (Integer.parseInt(s!!) == 9) {
                FFImageLoader.loadImage(
                    context,
                    binding.llBgVipIm,
                    UserInfoBg.background_rid
                )
            } else if (Integer.parseInt(s) < UserInfoBg.BACKGROUND_RID.size) {
                binding.llBgVipIm.setImageResource(UserInfoBg.BACKGROUND_RID[Integer.parseInt(s)])
            } else {
                binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_moren)
            }
        }
        // The preference is read again in every branch. Values 0 to 8 map to fixed resources, for
        // example 4 gives vip_bg_three and 8 gives white. 9 uses the custom background_rid, and
        // any other stored value leaves the current image unchanged.
        if (PreUtils.getInt("app_bg", 0) == 0) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_five)
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_six)
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_seven)
        } else if (PreUtils.getInt("app_bg", 0) == 3) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_eight)
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_three)
        } else if (PreUtils.getInt("app_bg", 0) == 5) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_one)
        } else if (PreUtils.getInt("app_bg", 0) == 6) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_two)
        } else if (PreUtils.getInt("app_bg", 0) == 7) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_four)
        } else if (PreUtils.getInt("app_bg", 0) == 8) {
            binding.llBgVipIm.setImageResource(R.color.white)
        } else if (PreUtils.getInt("app_bg", 0) == 9) {
            // Only an http or https string is passed to the image loader; anything else falls back
            // to vip_bg_five, the same image as value 0.
            val urlIs = Common.isHttpOrHttpsUrl(UserInfoBg.background_rid)
            if (urlIs) {
                FFImageLoader.loadImage(
                    context,
                    binding.llBgVipIm,
                    UserInfoBg.background_rid
                )
            } else {
                binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_five)
            }
        }
    }

    private fun initToolbar() {
        binding.includeMainToolbar.btnMenu.visibility = View.VISIBLE
        binding.includeMainToolbar.btnFind.visibility = View.VISIBLE
        binding.includeMainToolbar.btnMenu.setImageResource(R.mipmap.icon_more)
        binding.includeMainToolbar.btnFind.setImageResource(R.mipmap.ic_search)
        // The binding is new each time the view is created, so this adds exactly one tab to a
        // fresh TabLayout.
        setTab(binding.includeMainToolbar.tabSuggestLayout, getString(R.string.bookshelf))
    }

    private fun setTab(tabLayout: TabLayout, title: String) {
        tabLayout.addTab(
            tabLayout.newTab().setText(title)
        )
    }

    private fun initWidget() {
        binding.tvTitle.text = getString(R.string.all_favorates)
        // Hides the type selector in the shared toolbar layout.
        binding.includeMainToolbar.rlSelectType.visibility = View.GONE
    }

    private fun initListener() {
        binding.flRecentRead.setOnClickListener {
            startActivity(
                Intent(context, RecentReadActivity::class.java)
            )
        }

        binding.flUpdatesAttention.setOnClickListener {
            // The screen opens only when isLogin returns true; otherwise nothing more happens
            // here.
            if (LoginUtils.isLogin(requireActivity())) {
                startActivity(
                    Intent(
                        context,
                        UpdatesAttentionActivity::class.java
                    )
                )
            }
        }

        // The group popup is anchored to the tapped add button.
        binding.ivAdd.setOnClickListener { view ->
            PopGroupSelector.popup(view, requireActivity());
        }

        //聚焦搜索
        binding.includeMainToolbar.btnFind.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    FindActivity::class.java
                )
            )
        }
        // The popup reports a position string. "1" and "2" switch the list layout, "3" opens book
        // management and "4" opens the filter. A null result or any other code does nothing.
        binding.includeMainToolbar.btnMenu.setOnClickListener { v ->
            PopViewUtil.initPopWindow(
                v, context, 0
            ) { position ->
                if (position != null) {
                    when (position) {
                        "1", "2" -> {
                            // toInt cannot throw here, because only "1" or "2" reach this branch,
                            // giving view type 1 or 2.
                            val viewType = position.toInt()
                            collectFragment.setViewType(viewType)
                            // Stores the chosen type in PreUtils under "ViewType" after applying
                            // it to the shown fragment.
                            PreUtils.setInt("ViewType", viewType)
                        }

                        "3" -> {
                            val intent = Intent(
                                activity,
                                BookManageActivity::class.java
                            )
                            // Passes the collect fragment's selected tab under "book_tab" to the
                            // manage screen.
                            intent.putExtra("book_tab", collectFragment.selectTab)
                            startActivity(intent)
                            // The analytics event is sent only while the fragment still has a
                            // context.
                            context?.let {
                                MobclickAgent.onEvent(it, "bookshelf_edit")
                            }
                        }

                        "4" -> {
                            val filter = PopFilter()
                            // The filter popup starts from the collect fragment's current screen
                            // response, and its callback writes the chosen result back.
                            filter.screenPopWindow(requireActivity(), collectFragment.getScreenResponse()) {
                                collectFragment.setScreenResponse(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards groupId to whichever CollectFragment instance the property holds at call time.
     */
    fun refreshBookshelf(groupId: String) {
        collectFragment.refreshBooks(groupId)
    }

    fun refreshGroup() {
        // Forwards to the collect fragment with no filtering of its own.
        collectFragment.refreshGroup()
    }

    /**
     * This attaches the instance currently held in collectFragment, or adopts the one the child
     * manager already holds in the container. refreshBookshelf, refreshGroup
     * and the menu actions all go through that property, so assigning a new fragment after this
     * point makes them act on one that is not shown.
     */
    private fun initPager() {
        // as? yields null when the container is empty or holds another fragment type, and in
        // either case a new one is added.
        val restored = childFragmentManager.findFragmentById(R.id.view_collection) as? CollectFragment
        if (restored != null) {
            collectFragment = restored
            // Returning here keeps a second CollectFragment from being added to the same
            // container.
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.view_collection, collectFragment)
        // commit only schedules the transaction, so the collect fragment's view does not exist yet
        // when initPager returns.
        transaction.commit()
    }
}
