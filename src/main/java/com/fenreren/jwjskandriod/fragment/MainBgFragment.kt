/*
 * Builds a tab strip with one tab per entry of UserInfoBg.BACKGROUND_RID, each showing that
 * background's image in a custom tab view. On creation the root view is handed to viewPager for
 * position 1, and tapping any tab image calls viewPager's onItemClick callback. Both steps are
 * skipped when viewPager is null.
 */
package com.fenreren.jwjskandriod.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.FragmentMainbgBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.AutoHeightViewPager

/**
 * viewPager is supplied when the fragment is created; it receives this page's view and the click
 * callback. A fragment the system recreates has none.
 */
class MainBgFragment(var viewPager: AutoHeightViewPager? = null) : Fragment() {
    private lateinit var binding: FragmentMainbgBinding
    private lateinit var view: View
    lateinit var tabLayout: TabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainbgBinding.inflate(inflater)
        view = binding.root
        // Done before the tabs are built, so the pager holds this page's view right away.
        viewPager?.setViewForPosition(view,1)
        tabLayout = binding.tabMainpgLayout
        setTabs(tabLayout)
        return view
    }

    private fun setTabs(tabLayout: TabLayout?) {
        // Tabs are added in BACKGROUND_RID order, and an empty array gives an empty strip.
        for (i in UserInfoBg.BACKGROUND_RID.indices) {
            val tab = tabLayout!!.newTab()
            val view = View.inflate(requireContext(), R.layout.mainpg_item, null)
            tab.customView = view
            val template = view.findViewById<ImageView>(R.id.img_grid)
            FFImageLoader.loadImage(requireActivity(), template, UserInfoBg.BACKGROUND_RID[i], true)
            // Every image fires the same callback without an index, so the receiver cannot tell
            // which tab was tapped.
            template.setOnClickListener {
               viewPager?.onItemClick?.onItemClick()
            }
            tabLayout.addTab(tab)
        }
    }

}
