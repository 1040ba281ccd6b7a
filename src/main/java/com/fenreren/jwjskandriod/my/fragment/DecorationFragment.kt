/*
 * Lets the user pick a decoration frame from the fixed UserInfoBg.BACKGROUND_BOX list, shown in a
 * three-column grid inside SelectAvatarActivity. afterCreate builds one NewBookBgResponse per
 * entry and marks the one that matches the activity's current backgroundBox. The use button then
 * applies whichever items are marked selected. Applying patches the cached profile in place and
 * passes a request to the host activity's updateUserProfile. The cast in onCreateView requires the
 * host to be a SelectAvatarActivity, and it throws otherwise.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.databinding.FragmentPortraitBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.activity.SelectAvatarActivity
import com.fenreren.jwjskandriod.my.adapter.PortraitAdapter
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class DecorationFragment : BaseFragment() {
    private var dataBinding: FragmentPortraitBinding? = null
    private val mList = ArrayList<NewBookBgResponse>()
    private var mActivity: SelectAvatarActivity? = null
    private val adapter: PortraitAdapter by lazy {
        PortraitAdapter()
    }
    /**
     * Index of the current choice. It stays -1 until afterCreate finds a match or the adapter
     * reports a click, and the VIP check compares it with 0.
     */
    private var selectPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.mActivity = getActivity() as SelectAvatarActivity
        dataBinding = FragmentPortraitBinding.inflate(inflater, container, false)
        initView()
        initData()
        return dataBinding!!.getRoot()
    }


    /**
     * 初始化页面
     */
    private fun initView() {
        var rvView = dataBinding!!.rvPortrait
        rvView.isNestedScrollingEnabled = false
        rvView.isFocusable = false
        rvView.layoutManager = GridLayoutManager(activity, 3)
        rvView.addItemDecoration(
            LinearLayouDecoration(
                activity, 2, R.dimen.border8,
                R.color.transparent
            )
        )
        // A zero change duration stops notifyDataSetChanged from animating the refreshed items.
        rvView.itemAnimator?.changeDuration = 0
        adapter.setOnItemClick {
            selectPosition = it
        }
        rvView.adapter = adapter

        var tvUse = dataBinding!!.tvUse
        tvUse.setOnClickListener {
            // Non-VIP users may only apply the first frame. For example, selectPosition 2 shows
            // the VIP prompt and returns before anything is sent.
            if (!LifeCache.isVip) {
                if (selectPosition != 0) {
                    mActivity?.toastVipInfo(it)
                    return@setOnClickListener
                }
            }
            // Applies every item whose isSelect flag is set. The request follows the flags on the
            // list objects, not selectPosition.
            for (i in 0 until mList.size) {
                if (mList.get(i).isSelect) {
                    updateUserProfile(i)
                }
            }
            FFApplication.showToast(getString(R.string.ornament_has_been_modified))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 更新个人信息装饰框
     */
    private fun updateUserProfile(i: Int) {
        // The request carries only backgroundBox. The cached profile is also patched so readers of
        // LifeCache.getUserProfile see the new frame, and that patch is skipped when the cache or
        // its data is null, though the request is still sent.
        val profile = UserProfileRequest(
            backgroundBox = UserInfoBg.BACKGROUND_BOX[i]
        )
        val userProfile = LifeCache.getUserProfile()
        val userProfileResponse = userProfile?.data
        userProfileResponse?.backgroundBox = UserInfoBg.BACKGROUND_BOX[i]
        mActivity?.updateUserProfile(profile)
    }


    private fun initData() {
        afterCreate()
    }

    private fun afterCreate() {
        // BACKGROUND_BOX_D_RID is read with the same index, so it must hold at least as many
        // entries as BACKGROUND_BOX.
        for (i in UserInfoBg.BACKGROUND_BOX.indices) {
            val bean = NewBookBgResponse()
            bean.id = UserInfoBg.BACKGROUND_BOX[i]
            bean.imgLocalUrl = UserInfoBg.BACKGROUND_BOX_D_RID[i]
            // A missing choice defaults to the first frame, so with no prior frame item 0 is
            // selected and selectPosition becomes 0.
            if (mActivity?.backgroundBox == null) {
                mActivity?.backgroundBox = UserInfoBg.BACKGROUND_BOX[0]
            }
            // Example: if the activity holds BACKGROUND_BOX[2], only bean 2 gets isSelect and
            // selectPosition ends at 2.
            bean.isSelect = UserInfoBg.BACKGROUND_BOX[i] == mActivity?.backgroundBox
            if (bean.isSelect) {
                selectPosition = i
            }
            mList.add(bean)
        }
        adapter.setData(mList)
    }
}
