/*
 * Shows a list of nullable Book entries with one of them marked as selected. Each bind hands
 * ImagesAdapterViewHolder the whole list, the row index and the selected index, and row clicks
 * reach the host through the callback given to setCallBack.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.suggest.adapter.viewholder.ImagesAdapterViewHolder
import com.fenreren.jwjskandriod.suggest.data.Book

class ImagesAdapter : RecyclerView.Adapter<ImagesAdapterViewHolder>() {
    private val books = arrayListOf<Book?>()
    //更新位置
    private var selectPosition = 0
    private lateinit var callback: (Int) -> Unit
    fun setData(data: List<Book?>?) {
        data ?: return
        books.clear()
        books.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ImagesAdapterViewHolder.from(parent)

    override fun getItemId(position: Int) = position.toLong()
    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun getItemCount() = books.count()

    override fun onBindViewHolder(holder: ImagesAdapterViewHolder, position: Int) {
        holder.bind(books, position, selectPosition) { callback(it) }
    }

    fun setCallBack(callback: (position: Int) -> Unit) {
        this.callback = callback
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

}
