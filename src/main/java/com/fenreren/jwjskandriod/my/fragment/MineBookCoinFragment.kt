/*
 * Loads the entries from Url.listUserRecharge and lists them in a vertical RecyclerView backed by
 * RechargeAdapter. onCreateView only inflates the binding. onViewCreated then configures the list,
 * and setListener creates and attaches the adapter before firing a single request for the first
 * 100 entries. A 200 response hands the data to the adapter. A 401 response sends the user to
 * LoginActivity and clears the task stack.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ActivityRechargeBinding
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.UserRechargeResponse
import com.fenreren.jwjskandriod.my.adapter.RechargeAdapter
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class MineBookCoinFragment : BaseFragment() {

    private var mBinding: ActivityRechargeBinding? = null
    /**
     * Assigned in setListener before the request is sent, so onSuccess can use it; reading it any
     * earlier throws.
     */
    private lateinit var adapter: RechargeAdapter
    private var page = 0
    private var mTvNullData: TextView? = null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActivityRechargeBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setListener()
    }


    companion object {
        var lastRefreshTime: Long = 0
    }

    private fun initRecyclerView() {
        mBinding!!.rvRecharge.isNestedScrollingEnabled = false
        mBinding!!.rvRecharge.isFocusable = false
        // The !! throws if the item animator was removed; a zero change duration disables change
        // animations.
        mBinding!!.rvRecharge.itemAnimator!!.changeDuration = 0
        mBinding!!.rvRecharge.layoutManager = LinearLayoutManager(context)
        mBinding!!.rvRecharge.addItemDecoration(
            LinearLayouDecoration(
                context, 2, R.dimen.border8,
                R.color.transparent
            )
        )
    }

    fun setListener() {
        // Each call creates a fresh adapter and a new request, replacing whatever the list showed.
        adapter = RechargeAdapter(context)
        mBinding!!.rvRecharge.adapter = adapter

        listLikedBook()
    }

    private fun listLikedBook() {
        val param = JSONObject()
        // Fixed window of offset 0 and limit 100, so only the first 100 entries are requested and
        // no further pages are loaded.
        param["offset"] = 0
        param["limit"] = 100
        post(
            Url.listUserRecharge,
            null,
            UserRechargeResponse::class.java,
            object : FFNetWorkCallBack<UserRechargeResponse>() {

                override fun onFail(errorResponse: UserRechargeResponse?): Boolean {
                    return false
                }
                override fun onSuccess(response: UserRechargeResponse) {
                    // Only code 200 updates the list. The empty-state view is hidden first and
                    // shown again only when data is empty.
                    if (response.code == 200) {
                        mTvNullData?.visibility = View.GONE
                        if (response.data.size == 0) {
                            mTvNullData?.visibility = View.VISIBLE
                        }
                        adapter.setData(response.data)
                    }
                    if (response.code == 401) {
                        // NEW_TASK together with CLEAR_TASK removes the existing activities, so
                        // the login screen becomes the only one in its task.
                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }

            },
            param
        )
    }

}
