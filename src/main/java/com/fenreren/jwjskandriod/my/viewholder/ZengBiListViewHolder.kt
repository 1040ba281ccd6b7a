/*
 * Displays one BookZengBiItem row: amount, how it was obtained, remaining balance and validity
 * date. The bind method chooses between two looks. An entry whose balance is zero or that is
 * expired is greyed, and its amount and price are struck through. Any other entry is coloured and
 * has no strikethrough. Both branches set the colours and strikethrough of the views they restyle,
 * because those settings stay on the TextViews between bind calls.
 */
package com.fenreren.jwjskandriod.my.viewholder

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.my.data.booklist.BookZengBiItem
import com.fenreren.jwjskandriod.util.Common

class ZengBiListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up once in init. The bind method dereferences tvShengyu, tv_num,
     * tv_price and tvValidityPeriod with !!, so the layout must contain those ids.
     */
    private var tv_num : TextView? = null
    private var tv_price : TextView? = null
    private var tvValidityPeriod : TextView? = null
    private var tv_time : TextView? = null
    private var tvShengyu : TextView? = null

    private val view: View = view

    init {
        tv_num = view.findViewById(R.id.tv_num)
        tv_price = view.findViewById(R.id.tv_price)
        tvValidityPeriod = view.findViewById(R.id.tvValidityPeriod)
        tv_time = view.findViewById(R.id.tv_time)
        tvShengyu = view.findViewById(R.id.tvShengyu)
    }

    fun bind(item: BookZengBiItem, activitiy: Activity){
        tv_num?.text = "" + item.amount
        tv_time?.text = item.obtainHow
        // The expired flag must equal true, so null counts as not expired. Expired wins over a
        // zero balance. An expired item with balance 5 shows the shengyu string, two spaces, 5, a
        // space and the yi_guo_qi string. A non-expired item with balance 0 shows only
        // yi_yong_wan.
        if (item.balance == 0 || item.expired == true) {
            val text2: String
            if (item.expired == true) {
                text2 = activitiy.resources.getString(R.string.shengyu) + "  " + item.balance.toString() +
                        " " + activitiy.resources.getString(R.string.yi_guo_qi)
            } else {
                text2 = activitiy.resources.getString(R.string.yi_yong_wan)
            }
            tvShengyu!!.text = text2
            tvShengyu!!.setTextColor(activitiy.resources.getColor(R.color.texthui))
            tv_num!!.setTextColor(activitiy.resources.getColor(R.color.texthui))
            setStrikethrough(tv_num!!, true)
            tvValidityPeriod!!.setTextColor(activitiy.resources.getColor(R.color.texthui))
            tv_price!!.setTextColor(activitiy.resources.getColor(R.color.texthui))
            setStrikethrough(tv_price!!, true)
        }else{
            // For balance 12, text1 is the shengyu string, a space and 12, and text2 is 12. Both
            // are passed to Common.getColorSpanString with color_38C958.
            val text1: String = activitiy.resources.getString(R.string.shengyu) + " " + item.balance?.toString()
            val text2: String = item.balance.toString()

            setStrikethrough(tv_num!!, false)
            setStrikethrough(tv_price!!, false)

            tv_price!!.setTextColor(activitiy.resources.getColor(R.color.back_main))
            tvShengyu!!.setTextColor(activitiy.resources.getColor(R.color.back_main))
            tvShengyu!!.text = Common.getColorSpanString(text1, text2, R.color.color_38C958,false)
            tv_num!!.setTextColor(activitiy.resources.getColor(R.color.color_38C958))

            tvValidityPeriod!!.setTextColor(activitiy.resources.getColor(R.color.texthui))
        }
        // This runs after either branch, so the validity text is always the you_xiao_qi string
        // followed directly by expiredAt.
        tvValidityPeriod!!.text = activitiy.resources.getString(R.string.you_xiao_qi) + item.expiredAt
    }

    private fun setStrikethrough(textView: TextView, hasStrikethrough: Boolean) {
        if (hasStrikethrough) {
            // Only the strikethrough bit is changed; the other paint flags keep their values.
            textView.getPaint().setFlags(textView.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.getPaint().setFlags(textView.getPaint().getFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv());
        }
    }

    companion object{
        fun from(
            view: View
        ) = ZengBiListViewHolder(view).also { it.setIsRecyclable(false) }
    }
}
