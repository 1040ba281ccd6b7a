/*
 * Holds BookBean rows for a RecyclerView bound through SuggestViewHolder, with separate click
 * hooks for each row's top post and tag areas. With the default index, setData rebuilds the stored
 * list. With a row index, it sends the given list to that row as a change payload instead of
 * storing it. The payload overload binds the payload's first bean with the positional flag true,
 * and the plain overload binds the stored bean with it false.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.suggest.adapter.viewholder.SuggestViewHolder
import com.fenreren.jwjskandriod.suggest.data.BookBean

class NewSuggestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both listeners must be assigned before any click. Each one receives the whole stored list
     * plus the row position rather than a single bean.
     */
    lateinit var onTopPostClickListener: (view: View, list: List<BookBean>, position: Int) -> Unit
    lateinit var onTabClickListener: (view: View, list: List<BookBean>, position: Int) -> Unit

    private var mData: MutableList<BookBean> = ArrayList()

    fun addData(list: List<BookBean>?, index: Int? = -1) {//-1代表追加数据并全局刷新，否则刷新该条目
        if (list == null) {
            return
        }

        // Only the notification happens here and mData stays as it was. So setData(listOf(b), 4)
        // redraws row 4 from b, while later full binds and click callbacks still use the old
        // mData[4].
        if (index != -1) {
            notifyItemChanged(index!!, list)
        } else {
            mData.addAll(list)
            notifyDataSetChanged() //全局刷新通知
        }
    }

    fun setData(list: List<BookBean>?, index: Int? = -1) {

        // 全局更新数据
        if (index == -1) {
            mData = ArrayList()
            addData(list)
        } else {
            addData(list, index)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SuggestViewHolder {
        return SuggestViewHolder.from(parent)
    }

    override fun getItemCount() = mData.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        FFLogUtil.i(
            this::class.java.name,
            "------------ >>>  onBindViewHolder   $position"
        )
        if (!mData.isNullOrEmpty()) {
            if (mData.isNotEmpty() && mData.size > 0) {
                holder as SuggestViewHolder
                holder.bind(
                    bean = mData[position],
                    position = position,
                    false,
                    topPostCallback = { view, _ ->
                        onTopPostClickListener(view, mData, position)
                    },
                    tagCallback = { view, _ ->
                        onTabClickListener(view, mData, position)
                    }
                )


            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a plain change, which the base method forwards to the
        // two-argument bind above.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // 局部刷新：载荷中的第一条数据用于重新绑定
            if (payloads.isNotEmpty() && (payloads[0] as MutableList<*>).isNotEmpty()) {
                holder as SuggestViewHolder
                holder.bind(
                    bean = (payloads[0] as ArrayList<BookBean>)[0],
                    position = position, true,
                    topPostCallback = { view, _ ->
                        onTopPostClickListener(view, mData, position)
                    },
                    tagCallback = { view, _ ->
                        onTabClickListener(view, mData, position)
                    }
                )
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

}
