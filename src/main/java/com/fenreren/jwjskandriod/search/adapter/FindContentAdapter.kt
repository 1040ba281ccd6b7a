/*
 * Supplies a three-page fragment pager for the search screen: position 0 gives a FindBookFragment,
 * 1 a FindAuthorFragment and 2 a FindTypeFragment, with a new fragment built on each getItem call.
 */
package com.fenreren.jwjskandriod.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.search.fragment.FindAuthorFragment
import com.fenreren.jwjskandriod.search.fragment.FindBookFragment
import com.fenreren.jwjskandriod.search.fragment.FindTypeFragment

/**
 * The nullable manager is forced with !!, so passing null throws a NullPointerException during
 * construction.
 */
class FindContentAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 ->
                FindBookFragment()


            1 ->
                FindAuthorFragment()
            2 ->
                FindTypeFragment()
            else ->
                FindBookFragment()

        }

    }

    override fun getCount(): Int =3


}
