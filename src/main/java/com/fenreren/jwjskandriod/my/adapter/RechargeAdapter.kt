/*
 * Renders UserRechargeResponse.DataBean records in the framework's BaseRecyclerAdapter, one
 * recharge_item row per record. mData is filled by setData or addData. Each bind formats
 * paymentAmount through StUtils.percentage behind a dollar sign, and appends the tickets string to
 * amount. It also formats createTime through FFUtils.stringToDates and shows tvRechargeStatus only
 * when isRefundYn is true.
 */
package com.fenreren.jwjskandriod.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.RechargItemViewHolder
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.UserRechargeResponse

class RechargeAdapter(private val context: Context?):
    BaseRecyclerAdapter<RechargItemViewHolder>() {

    private val mData:MutableList<UserRechargeResponse.DataBean> = mutableListOf()

    fun addData(data: List<UserRechargeResponse.DataBean>?) {
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setData(data: List<UserRechargeResponse.DataBean>?) {
        mData.clear()
        addData(data)
    }

    /**
     * Inflates with the Context passed to the constructor rather than the parent's, and marks each
     * holder non-recyclable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): RechargItemViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.recharge_item, parent, false)
        val itemViewHolder = RechargItemViewHolder(view)
        itemViewHolder.setIsRecyclable(false)
        return itemViewHolder
    }

    override fun onBindViewHolder(holder: RechargItemViewHolder, position: Int, isItem: Boolean) {

        // Each view field is nullable, so a view that is absent is skipped rather than written.
        holder.tvNum?.run {
            text = "$ "+ StUtils.percentage(mData[position].paymentAmount)
        }
        holder.tvPrice?.run {
            // Inside run the receiver is the TextView, which has its own context property, so
            // this@RechargeAdapter is needed to reach the adapter's context for the tickets
            // string.
            text = "${mData[position].amount}${this@RechargeAdapter.context?.resources?.getString(R.string.tickets)}"
        }
        holder.tvTime?.run {
            text = FFUtils.stringToDates(mData[position].createTime.toString())
        }
        holder.tvRechargeStatus?.run {
            // Every bind sets visibility explicitly in both branches, so a row never keeps the
            // refund marker from earlier data.
            visibility = if(mData[position].isRefundYn) View.VISIBLE else View.GONE
        }
    }

    override fun getViewHolder(view: View) = RechargItemViewHolder(view)

    /**
     * Using the position as the view type gives each row a distinct type.
     */
    override fun getAdapterItemViewType(position: Int) = position

    override fun getAdapterItemCount() = mData.size
}
