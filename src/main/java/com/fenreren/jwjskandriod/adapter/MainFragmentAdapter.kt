/*
 * Supplies the fragments for the main pager. The tab set depends on the saved language: "en-US"
 * gets three pages and leaves out LibraryFragment, while any other value gets four.
 */
package com.fenreren.jwjskandriod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenreren.jwjskandriod.bookshelf.fragment.BookshelfFragmentNew
import com.fenreren.jwjskandriod.fragment.MyFragment
import com.fenreren.jwjskandriod.stack.fragment.LibraryFragment
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import com.fenreren.jwjskandriod.util.LocaleUtils

class MainFragmentAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
    fragmentManager
) {

    var fragmentManager: FragmentManager = fragmentManager
    /**
     * Built once in init, so the page count and order are fixed for this adapter instance.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getItem(i: Int): Fragment {
        // Valid indices are 0..2 for "en-US" and 0..3 otherwise.
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        if (LocaleUtils.getSpLang() == "en-US") {
            fragments.add(BookshelfFragmentNew())
            fragments.add(
                RecommendFragment()
            )
            fragments.add(MyFragment())
        } else {
            fragments.add(BookshelfFragmentNew())
            fragments.add(
                RecommendFragment()
            )
            fragments.add(LibraryFragment())
            fragments.add(MyFragment())

        }

    }

}
