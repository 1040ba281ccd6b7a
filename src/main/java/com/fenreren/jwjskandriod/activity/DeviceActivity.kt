/*
 * Shows the account's login records in a RecyclerView. afterCreate relies on findView having
 * already created the adapter. It posts a body holding this phone's device id to the login-record
 * URL. When the reply's code is 200, the adapter's rows are replaced with the returned data. The
 * inner adapter keeps its own list, binds device name, formatted login time and IP into each row,
 * and shows the select marker only on the first row.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.DeviceViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.model.LoginRecordResponse
import com.fenreren.jwjskandriod.util.PhoneInfoUtils
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

//登录设备
class DeviceActivity : BaseActivity() {

    private lateinit var rvDevice: RecyclerView
    /**
     * Created in findView. The login-record callback writes into it, so it must exist before that
     * reply arrives.
     */
    lateinit var adapter: DeviceAdapter

    override fun setListener() {
    }

    override fun afterCreate() {

        val jsonObject = JSONObject()
        // The device id is read through PhoneInfoUtils and sent as the request body under the key
        // deviceId.
        jsonObject["deviceId"] = PhoneInfoUtils(this).imei

        post(Url.listLoginRecord, "", LoginRecordResponse::class.java, object : FFNetWorkCallBack<LoginRecordResponse>(){

            override fun onSuccess(response: LoginRecordResponse) {
                // Any other code leaves the list as it was, with no message shown.
                if(response.code == 200){
                    adapter.setData(response.data)
                }
            }

            override fun onFail(response: LoginRecordResponse?): Boolean {
                return false
            }

        },jsonObject)

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_device;
    }

    override fun findView() {
        setTitle(getString(R.string.account_login_device))
        rvDevice = findViewById(R.id.rv_device)

        rvDevice.isNestedScrollingEnabled = false
        rvDevice.isFocusable = false
        rvDevice.layoutManager = LinearLayoutManager(this)
        rvDevice.addItemDecoration(LinearLayouDecoration(this, 2, R.dimen.border18, R.color.transparent));
        // A zero change duration makes notifyDataSetChanged redraw rows at once instead of
        // cross-fading them.
        rvDevice.itemAnimator!!.changeDuration = 0
        adapter = DeviceAdapter(this)
        rvDevice.adapter = adapter
    }

    inner class DeviceAdapter(private val context: Context) : BaseRecyclerAdapter<DeviceViewHolder>() {

        /**
         * Backing list for every row; setData and addData are its only writers.
         */
        private val mData = mutableListOf<LoginRecordResponse.DataBean>()

        fun addData(data: List<LoginRecordResponse.DataBean>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }


        /**
         * Clears first, then appends, so a new reply replaces the list rather than extending it.
         * With null data only the clear happens.
         */
        fun setData(data: List<LoginRecordResponse.DataBean>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): DeviceViewHolder {
            val mView: View = LayoutInflater.from(context).inflate(R.layout.device_item, parent, false)
            val mHolder = DeviceViewHolder(mView)
            // Holders are not recycled, so each row keeps the view it was built with.
            mHolder.setIsRecyclable(false)
            return mHolder
        }

        override fun getViewHolder(view: View): DeviceViewHolder {
            return DeviceViewHolder(view)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int, isItem: Boolean) {
            holder.tvName?.text = mData[position].deviceName
            holder.tvTime?.text = getString(R.string.account_login_time) + FFUtils.dealDateFormat(mData[position].createTime)
            holder.tvIp?.text = getString(R.string.account_login_ip) + mData[position].ip

            // Only the row at position 0, the first record in the reply, shows the select marker.
            // Every other row hides it with GONE, so the marker takes no space.
            if(position == 0){
                holder.tvSelect?.visibility = View.VISIBLE
            }else{
                holder.tvSelect?.visibility = View.GONE
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Returns the position itself, so each row gets a view type of its own.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }

    }
}
