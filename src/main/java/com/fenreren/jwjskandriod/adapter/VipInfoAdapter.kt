/*
 * Supplies four fragment pages to a pager. Positions 0 to 3 map to the head, background, read and
 * comment background fragments, and getItem builds a new instance when the pager asks for one.
 */
package com.fenreren.jwjskandriod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenreren.jwjskandriod.fragment.CommentBgFragment
import com.fenreren.jwjskandriod.fragment.VipBgFragment
import com.fenreren.jwjskandriod.fragment.VipHeadFragment
import com.fenreren.jwjskandriod.fragment.VipReadFragment

/**
 * Passing a null FragmentManager throws NullPointerException at construction.
 */
class VipInfoAdapter(fm: FragmentManager?): FragmentPagerAdapter(fm!!) {
    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> VipHeadFragment()
            1 -> VipBgFragment()
            2 -> VipReadFragment()
            3 -> CommentBgFragment()
            else -> VipReadFragment()
        }
    }
    override fun getCount(): Int {
        // This count must match the cases in getItem, since the else branch is reached only if the
        // count is raised without adding a case.
        return 4
    }
}
