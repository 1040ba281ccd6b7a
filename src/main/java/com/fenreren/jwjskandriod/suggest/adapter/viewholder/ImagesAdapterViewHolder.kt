/*
 * Fills one RecyclerView cell of the cover strip. from inflates the item layout, and bind resets
 * every visible property each time the adapter reuses the holder.
 */
package com.fenreren.jwjskandriod.suggest.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.databinding.ItemSuggestImageBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.suggest.data.Book

/**
 * One cover of the interest card's cover strip. The selected cover is drawn at full size, the others
 * smaller; padding entries (null) stay empty. A tap reports the position.
 */
class ImagesAdapterViewHolder(val mBinding: ItemSuggestImageBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(list: List<Book?>, position: Int, selectPosition: Int, onClick: (Int) -> Unit) {
        val book = list[position]
        // A recycled holder may still show an earlier book, so the image and click listener are
        // cleared. INVISIBLE keeps the cell's width in the strip.
        if (book == null) {
            mBinding.imgBook.setImageDrawable(null)
            mBinding.root.visibility = View.INVISIBLE
            mBinding.root.setOnClickListener(null)
            return
        }
        mBinding.root.visibility = View.VISIBLE
        FFImageLoader.loadImage(mBinding.root.context, mBinding.imgBook, book.coverImgUrl, book.bookId, true)
        // Scale is set on both branches so a reused holder never keeps an old scale. For example,
        // selectPosition 2 draws position 2 at 1.0 and positions 1 and 3 at 85 %.
        val scale = if (position == selectPosition) 1f else 0.85f
        mBinding.imgBook.scaleX = scale
        mBinding.imgBook.scaleY = scale
        mBinding.root.setOnClickListener { onClick(position) }
    }

    companion object {
        fun from(parent: ViewGroup): ImagesAdapterViewHolder {
            val binding = ItemSuggestImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImagesAdapterViewHolder(binding)
        }
    }
}
