/*
 * Loads recharge records from the server and shows them in a list, with a text view that appears
 * only when the list comes back empty. findView must run before setListener because rvRecharge is
 * lateinit, and setListener must run before a success callback because afterCreate hands the
 * result to the lateinit adapter. The adapter's mData list is the only state shared between that
 * callback and row binding. A 401 response sends the user to LoginActivity instead.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.RechargItemViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.UserRechargeResponse
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class RechargeActivity : BaseActivity() {
    private lateinit var rvRecharge: RecyclerView
    private lateinit var adapter: RechargeAdapter

    private var mTvNullData: TextView? = null

    override fun getContentViewId(): Int =
        R.layout.activity_recharge

    override fun findView() {
        setTitle(getString(R.string.charge_my))

        rvRecharge = findViewById<View>(R.id.rv_recharge) as RecyclerView
        rvRecharge.isNestedScrollingEnabled = false
        rvRecharge.isFocusable = false
        // A zero change duration stops rows from animating when their data changes; the !! throws
        // if the list has no item animator.
        rvRecharge.itemAnimator!!.changeDuration = 0
        rvRecharge.layoutManager = LinearLayoutManager(this)
        rvRecharge.addItemDecoration(LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent))
        // Kept nullable and used with safe calls, so a layout without tvNullData simply shows no
        // empty-state text.
        mTvNullData = findViewById(R.id.tvNullData)
    }

    override fun setListener() {
        adapter = RechargeAdapter(this)
        rvRecharge.adapter = adapter
    }

    override fun afterCreate() {
        val jsonObject = JSONObject()
        jsonObject["offset"] = 0
        jsonObject["limit"] = 100
        // The request asks for the first page, offset 0, with at most 100 records, so any records
        // past that limit are never loaded.
        post(Url.listUserRecharge, null, UserRechargeResponse::class.java, object : FFNetWorkCallBack<UserRechargeResponse>() {
            override fun onSuccess(response: UserRechargeResponse) {
                if (response.code == 200) {
                    // The empty-state text is hidden first and shown again only for a zero-size
                    // list. For example, 3 records leave it hidden, and 0 records show it above an
                    // empty list.
                    mTvNullData?.visibility = View.GONE

                    if (response.data.size == 0) {
                        mTvNullData?.visibility = View.VISIBLE
                    }
                    adapter.setData(response.data)

                }

                if (response.code == 401) {
                    val intent = Intent(this@RechargeActivity, LoginActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes this screen from the task, so Back
                    // from login does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }

            override fun onFail(response: UserRechargeResponse?): Boolean {
                return false
            }


        }, jsonObject)
    }

    inner class RechargeAdapter(private val context: Context) : BaseRecyclerAdapter<RechargItemViewHolder>() {
        private val mData: ArrayList<UserRechargeResponse.DataBean>

        init {
            mData = ArrayList()
        }

        fun addData(data: List<UserRechargeResponse.DataBean>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        /**
         * The new records replace the old ones rather than being appended, so loading the same
         * response twice does not duplicate rows.
         */
        fun setData(data: List<UserRechargeResponse.DataBean>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): RechargItemViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.recharge_item, parent, false)
            val holder = RechargItemViewHolder(view)
            // Holders are marked not recyclable, so every row keeps its own views and none are
            // reused for other rows.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): RechargItemViewHolder {
            return RechargItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RechargItemViewHolder, position: Int, isItem: Boolean) {
            holder.tvNum?.text = "$ " + StUtils.percentage(mData[position].paymentAmount)

            holder.tvPrice?.text = mData[position].amount.toString() + getString(R.string.tickets)

            holder.tvTime?.text = FFUtils.stringToDates(mData[position].createTime.toString())

            holder.tvRechargeStatus?.visibility = if (mData[position].isRefundYn) View.VISIBLE else View.GONE

        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * The view type equals the position, so every row has a distinct type. For example, rows 0
         * and 1 never share a holder.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }
}
