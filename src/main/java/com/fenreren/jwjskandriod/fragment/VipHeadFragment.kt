/*
 * Shows a three-column grid of avatar frames and lets the user apply one to their profile.
 * afterCreate loads the profile and the server's frame list, merges them with built-in frames into
 * mList, and hands that list to VipHeadAdapter. Tapping a cell marks it selected and records
 * selectPosition in the fragment. The use button sends the selected frame's id through
 * VipInfoActivity and reloads on success or failure. The adapter's list holds the same item
 * objects as mList, so a tap's isSelect flag is visible to the fragment.
 */
package com.fenreren.jwjskandriod.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.VipInfoActivity
import com.fenreren.jwjskandriod.adapter.VipBgViewHolder
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.model.UserProfileResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

/**
VIP头像
 */
class VipHeadFragment : Fragment() {

    private lateinit var view: View
    private lateinit var tvUse: TextView
    private lateinit var rvSpace: RecyclerView
    lateinit var adapter: VipHeadAdapter
    /**
     * Rebuilt by afterCreate and copied into the adapter. The adapter sees the same objects, not
     * new ones.
     */
    val mList = mutableListOf<NewBookBgResponse>()
    /**
     * Index into mList of the last tapped cell. It starts at -1, meaning none, and is set only by
     * the adapter's click listener.
     */
    private var selectPosition = -1
    /**
     * Set in onCreateView by a cast, so this fragment must sit inside VipInfoActivity or creation
     * throws.
     */
    private lateinit var mActivity: VipInfoActivity


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        mActivity = activity as VipInfoActivity
        view = inflater.inflate(R.layout.fragment_viphead, container, false)
        // setViewId has to run first, because setListener reads rvSpace and tvUse.
        setViewId()
        setListener()
        return view
    }

    private fun setViewId() {
        tvUse = view.findViewById(R.id.tv_use)
        rvSpace = view.findViewById(R.id.rv_rechargeinfo)
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false
        rvSpace.layoutManager = GridLayoutManager(activity, 3)
        rvSpace.addItemDecoration(
            LinearLayouDecoration(
                activity, 2, R.dimen.border8, R.color.transparent
            )
        )
    }

    fun setListener() {
        val itemAnimator = rvSpace.itemAnimator
        // Setting the change animation to zero keeps the whole-grid refresh after each tap from
        // animating.
        itemAnimator?.changeDuration = 0L
        // The adapter is built before afterCreate, which calls adapter.setData.
        adapter = VipHeadAdapter(activity)
        rvSpace.adapter = adapter
        afterCreate()
        tvUse.setOnClickListener {
            // Nothing has been picked in the grid yet
            if (selectPosition !in mList.indices) {
                return@setOnClickListener
            }
            val vipItemBean =mList[selectPosition]

            // A non-VIP user choosing a VIP-only frame gets a prompt, and no request is sent.
            if (!LifeCache.isVip() && vipItemBean.isVip) {
                // 需要VIP才可使用的头像看一下是否VIP
                if (activity is VipInfoActivity) {
                    (activity as VipInfoActivity).toastVipInfo()
                }
                return@setOnClickListener
            }
            // Sends a request for each item whose isSelect is true. A grid tap leaves exactly one
            // such item, but the list can also arrive from afterCreate with its flag set by the
            // saved profile.
            for (i in 0 until mList.size) {
                if (mList[i].isSelect) {
                    val request = UserProfileRequest()
                    // The id sent is the remote item's imgUrl, or the BACKGROUND_BOX entry for a
                    // built-in frame.
                    request.backgroundBox = mList[i].id
                    mActivity.updateUserProfile(
                        request,
                        object : FFNetWorkCallBack<UserProfileResponse>() {
                            override fun onSuccess(response: UserProfileResponse) {
                                FFApplication.showToast(mActivity.getString(R.string.vip_avatar_modified))
                                adapter.notifyDataSetChanged()
                                // Reloads so the list reflects the saved backgroundBox.
                                afterCreate()
                            }

                            override fun onFail(response: UserProfileResponse?): Boolean {
                                Log.d("", "error")
                                afterCreate()
                                return false
                            }
                        })
                }
            }
        }
    }

    /**
     * Gets the profile, caches its background fields in UserInfoBg, then fetches the AVATAR_BOX
     * list and rebuilds mList. Order matters: the saved backgroundBox must be known before items
     * are marked selected.
     */
    fun afterCreate() {
        Bizz.getUserProfile({
            UserInfoBg.background_rid = it.data.background
            UserInfoBg.background_rid2 = it.data.background2
            UserInfoBg.background_rid3 = it.data.background3
            UserInfoBg.background_rid4 = it.data.background4
            UserInfoBg.background_box_d_rid = it.data.backgroundBox
            UserInfoBg.theme_read_rid = it.data.theme
            // Nested inside the profile callback so background_box_d_rid is already updated here.
            Bizz.getBackGround("AVATAR_BOX", 0) {
                mList.clear()
                for (item in it.data) {
                    val bean = NewBookBgResponse()
                    bean.id = item.imgUrl
                    bean.name = item.name
                    bean.imgUrl = item.imgUrl
                    bean.isVip = item.isVip
                    bean.imgUrl2 = item.imgUrl2
                    bean.imgUrl3 = item.imgUrl3
                    bean.imgUrl4 = item.imgUrl4
                    bean.rank = item.rank
                    // An item is preselected when its url equals the saved backgroundBox.
                    bean.isSelect = TextUtils.equals(item.imgUrl, UserInfoBg.background_box_d_rid)
                    mList.add(bean)
                }
                for (i in 0 until UserInfoBg.BACKGROUND_BOX_RID.size) {
                    val bean = NewBookBgResponse()
                    bean.id = UserInfoBg.BACKGROUND_BOX[i]
                    bean.name = context?.getString(UserInfoBg.BACKGROUND_BOX_NAME[i])
                    bean.imgLocalUrl = UserInfoBg.BACKGROUND_BOX_RID[i]
                    bean.isLocal = true
                    bean.isSelect = UserInfoBg.BACKGROUND_BOX[i] == UserInfoBg.background_box_d_rid
                    // Built-in entry 0 is free and goes first, while the others are VIP and go
                    // last. With remote A, B and built-ins L0, L1, L2, the list becomes [L0, A, B,
                    // L1, L2].
                    if (i == 0) {
                        bean.isVip = false
                        mList.add(0, bean)
                    } else {
                        bean.isVip = true
                        mList.add(bean)
                    }
                }
                adapter.setData(mList)
            }
        }, 0)
        // Shows whatever mList holds right now. The callbacks above replace it when they deliver.
        adapter.setData(mList)
    }

    /**
     * Inner class, so its click listener can write the fragment's selectPosition.
     */
    inner class VipHeadAdapter(private val context: Context?) :
        BaseRecyclerAdapter<VipBgViewHolder>() {

        private val mData = mutableListOf<NewBookBgResponse>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean):
                VipBgViewHolder {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.my_vip_head_item, parent, false)
            val holder = VipBgViewHolder(v)
            // Holders are never recycled. This matches getAdapterItemViewType, which gives each
            // position its own type.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): VipBgViewHolder {
            return VipBgViewHolder(view)
        }

        override fun onBindViewHolder(holder: VipBgViewHolder, position: Int, isItem: Boolean) {
            holder.tvName?.text = mData[position].name
            // Built-in frames load from a local resource, and server frames load from imgUrl2.
            if (mData[position].isLocal) {
                // The non-null assertion throws if the adapter was built with a null context.
                FFImageLoader.loadImage(context!!, holder.imgGrid, mData[position].imgLocalUrl, true)
            } else {
                FFImageLoader.loadImage(context, holder.imgGrid, mData[position].imgUrl2)
            }
            if (mData[position].isSelect) {
                holder.imgSelectOne?.visibility = View.VISIBLE
                holder.clGridItem?.setBackgroundResource(R.drawable.vip_head_true)
            } else {
                holder.imgSelectOne?.visibility = View.INVISIBLE
                holder.clGridItem?.setBackgroundResource(R.drawable.vip_head_false)
            }
            // Position 0 is the free built-in frame whenever built-in frames exist, so its
            // imgSelectTwo is hidden.
            if (position == 0) {
                holder.imgSelectTwo?.visibility = View.GONE
            } else {
                holder.imgSelectTwo?.visibility = View.VISIBLE
            }

            // Clears every other flag so only the tapped item stays selected, then redraws all
            // cells.
            holder.clGridItem?.setOnClickListener {
                for (i in 0 until mData.size) {
                    mData[i].isSelect = i == position
                }
                selectPosition = position
                notifyDataSetChanged()
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }
        fun addData(data: List<NewBookBgResponse>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        /**
         * Clears and refills the list. With null the list is emptied but no redraw is requested.
         */
        fun setData(data: List<NewBookBgResponse>?) {
            mData.clear()
            addData(data)
        }

        /**
         * Returning the position as the view type keeps holders from being shared between
         * positions.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }
}
