/*
 * Supplies the pages of a fragment pager from a list of book-center tab beans, one page per tab.
 * getItem picks each page's fragment from the tab's type, name and id. A tab whose type is not
 * NATIVE becomes a WebFragment built from the tab's url, and a native tab maps to a fixed fragment
 * class.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.suggest.fragment.BookListNewTabFragment
import com.fenreren.jwjskandriod.suggest.fragment.EngRecommendFragment
import com.fenreren.jwjskandriod.suggest.fragment.NewSuggestFragment
import com.fenreren.jwjskandriod.suggest.fragment.RankingTabFragment
import com.fenreren.jwjskandriod.suggest.fragment.RecommendedTagsFragment
import com.fenreren.jwjskandriod.suggest.fragment.WebFragment

class MainSuggestAdapter(var fragmentManager: FragmentManager?) :
    FragmentPagerAdapter(fragmentManager!!) {

    private var list: ArrayList<LoginResponse.DataBean.BookCenterTabBean> = ArrayList()

    override fun getItem(position: Int): Fragment {
        // The checks run in order and the first match wins, and a native tab that matches none of
        // them falls through to RecommendedTagsFragment(2). For example, a native tab whose name
        // equals the search_classification string opens NewSuggestFragment whatever its id.
        return if (list[position].tabType == "NATIVE") {
            if (list[position].name.orEmpty().equals(YtApplication.instance.getString(R.string.search_classification)) || list[position].tabId == "66703eda7d203061928bbbfd") {
                NewSuggestFragment()
            } else if (list[position].tabId == "67863206c7df94052d6fd17e") {
                RankingTabFragment()
            } else if ( list[position].tabId == "67863279c7df94052d6fd181") {
                BookListNewTabFragment()
            } else if (list[position].tabId == "68f88d0a704eb93aef805232") {
                EngRecommendFragment()

            } else
                // 默认添加的原生界面
                RecommendedTagsFragment(2)
        } else WebFragment().newInstance(list[position].url)
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Keeps a reference to the given list rather than a copy.
     */
    fun setList(list: ArrayList<LoginResponse.DataBean.BookCenterTabBean>) {
        this.list = list
    }
}
