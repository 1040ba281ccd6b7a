/*
 * Supplies the author home pager with two fragments: position 0 holds finished books and position
 * 1 ongoing ones, matching the activity's tab title order. Any other position falls back to
 * finished books.
 */
package com.fenreren.jwjskandriod.author.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenreren.jwjskandriod.author.fragment.BookDoingFragment
import com.fenreren.jwjskandriod.author.fragment.BookFinishFragment

class AuthorHomeAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 2
    }
// 作者大大只展示这两个
    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> BookFinishFragment() // 完结
            1 -> BookDoingFragment() // 连载中
            else -> BookFinishFragment()
        }
    }
}
