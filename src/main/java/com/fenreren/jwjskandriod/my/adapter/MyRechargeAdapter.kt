/*
 * Supplies two pager pages: MineBookCoinFragment at position 0 and BookMineZengBiFragment at
 * position 1, with getCount fixed at 2.
 */
package com.fenreren.jwjskandriod.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.my.fragment.BookMineZengBiFragment
import com.fenreren.jwjskandriod.my.fragment.MineBookCoinFragment

/**
 * The manager must be non-null because the !! throws otherwise; any position past 1 falls back to
 * MineBookCoinFragment.
 */
class MyRechargeAdapter(fm: FragmentManager?):FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        return when(position){
            0-> MineBookCoinFragment()
            1-> BookMineZengBiFragment()
            else-> MineBookCoinFragment()
        }
    }

    override fun getCount() = 2

}
