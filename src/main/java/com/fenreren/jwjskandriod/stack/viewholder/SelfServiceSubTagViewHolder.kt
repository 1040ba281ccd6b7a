/*
 * Binds one sub-level filter tag into the custom tag layout, always in the unselected grey style
 * with the add icon. A tap on the text sends the item to callbackTag, and a tap on the icon sends
 * the same item to callbackAddTag.
 */
package com.fenreren.jwjskandriod.stack.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.databinding.TagScreenCustomLayoutBinding
import com.fenreren.jwjskandriod.model.FilterPreferencesParam
import com.fenreren.jwjskandriod.util.TextViewUtils

class SelfServiceSubTagViewHolder(private val mBinding: TagScreenCustomLayoutBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        /**
         * Inflates with the parent so layout params apply, but does not attach, since RecyclerView
         * adds the view itself.
         */
        fun from(parent: ViewGroup): SelfServiceSubTagViewHolder {
            return SelfServiceSubTagViewHolder(
                TagScreenCustomLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
    /**
     * 子级自服务tag 筛选
     */
    fun bind(
        item: FilterPreferencesParam,
        position: Int,
        callbackTag: (FilterPreferencesParam) -> Unit,
        callbackAddTag: (FilterPreferencesParam) -> Unit
    ) {
        with(mBinding) {
            tvTagDesc.text = item.tagDesc
            // Background and text colour are set on every bind, because a recycled holder may
            // still carry another style.
            tvTagDesc.background =
                YtApplication.instance.getDrawable(R.drawable.bg_corners_28dp_dce4ea)
            tvTagDesc.setTextColor(YtApplication.instance.getColor(R.color.back_read_bg))
            ivTagUpdate.setBackgroundResource(R.mipmap.ic_add_tag_top)
            tvTagDesc.setOnClickListener {
                callbackTag(item)
            }
            // The icon's touch area is passed to TextViewUtils before its click listener is set.
            TextViewUtils().expandClickArea(ivTagUpdate)
            ivTagUpdate.setOnClickListener {
                callbackAddTag(item)
            }
        }

    }
}
