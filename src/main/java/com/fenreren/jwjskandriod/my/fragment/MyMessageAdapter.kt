/*
 * Supplies a two-page pager: page 0 is SystemMsgFragment and page 1 is MyMsgFragment.
 */
package com.fenreren.jwjskandriod.my.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyMessageAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    override fun getItem(i: Int): Fragment {
        // Any other index falls back to SystemMsgFragment, although getCount limits pages to 0 and
        // 1.
        when (i) {
            0 -> {
                return SystemMsgFragment()
            }
            1 -> {
                return MyMsgFragment()
            }
            else -> {
                return SystemMsgFragment()
            }
        }

    }

    override fun getCount(): Int {
        return 2
    }
}
