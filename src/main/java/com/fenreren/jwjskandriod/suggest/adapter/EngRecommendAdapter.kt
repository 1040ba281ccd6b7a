/*
 * Feeds a RecyclerView with EnHomeRecommendBean rows drawn by EnRecommendedViewHolder, keeping the
 * beans in one mutable list. setData either rebuilds that list or hands a single-row replacement
 * to addData. onBindViewHolder binds each row and sends its clicks to onClickListener with that
 * row's bean and position.
 */
package com.fenreren.jwjskandriod.suggest.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.suggest.adapter.viewholder.EnRecommendedViewHolder
import com.fenreren.jwjskandriod.suggest.data.EnHomeRecommendBean

class EngRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any row is clicked, because the bind lambda calls it directly and an
     * unset lateinit throws on first use.
     */
    lateinit var onClickListener: (view: View, info: EnHomeRecommendBean, position: Int) -> Unit

    private var mData: MutableList<EnHomeRecommendBean> = ArrayList()

    /**
     * An index of -1 appends the list and refreshes everything. Any other index replaces that
     * row's bean with the list's first entry and rebinds the row. A null list changes nothing.
     */
    fun addData(list: List<EnHomeRecommendBean>?, index: Int? = -1) {//-1代表追加数据并全局刷新，否则刷新该条目
        if (list == null) {
            return
        }

        if (index != -1) {
            list.firstOrNull()?.let { mData[index!!] = it }
            // The list also goes along as the change payload. Only the two-argument
            // onBindViewHolder is overridden, so the payload is ignored and the row rebinds from
            // the updated mData[index].
            notifyItemChanged(index!!, list)
        } else {
            mData.addAll(list)
            notifyDataSetChanged() //全局刷新通知
        }
    }

    fun setData(list: List<EnHomeRecommendBean>?, index: Int? = -1) {

        // 全局更新数据
        if (index == -1) {
            // A fresh list comes first, so setData(list) with the default index shows exactly
            // list: 5 old rows and 3 new ones leave 3 rows.
            mData = ArrayList()
            addData(list)
        } else {
            addData(list, index)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): EnRecommendedViewHolder {
        return EnRecommendedViewHolder.from(parent)
    }

    override fun getItemCount() = mData.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        FFLogUtil.i(
            this::class.java.name,
            "------------ >>>  onBindViewHolder   $position"
        )
        if (!mData.isNullOrEmpty()) {
            if (mData.isNotEmpty() && mData.size > 0) {
                holder as EnRecommendedViewHolder
                holder.bind(mData[position]) { view, _ ->
                    onClickListener(view, mData[position], position)
                }
            }
        }
    }

}
