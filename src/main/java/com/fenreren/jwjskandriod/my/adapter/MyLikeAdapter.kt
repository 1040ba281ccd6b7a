/*
 * Pages two fragments through a FragmentPagerAdapter: BookLikeFragment at position 0 and
 * BookListLikeFragment at position 1.
 */
package com.fenreren.jwjskandriod.my.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.my.fragment.BookLikeFragment
import com.fenreren.jwjskandriod.my.fragment.BookListLikeFragment

/**
 * A null FragmentManager throws at construction because of the !!; any position past 1 falls back
 * to BookLikeFragment.
 */
class MyLikeAdapter(fm: FragmentManager?):FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        return when(position){
            0-> BookLikeFragment()
            1-> BookListLikeFragment()
            else-> BookLikeFragment()
        }
    }

    override fun getCount() = 2

}
