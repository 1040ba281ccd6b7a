/*
 * Lists selectable home backgrounds and saves the user's choice to their profile. afterCreate
 * loads the profile into UserInfoBg, then fetches the HOME_BG backgrounds and appends the built-in
 * ones. While building the list it marks as selected whichever entry's id matches the saved
 * background. Tapping a grid item makes it the only selected entry and records selectPosition;
 * tapping tvUse sends the selected id through the host activity and reloads with afterCreate
 * whether the update succeeds or fails. mList and the adapter's mData are separate lists holding
 * the same item objects, so an isSelect change made through one is seen through the other.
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
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.fenreren.jwjskandriod.model.BookBackGroundResponse
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.model.UserProfileResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class VipBgFragment :Fragment(){
    private lateinit var view:View
    private lateinit var  rvSpace: RecyclerView
    /**
     * Index into mList of the last tapped item; it stays -1 until the user taps one, and while it
     * is out of range the use button does nothing.
     */
    private var selectPosition = -1
    private lateinit var adapter: VipBgAdapter
    private lateinit var mActivity:VipInfoActivity
    /**
     * Rebuilt on every afterCreate call, with remote entries first and built-in ones after them.
     */
    private val mList = ArrayList<NewBookBgResponse>()
    private lateinit var tvUse:TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment must be hosted by VipInfoActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = activity as VipInfoActivity
        view = inflater.inflate(R.layout.fragment_viphead, container, false)
        setViewId()
        setListener()
        return view
    }


    private fun setViewId() {
        tvUse = view.findViewById(R.id.tv_use)
        rvSpace = view.findViewById(R.id.rv_rechargeinfo)
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false
        rvSpace.layoutManager = LinearLayoutManager(activity)
        rvSpace.addItemDecoration(
                LinearLayouDecoration(
                        activity,
                        2,
                        R.dimen.border,
                        R.color.transparent
                )
        )
    }

    fun setListener() {
        // A zero change duration skips the default cross-fade on changed items; the !! throws if
        // the RecyclerView has no item animator.
        rvSpace.itemAnimator!!.changeDuration = 0
        adapter = VipBgAdapter(activity)
        rvSpace.adapter = adapter
        afterCreate()
        tvUse.setOnClickListener {
            // nothing chosen yet
            if (selectPosition !in mList.indices) return@setOnClickListener
            val bean = mList[selectPosition]
            if (LifeCache.isVip() || !bean.isVip) {// 是VIP或者背景不是VIP标识
                // One update is sent per item flagged isSelect; the item click handler clears
                // every other flag, so after a tap exactly one request goes out.
                for (i in mList.indices) {
                    if (mList[i].isSelect) {
                        val userProfileRequest = UserProfileRequest()
                        // For remote entries the id is the image URL, and for built-in entries it
                        // is the UserInfoBg.BACKGROUND key, so either kind can be saved as the
                        // background.
                        userProfileRequest.background = mList[i].id
                        mActivity.updateUserProfile(userProfileRequest, object : FFNetWorkCallBack<UserProfileResponse>() {
                            override fun onSuccess(response: UserProfileResponse) {
                                // getString throws IllegalStateException when the fragment is
                                // detached, so the toast is skipped if the reply arrives after the
                                // fragment was removed.
                                if (isAdded) FFApplication.showToast(getString(R.string.setting_background_changed))
                                adapter.notifyDataSetChanged()
                                afterCreate()
                            }

                            override fun onFail(response: UserProfileResponse?): Boolean {
                                Log.d("","error")
                                // Reloading on failure resets every isSelect flag to the
                                // background the server still holds, so the grid stops showing the
                                // rejected choice.
                                afterCreate()
                                return false
                            }
                        })
                    }
                }
            } else {
                // Reached when a non-VIP user picks an entry flagged isVip; the host activity
                // shows its VIP message instead of saving.
                if (activity is VipInfoActivity) {
                    (activity as VipInfoActivity).toastVipInfo()
                }
            }
        }

    }

    fun afterCreate(){
        // The profile is fetched first so that UserInfoBg.background_rid is already set when the
        // background list below compares ids to it.
        Bizz.getUserProfile({ data: com.fenreren.jwjskandriod.model.UserProfileRequest ->
            UserInfoBg.background_rid = data.data.background
            UserInfoBg.background_rid2 = data.data.background2
            UserInfoBg.background_rid3 = data.data.background3
            UserInfoBg.background_rid4 = data.data.background4
            UserInfoBg.background_box_d_rid = data.data.backgroundBox
            UserInfoBg.theme_read_rid = data.data.theme
            Bizz.getBackGround("HOME_BG" , 0) { data: BookBackGroundResponse ->
                mList.clear()
                for (b in data.data) {
                    val result = NewBookBgResponse()
                    result.id = b.imgUrl
                    result.name = b.name
                    result.imgUrl = b.imgUrl
                    result.isVip = b.isVip
                    result.imgUrl2 = b.imgUrl2
                    result.imgUrl3 = b.imgUrl3
                    result.imgUrl4 = b.imgUrl4
                    result.rank = b.rank
                    // TextUtils.equals treats two nulls as equal and one null as unequal, so a
                    // missing URL does not throw.
                    result.isSelect = TextUtils.equals(b.imgUrl,UserInfoBg.background_rid)
                    mList.add(result)
                }
                for (k in UserInfoBg.BACKGROUND.indices) {
                    val s = UserInfoBg.BACKGROUND[k]
                    val localBg = NewBookBgResponse()
                    localBg.id = s
                    localBg.name = ""
                    localBg.imgLocalUrl = UserInfoBg.BACKGROUND_RID[k]
                    // Every built-in background except the last needs VIP; with three entries, k =
                    // 0 and 1 are VIP and k = 2 is free.
                    localBg.isVip = k != UserInfoBg.BACKGROUND.size - 1
                    localBg.isLocal = true
                    localBg.isSelect = s == UserInfoBg.background_rid
                    mList.add(localBg)
                }
                adapter.setData(mList)
            }
        },0)
        // Runs right away, before either fetch returns, so the grid first shows whatever mList
        // already holds; the callback above replaces it later.
        adapter.setData(mList)
    }

    inner class VipBgAdapter internal constructor(private val context: Context?) : BaseRecyclerAdapter<VipBgViewHolder>() {
        /**
         * setData copies references into this list, so clearing mList later does not empty the
         * grid until setData is called again.
         */
        private val mData: MutableList<NewBookBgResponse> = ArrayList()
        fun addData(data: List<NewBookBgResponse>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }
        fun setData(data: List<NewBookBgResponse>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): VipBgViewHolder {
            val viewHolder = VipBgViewHolder(LayoutInflater.from(context).inflate(R.layout.mainpg_item, parent, false))
            // Holders are marked non-recyclable, so each bound row keeps its own holder.
            viewHolder.setIsRecyclable(false)
            return viewHolder
        }

        override fun getViewHolder(view: View): VipBgViewHolder {
            return VipBgViewHolder(view)
        }

        override fun onBindViewHolder(holder: VipBgViewHolder, position: Int, isItem: Boolean) {
            // Built-in entries load from their local resource and remote ones from their URL, both
            // with corner radius 15.
            if (mData[position].isLocal) {
                FFImageLoader.loadRound(context!!, holder.imgGrid, mData[position].imgLocalUrl, 15)
            } else {
                FFImageLoader.loadRound(context!!, holder.imgGrid, mData[position].imgUrl, 15)
            }
            if (mData[position].isSelect) {
                if (holder.imgSelectOne != null) {
                    holder.imgSelectOne!!.visibility = View.VISIBLE
                }
                if (holder.clGridItem != null) {
                    holder.clGridItem!!.setBackgroundResource(R.drawable.vip_bg_select_big)
                }
            } else {
                if (holder.clGridItem != null) {
                    holder.clGridItem!!.setBackgroundResource(R.color.transparent)
                }
                if (holder.imgSelectOne != null) {
                    holder.imgSelectOne!!.visibility = View.INVISIBLE
                }
            }
            if (holder.imgSelectTwo != null) {
                holder.imgSelectTwo!!.visibility = View.VISIBLE
            }
            if (null != holder.clGridItem) {
                // The listener captures the bound position and makes that item the only one
                // selected; notifyDataSetChanged then rebinds every row so the highlight moves.
                holder.clGridItem!!.setOnClickListener(View.OnClickListener {
                    for (i in mData.indices) {
                        mData[i].isSelect = i == position
                    }
                    selectPosition = position
                    notifyDataSetChanged()
                })
            }
            // This overrides the VISIBLE set just above for the last row, so only the final item
            // hides imgSelectTwo.
            if (position == itemCount - 1) {
                if (holder.imgSelectTwo != null) {
                    holder.imgSelectTwo!!.visibility = View.GONE
                }
            } else {
                if (holder.imgSelectTwo != null) {
                    holder.imgSelectTwo!!.visibility = View.VISIBLE
                }
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Each position gets its own view type, so no two rows share a view type.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }

    }
}
