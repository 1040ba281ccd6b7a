/*
 * Binds TagRankingInfo items into data-bound ranking tab cells built on BaseQuickAdapter. Each
 * cell is styled as selected or not from the item's ifSelected flag.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemRankingTopViewBinding
import com.fenreren.jwjskandriod.suggest.data.TagRankingInfo

class RankingTopAdapter : BaseQuickAdapter<TagRankingInfo, DataBindingHolder<ItemRankingTopViewBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRankingTopViewBinding>,
        position: Int,
        infoBean: TagRankingInfo?,
    ) {

        val binding: ItemRankingTopViewBinding = holder.binding
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // previous item's selected look. A null item is drawn as unselected with empty text.
        if (infoBean?.ifSelected == true) {
            binding.tvItemContent.background =
                context.resources.getDrawable(R.drawable.button_law_true)
            binding.tvItemContent.setTextColor(context.resources.getColor(R.color.white))
        } else {
            binding.tvItemContent.background = null
            binding.tvItemContent.setTextColor(context.resources.getColor(R.color.back_main))
        }
        binding.tvItemContent.text = infoBean?.name ?: ""

    }


    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): DataBindingHolder<ItemRankingTopViewBinding> {
        // Inflates item_ranking_top_view against the parent and wraps its data binding in the
        // holder.
        return DataBindingHolder(R.layout.item_ranking_top_view, parent)
    }

}
