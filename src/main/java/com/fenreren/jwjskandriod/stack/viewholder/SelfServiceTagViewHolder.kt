/*
 * Binds one filter tag into the custom tag layout, styled by its selection state: green background
 * with white text when ifSelected is true, grey background with dark text otherwise. The reduce
 * icon is shown only when ifShowOptTag is true. A tap on the text sends the item to callbackTag,
 * and a tap on the icon sends it to callbackAddTag.
 */
package com.fenreren.jwjskandriod.stack.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.databinding.TagScreenCustomLayoutBinding
import com.fenreren.jwjskandriod.model.FilterPreferencesParam
import com.fenreren.jwjskandriod.util.TextViewUtils

class SelfServiceTagViewHolder(private val mBinding: TagScreenCustomLayoutBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        /**
         * Inflates with the parent for layout params but leaves attaching to RecyclerView.
         */
        fun from(parent: ViewGroup): SelfServiceTagViewHolder {
            return SelfServiceTagViewHolder(
                TagScreenCustomLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * 自服务tag 筛选
     */
    fun bind(
        item: FilterPreferencesParam,
        position: Int,
        callbackTag: (FilterPreferencesParam) -> Unit,
        callbackAddTag: (FilterPreferencesParam) -> Unit
    ) {
        with(mBinding) {
            tvTagDesc.text = item.tagDesc
            // Comparing with == true treats a null ifSelected the same as false, so null shows the
            // grey unselected style.
            tvTagDesc.background = if (item.ifSelected == true) YtApplication.instance.getDrawable(
                R.drawable.bg_corners_28dp_38c958
            ) else YtApplication.instance.getDrawable(R.drawable.bg_corners_28dp_dce4ea)
            tvTagDesc.setTextColor(if (item.ifSelected == true) YtApplication.instance.getColor(R.color.white) else YtApplication.instance.getColor(
                R.color.back_read_bg
            ))
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout; a null
            // flag also hides it.
            ivTagUpdate.visibility = if (item.ifShowOptTag == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivTagUpdate.setBackgroundResource(R.mipmap.ic_icon_tag_reduce)

            // Listeners are set again on every bind, so a recycled holder always reports the item
            // it currently shows.
            tvTagDesc.setOnClickListener {
                callbackTag(item)
            }
            // The icon is passed to expandViewClick with fixed values before its listener is set.
            TextViewUtils().expandViewClick(ivTagUpdate, 10, 20, 15, 10)
            ivTagUpdate.setOnClickListener {
                callbackAddTag(item)
            }
        }

    }
}
