/*
 * Supplies a view pager with three pages: the first is a CollectFragment, and the other two are
 * plain empty Fragment instances, each created when the pager asks for it.
 */
package com.fenreren.jwjskandriod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.fragment.CollectFragment

class BookshelfAdapter(var fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return 3
    }

    override fun getItem(i: Int): Fragment {
        var fragment: Fragment? = null
        when (i) {
            0 -> fragment = CollectFragment()
            1 -> fragment = Fragment()
            2 -> fragment = Fragment()
        }

        // Only indices 0 to 2 assign fragment, and getCount returns 3, so the pager requests no
        // other index.
        return fragment!!
    }
}
