/*
 * Builds a library screen that shows a tag tree and a rotating strip of book-list titles. When the
 * view is created, it hides toolbar buttons, adds one tab and wires clicks. It then requests the
 * tag tree and the first page of book lists. The tree's top-level labels fill a radio group, and
 * the top-level nodes fill a recycler view; StackDemoUtils links the two through indexList so that
 * a checked button scrolls the list. onResume and onPause start and stop the title scroller, and
 * onResume also re-subscribes to background changes and applies the stored "app_bg" choice.
 * goToSee picks a destination from the stored DEEP_ENTRY_NAME value.
 */
package com.fenreren.jwjskandriod.stack.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentStackNewBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.my.activity.BookListActivity
import com.fenreren.jwjskandriod.my.data.UserInfoBg.BACKGROUND_RID
import com.fenreren.jwjskandriod.my.data.UserInfoBg.background_rid
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse
import com.fenreren.jwjskandriod.search.activity.FindActivity
import com.fenreren.jwjskandriod.stack.activity.DeepSearchActivity
import com.fenreren.jwjskandriod.stack.activity.TabStackActivity
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.data.TagMapResponse
import com.fenreren.jwjskandriod.stack.tools.StackDemoUtils
import com.fenreren.jwjskandriod.util.Common

class LibraryFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every other member reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentStackNewBinding


    /**
     * Top-level labels from the tag response, one per radio button; rightList and indexList are
     * filled from the same response.
     */
    private val leftList = mutableListOf<String>()
    private val rightList = mutableListOf<Children>()
    /**
     * For each node, holds rightList.size right after that node is added, so three nodes give [1,
     * 2, 3].
     */
    private val indexList = mutableListOf<Int>()

    /**
     * goToSee compares the stored DEEP_ENTRY_NAME string against these constants' name values.
     */
    enum class EntryMode {
        DEEP_BOOK_LIST,//深度书单
        DEEP_SELF_SEARCH,//深度自搜（Tab）
    }

    companion object {
        const val DEEP_ENTRY_NAME = "DEEP_ENTRY_NAME"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        binding = FragmentStackNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeMainToolbar.rlSelectType.visibility = View.GONE
        // Toolbar and listeners are set before the requests start, because the response callbacks
        // write into views through binding.
        initToolbar()
        initListener()
        getTagMapping()
        getListBookGroup()
    }

    /**
     * Indexes BACKGROUND_RID with the given value; any index at or past its size falls back to
     * plain white.
     */
    private fun updateHeaderBg(integer: Int) {
        if (integer < BACKGROUND_RID.size) {
            binding.includeMainToolbar.llBgVip.setBackgroundResource(
                BACKGROUND_RID[integer]
            )
        } else {
            binding.includeMainToolbar.llBgVip.setBackgroundResource(R.color.white)
        }
    }


    override fun onResume() {
        super.onResume()
        // Resumes only a paused scroller, matching onPause, which stops it only while it is
        // scrolling.
        if (binding.tvDimensionIntro.isPause) {
            binding.tvDimensionIntro.startAutoScroll()
        }
        // Clears this owner's earlier observer first, so repeated onResume calls do not pile up
        // duplicate observers.
        LiveDataBus.get().with("data_bus_key_background", String::class.java)
            .removeObservers(this)
        LiveDataBus.get().with("data_bus_key_background", String::class.java)
            .observe(this, Observer {
                // The bus value is a numeric string: 9 loads background_rid through the image
                // loader, values below BACKGROUND_RID.size index that array, and anything else
                // shows vip_bg_moren.
                val integer = Integer.parseInt(it)
                if (integer == 9) {
                    FFImageLoader.loadImage(context,
                        binding.llBgVipIm, background_rid)
                } else {
                    if (Integer.parseInt(it) < BACKGROUND_RID.size) {
                        binding.llBgVipIm.setImageResource(
                            BACKGROUND_RID[Integer.parseInt(it)]
                        )
                    } else {
                        binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_moren)
                    }
                }
            })

        // Maps the stored "app_bg" value 0 to 8 onto fixed images, for example 4 gives
        // vip_bg_three. Value 9 loads background_rid only when it is an http or https URL. Any
        // other value leaves the image as it was.
        if (PreUtils.getInt(
                "app_bg",
                0
            ) == 0
        ) {
            binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_five)
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            binding.llBgVipIm.setImageResource(
                R.mipmap.vip_bg_six
            )
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            binding.llBgVipIm.setImageResource(
                R.mipmap.vip_bg_seven
            )
        } else if (PreUtils.getInt("app_bg", 0) == 3) {
            binding.llBgVipIm.setImageResource(
                R.mipmap.vip_bg_eight
            )
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            binding.llBgVipIm.setImageResource(
                R.mipmap.vip_bg_three
            )
        } else if (PreUtils.getInt("app_bg", 0) == 5) {
            binding.llBgVipIm.setImageResource(
                R.mipmap.vip_bg_one
            )
        } else if (PreUtils.getInt("app_bg", 0) == 6) {
            binding.llBgVipIm.setImageResource(
                R.mipmap.vip_bg_two
            )
        } else if (PreUtils.getInt("app_bg", 0) == 7) {
            binding.llBgVipIm.setImageResource(
                R.mipmap.vip_bg_four
            )
        } else if (PreUtils.getInt("app_bg", 0) == 8) {
            binding.llBgVipIm.setImageResource(R.color.white)
        } else if (PreUtils.getInt("app_bg", 0) == 9) {
            if (Common.isHttpOrHttpsUrl(background_rid)) {
                FFImageLoader.loadImage(getContext(),
                    binding.llBgVipIm, background_rid)
            } else {
                binding.llBgVipIm.setImageResource(R.mipmap.vip_bg_five)
            }
        }
    }

    private fun getTagMapping() {
        // Request body for the tag tree, with both flags false.
        val data = JSONObject().also {
            it["isAll"] = false
            it["isJson"] = false
        }
        Bizz.tagMapping(data) { response: TagMapResponse ->
            run {
                // A null label becomes an empty string, so every node still gets a button and the
                // buttons stay aligned with rightList.
                val menuItems = response.data?.children?.map { menuItem ->
                    menuItem.label ?: ""
                }
                leftList.clear()
                leftList.addAll(menuItems ?: listOf())

                // The checked-change listener scrolls rvStack to the node in rightList that
                // matches the checked button; its trailing callback does nothing.
                StackDemoUtils.initRadioGroup(leftList, binding.rgTitle)
                binding.rgTitle.setOnCheckedChangeListener(
                    StackDemoUtils.createScrollToPositionCheckedChangeListener(
                        rightList,
                        binding.rvStack
                    ){ }
                )
                // Cleared before refilling, so a repeated response replaces the data instead of
                // appending duplicates.
                rightList.clear()
                indexList.clear()
                response.data?.children?.forEach {
                    rightList.add(it)
                        indexList.add(rightList.size)
                }
                // Connects the recycler view to the radio group and indexList; a tap on an item
                // only logs the chosen node.
                StackDemoUtils.initRecyclerview(
                    binding.rvStack,
                    rightList,
                    binding.rgTitle,
                    indexList,
                ){ children: Children ->
                    FFLogUtil.i(javaClass.name, children.toString())
                }
            }
        }
    }

    /**
     * 流式布局
     */
    private fun flowLayout(
        recyclerView: RecyclerView,
        children: List<Children>,
        radioGroup: RadioGroup,
        indexList: List<Int>,
        isMultipleSelect: Boolean = false,
        tab: Int = 0,
        callback: (Children) -> Unit,
    ) {
        // Builds a FlowAdapter over children and forwards each tapped tag to callback; the
        // remaining parameters are not read in this body.
        val adapter = FlowAdapter(requireContext(), children) {
            callback(it)
        }
        recyclerView.adapter = adapter
        // 如果需要动态更新，可以调用adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * 获取书单
     */
    private fun getListBookGroup() {

        // Asks for the first page of book lists, starting at offset 0 with at most 10 items.
        val data = JSONObject().also {
            it["offset"] = 0
            it["limit"] = 10
        }
        // On success, the titles feed the scrolling text view; the failure lambda does nothing, so
        // the strip stays empty.
        Bizz.getListBookGroup(data, 600, { response: BookListResponse ->
            run {
                val menuItems = response.data?.map { menuItem ->
                    menuItem.title
                }
                binding.tvDimensionIntro.setTextList(menuItems as java.util.ArrayList<String?>?)
                binding.tvDimensionIntro.setText(
                    14f,
                    5,
                    R.color.text_hui
                )
                // Timing values are set before startAutoScroll, so the first scroll already uses
                // them.
                binding.tvDimensionIntro.setTextStillTime(2000)
                binding.tvDimensionIntro.setAnimTime(300)
                binding.tvDimensionIntro.startAutoScroll()
            }
        }, { _ ->
            run {
            }
        })
    }


    private fun initListener() {
        // Both toolbar buttons are hidden in initToolbar, so these listeners take effect only if
        // the buttons are shown again.
        binding.includeMainToolbar.btnFind.setOnClickListener { find() }
        binding.includeMainToolbar.btnMenu.setOnClickListener {
        }
        binding.flGoToSee.setOnClickListener {
            goToSee()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops scrolling while the fragment is paused; onResume restarts it through the isPause
        // check.
        if (binding.tvDimensionIntro.isScroll) {
            binding.tvDimensionIntro.stopAutoScroll()
        }
    }

    private fun find() {
        startActivity(Intent(activity, FindActivity::class.java))
    }

    private fun goToSee() {
        // With nothing stored, get is null and neither mode matches, so the else branch opens
        // DeepSearchActivity.
        val get: String? = PreUtils.getString(DEEP_ENTRY_NAME, null)
        if (get == EntryMode.DEEP_BOOK_LIST.name) {
            val intent = Intent(activity, BookListActivity::class.java)
            intent.putExtra("BOOK_LIST_ENTRY", "BOOK_LIST_ENTRY_DEEP")
            startActivity(intent)
        } else if (get == EntryMode.DEEP_SELF_SEARCH.name) {
            // Uses the nullable context: if the fragment has no context, the safe calls below skip
            // both the title and the launch.
            val intent = Intent(context, TabStackActivity::class.java)
            intent.putExtra("IS_SHOW_TAGS", true)
            intent.putExtra(
                "TAB_STACK_TITLE",
                context?.getString(R.string.self_search_book_1)
            )
            context?.startActivity(intent)
        } else {
            startActivity(
                Intent(
                    activity, DeepSearchActivity::class.java
                )
            )
        }
    }

    private fun initToolbar() {
        binding.includeMainToolbar.btnFind.visibility = View.GONE
        binding.includeMainToolbar.btnMenu.visibility = View.GONE

        binding.includeMainToolbar.btnFind.setImageResource(R.mipmap.ic_search)
        binding.includeMainToolbar.btnMenu.setImageResource(R.mipmap.my_setting)

        // Adds a single tab titled with the library string each time the view is created.
        setTab(binding.includeMainToolbar.tabSuggestLayout,getString(R.string.library))
    }

    private fun setTab(tabLayout: TabLayout, title: String) {
        val tab = tabLayout.newTab()
        tab.text = title
        tabLayout.addTab(tab)
    }

    fun setMonthState() {

    }

    /**
     * Each row shows one top-level node's label as a title above a FlexboxLayout holding one tag
     * view per child node.
     */
    class FlowAdapter(
        private val myContext: Context,
        private val datas: List<Children>,
        val listener: (Children) -> Unit,
    ) : RecyclerView.Adapter<FlowAdapter.ViewHolder>() {
        @NonNull
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cell, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
            val flow: FlexboxLayout = holder.itemView.findViewById(R.id.flexbox_layout)
            val item: Children = datas.get(position)
            // A node with null children renders its title with no tags.
            val child = item.children ?: emptyList()
            // Recycled holders still carry the tags from the previous row, so the tags are removed
            // before new ones are added.
            flow.removeAllViews()
            for (temp in child) {
                // Inflated without a parent; flow.addView below supplies the layout parameters.
                var inflate: View = View.inflate(myContext, R.layout.item_tag_cell, null)
                var tvTag: TextView = inflate.findViewById(R.id.tv_tag)
                tvTag.text = temp.label
                tvTag.setOnClickListener {
                    // Passes the tapped child node, not the row's parent node, to the listener.
                    listener(temp)
                }
                flow.addView(inflate)
            }

            tvTitle.text = item.label
        }

        /**
         * 返回数据集的大小
         */
        override fun getItemCount(): Int {
            return datas.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
