/*
 * Builds a TabLayout row with one tab per entry in UserInfoBg.THEME_RID. Each tab shows an image
 * loaded by FFImageLoader from that entry. The root view is registered with the
 * AutoHeightViewPager as its position 2, and tapping any image calls the pager's onItemClick
 * callback.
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
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.AutoHeightViewPager

/**
 * The pager is optional. When it is null, both the view registration and the click forwarding are
 * skipped.
 */
class ReadBgFragment(
    var viewPager: AutoHeightViewPager? = null
) : Fragment() {
    private lateinit var view: View
    var tabLayout: TabLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = inflater.inflate(R.layout.fragment_readbg, container,false)
        viewPager?.setViewForPosition(view, 2)
        tabLayout = view.findViewById(R.id.tab_mainpg_layout)
        setTabs(tabLayout, layoutInflater)
        return view
    }

    private fun setTabs(tabLayout: TabLayout?, inflater: LayoutInflater) {
        // Each entry is converted with toInt and handed to FFImageLoader as the image to display.
        for (i in UserInfoBg.THEME_RID.indices) {
            val tab = tabLayout!!.newTab()
            val view: View = View.inflate(requireActivity(), R.layout.readbg_item, null)
            tab.customView = view
            val imgadd: ImageView = view.findViewById(R.id.img_grid)
            FFImageLoader.loadImage(
                requireActivity(),
                imgadd,
                UserInfoBg.THEME_RID[i].toInt(),
                true
            )
            // Every tab triggers the same pager callback, and no tab index is passed with it.
            imgadd.setOnClickListener {
                viewPager?.onItemClick?.onItemClick()
            }
            tabLayout.addTab(tab)
        }
    }
}
