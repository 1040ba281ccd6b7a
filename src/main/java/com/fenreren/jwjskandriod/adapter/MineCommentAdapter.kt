/*
 * Supplies a two-page ViewPager with comment fragments: page 0 is a new BookCommentFragment and
 * page 1 a new BookListCommentFragment. Since getCount fixes the count at 2, the else branch only
 * serves indexes outside 0..1. A null FragmentManager throws at construction.
 */
package com.fenreren.jwjskandriod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.fragment.BookCommentFragment
import com.fenreren.jwjskandriod.fragment.BookListCommentFragment

class MineCommentAdapter(fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!) {
    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> {
                //书评
                BookCommentFragment()
            }

            1 -> {
                //书单评论
                BookListCommentFragment()
            }

            else -> {
                BookCommentFragment()
            }
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
