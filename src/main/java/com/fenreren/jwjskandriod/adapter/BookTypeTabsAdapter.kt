/*
 * Binds ranking tab entries to RecyclerView rows, one inflated item layout per row, showing each
 * entry's menu name as the row's title.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenreren.jwjskandriod.databinding.LayoutBookTypetabItemBinding
import com.fenreren.jwjskandriod.suggest.data.BookRankingTabList
import com.fenreren.jwjskandriod.widget.adapter.CommonRvAdapter
import com.fenreren.jwjskandriod.widget.adapter.CommonRvHolder

class BookTypeTabsAdapter : CommonRvAdapter<BookRankingTabList, LayoutBookTypetabItemBinding>() {
    /**
     * Inflates a new item binding for each holder; attachToRoot is false because the RecyclerView
     * attaches the row view itself.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): CommonRvHolder<LayoutBookTypetabItemBinding> =
            CommonRvHolder(LayoutBookTypetabItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(
            holder: CommonRvHolder<LayoutBookTypetabItemBinding>,
            position: Int,
            binding: LayoutBookTypetabItemBinding,
            bean: BookRankingTabList
    ) {
        binding.tvBookTitle.text = bean.menuName
        binding.root.setOnClickListener {
        }
    }
}
