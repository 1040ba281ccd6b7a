/*
 * Lists the built-in avatar images in a three-column grid, starting with the host activity's
 * current avatar selected. Each item in `mList` pairs an entry of `UserInfoBg.USER_ICON` with the
 * entry at the same index in `USER_ICON_RID`. The "use" button checks VIP status against the
 * tapped position. It then has the host `SelectAvatarActivity` save the avatar, which it does
 * through `updateUserProfile`.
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

class PortraitFragment : BaseFragment() {

    private var dataBinding: FragmentPortraitBinding? = null
    private val adapter by lazy { PortraitAdapter() }
    private val mList = ArrayList<NewBookBgResponse>()
    /**
     * -1 means no item matched the current avatar. In that case a non-VIP user is sent the VIP
     * prompt, because -1 is not 0.
     */
    private var selectPosition = -1
    private var mActivity: SelectAvatarActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment must be hosted by `SelectAvatarActivity`; any other host makes this cast
        // throw.
        mActivity = activity as SelectAvatarActivity
        dataBinding = FragmentPortraitBinding.inflate(inflater, container, false)
        initView()
        initData()
        return dataBinding!!.root
    }

    private fun initView() {
        dataBinding?.rvPortrait?.run {
            isNestedScrollingEnabled = false
            isFocusable = false
            layoutManager = GridLayoutManager(activity, 3)
            addItemDecoration(
                LinearLayouDecoration(activity,
                    2,
                    R.dimen.border8,
                    R.color.transparent))
            itemAnimator?.changeDuration = 0
            adapter = this@PortraitFragment.adapter.apply {
                setOnItemClick {
                    selectPosition = it
                }
            }
        }
        dataBinding?.tvUse?.setOnClickListener {
            // Only the first icon (index 0) is free. Any other position needs VIP, and without it
            // the user gets the VIP prompt and nothing is saved.
            if (!LifeCache.isVip() && (selectPosition != 0)) {
                mActivity?.toastVipInfo(it!!)
                return@setOnClickListener
            }
            // The save is driven by the items' `isSelect` flags, not by `selectPosition`. Every
            // flagged item is saved, and the success toast appears even if none is flagged.
            for (i in mList.indices) {
                if (mList[i].isSelect) {
                    updateUserProfile(i)
                }
            }
            FFApplication.showToast(getString(R.string.portrait_has_been_modified))
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateUserProfile(i: Int) {
        val req = UserProfileRequest(profileImgUrl = UserInfoBg.USER_ICON[i])
        // The cached profile is changed in memory before the activity sends the request, so other
        // readers of `LifeCache` see the new avatar at once.
        LifeCache.getUserProfile()?.data?.profileImgUrl = UserInfoBg.USER_ICON[i]
        mActivity?.updateUserProfile(req)
    }

    private fun initData() {
        afterCreate()
    }

    private fun afterCreate() {
        for (i in UserInfoBg.USER_ICON.indices) {
            val item = NewBookBgResponse()
            item.id = UserInfoBg.USER_ICON[i]
            item.imgLocalUrl = UserInfoBg.USER_ICON_RID[i]
            // Inside the loop, so it can only take effect on the first pass. A missing current
            // avatar defaults to the first icon, which then starts selected with `selectPosition`
            // 0.
            if (mActivity?.profileImgUrl == null) {
                mActivity?.profileImgUrl = UserInfoBg.USER_ICON[0]
            }
            // The check compares identifiers, so exactly one item is selected when the activity's
            // URL is in the list, and none when it is not.
            item.isSelect = (UserInfoBg.USER_ICON[i] == mActivity?.profileImgUrl)
            if (item.isSelect) {
                selectPosition = i
            }
            mList.add(item)
        }
        adapter.setData(mList)
    }
}
