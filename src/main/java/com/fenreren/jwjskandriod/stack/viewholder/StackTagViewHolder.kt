/*
 * Binds one group row of a RecyclerView: a title plus a flexbox filled with one tappable text chip
 * per child of a Children item. from inflates the row and keeps the parent, because bind sizes the
 * chips from the parent's width. The first bind only reports taps. The second bind keeps include
 * and exclude choices in each child's isIncludeSelect and isUnIncludeSelect flags, so a later
 * rebind redraws them as they were left. The private helpers map a flag to a background and, for
 * exclusion, to the ivX mark.
 */
package com.fenreren.jwjskandriod.stack.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemCellBinding
import com.fenreren.jwjskandriod.databinding.ItemStackTextBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.stack.data.Children

/**
 * parent is held for its width and context on every bind, not only at creation.
 */
class StackTagViewHolder(val mBinding: ItemCellBinding,val parent:ViewGroup) : RecyclerView.ViewHolder(mBinding.root) {

    companion object{
        fun from(parent: ViewGroup): StackTagViewHolder {
            val binding = ItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return  StackTagViewHolder(binding,parent)
        }
    }
    fun  bind(list: List<Any>, position: Int,callback:(Children)->Unit) {
        // list may hold mixed types, and the cast throws ClassCastException if the entry at
        // position is not Children, so only such rows may be bound here.
        val data =list[position] as Children
        mBinding.tvTitle.text=data.label

        // width stays 0 for the en-US setting, and also while the parent has no width yet; 0
        // leaves chips at their layout size. Otherwise chips take 27% of the parent width, e.g.
        // 1000 px gives 270 wide by 178 high (270 × 0.66 = 178.2, truncated).
        var width=0
        if(PreUtils.getString("CHANGE_LANGUAGE","")!="en-US" ){
            width =(parent.width * 0.27f).toInt()
        }

        // The holder is recycled, so chips from the previous item must be cleared or they would
        // pile up.
        mBinding.flexboxLayout.removeAllViews()
        // A null children list leaves the flexbox empty.
        data.children?.forEach{
            // Inflated against the parent for its layout params but not attached; it is added to
            // the flexbox below.
            val binding = ItemStackTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            if(width>0) {
                binding.tvItem.width = width
                binding.tvItem.height =  (width *0.66f).toInt()
            }
            binding.tvItem.text=it.label
            // The tapped child, not the group, is passed to callback.
            binding.tvItem.setOnClickListener { _ ->
                callback.invoke(it)
            }
            mBinding.flexboxLayout.addView(binding.root)
        }
    }
    /**
     * isInclude picks the mode: true toggles isIncludeSelect and false toggles isUnIncludeSelect.
     * A child already marked in the other mode is greyed and its taps are ignored, so this view
     * never sets both flags on one child.
     */
    fun  bind(list: List<Any>, position: Int,isInclude:Boolean,callback:(Children)->Unit) {
        val data =list[position] as Children
        mBinding.tvTitle.text=data.label
        mBinding.tvTitle.tag=data.key
        mBinding.flexboxLayout.removeAllViews()
        var width=0
        if(PreUtils.getString("CHANGE_LANGUAGE","")!="en-US" ){
            width =(parent.width * 0.27f).toInt()
        }
        data.children?.forEach{
            val binding = ItemStackTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            if(width>0) {
                // Unlike the first bind, only the width is forced here; the height comes from the
                // layout.
                binding.tvItem.width = width
            }
            binding.tvItem.text = it.label
            binding.tvItem.setOnClickListener { _ ->
                callback.invoke(it)
            }
            mBinding.flexboxLayout.addView(binding.root)
            if(isInclude){
                if(it.isUnIncludeSelect){
                    binding.tvItem.setTextColor(Color.parseColor("#FF999999"))
                }else{
                    binding.tvItem.setTextColor(Color.BLACK)
                    setIncludeTextBgColor(binding,it.isIncludeSelect)
                }
                // Replaces the listener set above, so in this mode callback fires only after a
                // toggle.
                binding.tvItem.setOnClickListener { _ ->
                    if(it.isUnIncludeSelect){
                        return@setOnClickListener
                    }
                    // The flag is changed on the data object itself, so the choice survives
                    // recycling and is seen by whoever holds the list.
                    it.isIncludeSelect=!it.isIncludeSelect
                    setIncludeTextBgColor(binding,it.isIncludeSelect)
                    callback.invoke(it)
                }
            }else{
                if(it.isIncludeSelect){
                    // In exclude mode, included children show a light background with grey text.
                    binding.tvItem.setBackgroundResource(R.drawable.shape_color_f9fafc_radius_10)
                    binding.tvItem.setTextColor(Color.parseColor("#FF999999"))
                }else{
                    binding.tvItem.setTextColor(Color.BLACK)
                    setUnIncludeTextBgColor(binding,it.isUnIncludeSelect)
                }
                binding.tvItem.setOnClickListener { _ ->
                    if(it.isIncludeSelect){
                        return@setOnClickListener
                    }
                    it.isUnIncludeSelect=!it.isUnIncludeSelect
                    setUnIncludeTextBgColor(binding,it.isUnIncludeSelect)
                    callback.invoke(it)
                }
            }
        }
    }

    /**
     * A selected chip gets the button background, and an unselected one gets the plain main
     * background.
     */
    private fun setIncludeTextBgColor(binding: ItemStackTextBinding,isSelect:Boolean) {
        if(isSelect){
            binding.tvItem.setBackgroundResource(R.drawable.shape_color_button_bg_radius_10)
        }else{
            binding.tvItem.setBackgroundResource(R.drawable.shape_color_main_radius_10)
        }
    }
    /**
     * Shows the ivX mark and the alternate background only while the chip is excluded.
     */
    private fun setUnIncludeTextBgColor(binding: ItemStackTextBinding,isSelect:Boolean) {
        if(isSelect){
            binding.ivX.visibility=View.VISIBLE
            binding.tvItem.setBackgroundResource(R.drawable.shape_color_main_radius_10_true)
        }else{
            binding.ivX.visibility=View.GONE
            binding.tvItem.setBackgroundResource(R.drawable.shape_color_main_radius_10)
        }
    }

}
