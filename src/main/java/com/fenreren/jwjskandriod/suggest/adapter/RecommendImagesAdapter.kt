/*
 * Shows nullable BookInfo entries with one selected index. Every bind passes RecommendImagesHolder
 * the full list, the row and the selected index, and row clicks go to the callback set through
 * setCallBack.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.suggest.adapter.viewholder.RecommendImagesHolder
import com.fenreren.jwjskandriod.suggest.data.BookInfo

class RecommendImagesAdapter : RecyclerView.Adapter<RecommendImagesHolder>() {
    private val books = arrayListOf<BookInfo?>()
    //更新位置
    private var selectPosition = 0
    /**
     * setCallBack must run before any row calls back, or reading this lateinit throws.
     */
    private lateinit var callback: (Int) -> Unit
    fun setData(data: List<BookInfo?>?) {
        data ?: return
        books.clear()
        books.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = RecommendImagesHolder.from(parent)

    override fun getItemId(position: Int) = position.toLong()
    /**
     * Returning the position as the view type keeps a reused holder tied to one position.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun getItemCount() = books.count()

    override fun onBindViewHolder(holder: RecommendImagesHolder, position: Int) {
        holder.bind(books, position, selectPosition) { callback(it) }
    }

    fun setCallBack(callback: (position: Int) -> Unit) {
        this.callback = callback
    }

    fun setSelectPosition(position: Int) {
        // setSelectPosition(2) stores 2 and rebinds every row, so each holder redraws against the
        // new selected index.
        selectPosition = position
        notifyDataSetChanged()
    }

}
