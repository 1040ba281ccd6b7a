/*
 * Provides two pager pages: PortraitFragment at position 0 and DecorationFragment at position 1.
 * getCount is fixed at 2, and any other position also yields DecorationFragment.
 */
package com.fenreren.jwjskandriod.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.my.fragment.DecorationFragment
import com.fenreren.jwjskandriod.my.fragment.PortraitFragment

/**
 * Takes a non-null FragmentManager directly, unlike the other pager adapters here, which unwrap a
 * nullable one with !!.
 */
class SelectAvatarAdapter(fm: FragmentManager):FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when(position){
            0-> PortraitFragment()
            1-> DecorationFragment()
            else-> DecorationFragment()
        }
    }

    override fun getCount() = 2

}
