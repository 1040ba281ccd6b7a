/*
 * Shows rows of readers who liked a chapter, each with an avatar and a caption. A per-position
 * alpha list lets callers fade single rows.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemLikeReaderBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.model.bean.LikeListBean

class LiveMessageAdapter(mContext: Context, list: List<LikeListBean>) : BaseRecyclerAdapter<LikeListBean>(mContext, list) {
    /**
     * Its size is fixed to the list given at construction, and every entry starts fully opaque.
     */
    private val alphas = MutableList(list.size) { 1.0f }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemLikeReaderBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(inflate)
    }

    override fun convert(holder: ViewHolder, beanInfo: LikeListBean, position: Int) {
        val binding = holder.binding as ItemLikeReaderBinding

        binding.tvLikeDesc.text = """${beanInfo.nickname}${mContext.getString(R.string.like_this_chapter)}"""
        FFImageLoader.loadImage(mContext, binding.imgHeadBg, beanInfo.profileImgUrl, beanInfo.bookId, true)
        // Positions beyond the alpha list fall back to 1.0. Alpha is written on each convert call,
        // so a reused view gets this row's value.
        binding.root.alpha = alphas.getOrElse(position) { 1.0f }
    }

    fun updateAlpha(position: Int, alpha: Float) {
        // Out-of-range positions are ignored. Otherwise the value is stored and the row is
        // rebound, which applies it.
        if (position in alphas.indices) {
            alphas[position] = alpha
            notifyItemChanged(position)
        }
    }
}
