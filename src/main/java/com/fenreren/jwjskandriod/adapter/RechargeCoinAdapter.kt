/*
 * Shows a list of recharge price options with one selected row. The selected row gets the selected
 * background and white text, and every other row gets the unselected background and black text.
 * Tapping a row stores its position and reports it through onClickListener. It then redraws the
 * whole list so the old row and the new row swap styles.
 */
package com.fenreren.jwjskandriod.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemRechargeCoinBinding
import com.fenreren.jwjskandriod.model.fy.response.HwRechargePrice

//充值金额适配器
class RechargeCoinAdapter(private val data: List<HwRechargePrice>)  :RecyclerView.Adapter<RechargeCoinAdapter.RechargeCoinViewHolder>(){

    /**
     * Starts at 0, so the first option is drawn as selected before any tap. An empty list shows no
     * rows at all.
     */
    private var currentPosition = 0

    /**
     * Must be assigned before any row is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener:((position:Int)->Unit)

    inner class RechargeCoinViewHolder(private val itemBinding:ItemRechargeCoinBinding):
        RecyclerView.ViewHolder(itemBinding.root){
             fun bind(item:HwRechargePrice,position: Int) {
                itemBinding.tvWjb.text=String.format(itemBinding.root.context.getString(R.string.recharge_tickets),item.amount)
                // Divides paymentAmount by 100 for display, and the !! throws NullPointerException
                // when the amount is null.
                itemBinding.tvPrice.text= "$ " + (item.paymentAmount!!/100)
                if (position == currentPosition){
                    itemBinding.clRecharge.setBackgroundResource(R.drawable.recharge_select_true)
                    itemBinding.tvWjb.setTextColor(Color.WHITE)
                    itemBinding.tvPrice.setTextColor(Color.WHITE)
                }else{
                    itemBinding.clRecharge.setBackgroundResource(R.drawable.recharge_select_false)
                    itemBinding.tvWjb.setTextColor(Color.BLACK)
                    itemBinding.tvPrice.setTextColor(Color.BLACK)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeCoinViewHolder {
        val binding = ItemRechargeCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RechargeCoinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RechargeCoinViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // Stores the position this row was bound with. The full refresh below rebinds every
            // visible row, so each listener is set again with its current position.
            currentPosition=position
            onClickListener(currentPosition)
            // A full refresh is needed because only the tapped row's view is at hand here, and the
            // row selected before must also be repainted to lose its highlight.
            notifyDataSetChanged()
        }
        return holder.bind(data[position],position)
    }

    override fun getItemCount() = data.size
}
