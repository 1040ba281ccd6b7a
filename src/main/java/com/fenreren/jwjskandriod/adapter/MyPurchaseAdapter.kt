/*
 * Feeds a three-page ViewPager of purchase history, building a fresh fragment each time the pager
 * calls getItem. Position 0 is books bought, 1 rewards and 2 likes. Because getCount returns 3,
 * the else fallback to the reward page only serves out-of-range indexes.
 */
package com.fenreren.jwjskandriod.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenreren.jwjskandriod.fragment.PurchaseBookFragment
import com.fenreren.jwjskandriod.fragment.PurchaseLikeFragment
import com.fenreren.jwjskandriod.fragment.PurchaseRewardFragment

class MyPurchaseAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                //书籍购买
                PurchaseBookFragment()
            }

            1 -> {
                //打赏记录
                PurchaseRewardFragment()
            }

            2 -> {
                //点赞记录
                PurchaseLikeFragment()
            }

            else -> PurchaseRewardFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }

}
