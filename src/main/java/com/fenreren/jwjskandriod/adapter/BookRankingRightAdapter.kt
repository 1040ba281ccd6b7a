/*
 * Adapter for the right-hand list on the book ranking screen, built on the shared CommonRvAdapter,
 * which hands each row's view binding and BookInfo item to onBindViewHolder.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenreren.jwjskandriod.databinding.ItemBookRankingRightViewBinding
import com.fenreren.jwjskandriod.suggest.data.BookInfo
import com.fenreren.jwjskandriod.widget.adapter.CommonRvAdapter
import com.fenreren.jwjskandriod.widget.adapter.CommonRvHolder

class BookRankingRightAdapter:CommonRvAdapter<BookInfo,ItemBookRankingRightViewBinding>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommonRvHolder<ItemBookRankingRightViewBinding> {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while parent
        // still supplies the layout params.
        val vb=ItemBookRankingRightViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CommonRvHolder(vb)
    }

    override fun onBindViewHolder(
        holder: CommonRvHolder<ItemBookRankingRightViewBinding>,
        position: Int,
        binding: ItemBookRankingRightViewBinding,
        bean: BookInfo,
    ) {

        binding.tvBookName.text="我是tab 名称"
        binding.root.setOnClickListener {
        }
    }
}
