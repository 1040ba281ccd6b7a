/*
 * Shows a two-column grid of reading backgrounds, lets the user pick one and applies it to the
 * user profile through the hosting VipInfoActivity. onCreateView inflates the layout, setViewId
 * binds the grid and the use button, and setListener creates the adapter and then calls
 * afterCreate. afterCreate loads the profile into UserInfoBg, then rebuilds mList from the server
 * backgrounds followed by the local themes. The adapter holds the same item objects as mList, so a
 * tap in the grid changes isSelect in mList and sets selectPosition, and the use button reads
 * both.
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
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.model.UserProfileResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class VipReadFragment : Fragment() {

    lateinit var adapter: VipReadAdapter
    private lateinit var rootView: View
    /**
     * Items are shared by reference with the adapter's own list, so isSelect flags set by taps are
     * seen here.
     */
    val mList = mutableListOf<NewBookBgResponse>()
    /**
     * Set only by a grid tap; -1 means nothing has been tapped yet.
     */
    private var selectPosition = -1
    private lateinit var mActivity: VipInfoActivity
    private lateinit var tvUse: TextView
    private lateinit var rvSpace: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws if the fragment is hosted by any other activity.
        mActivity = activity as VipInfoActivity

        rootView = inflater.inflate(R.layout.fragment_viphead, container, false)

        setViewId()
        setListener()

        return rootView
    }

    fun setViewId() {
        tvUse = rootView.findViewById(R.id.tv_use)
        rvSpace = rootView.findViewById(R.id.rv_rechargeinfo)
        // Turning off nested scrolling and focus lets the grid scroll with its parent instead of
        // on its own.
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false
        rvSpace.layoutManager = GridLayoutManager(activity, 2)
        rvSpace.addItemDecoration(LinearLayouDecoration(activity, 2, R.dimen.border, R.color.transparent))

        tvUse.setOnClickListener {
            // 尚未选中任何背景时不处理
            val response = mList.getOrNull(selectPosition) ?: return@setOnClickListener
            // A user without VIP who picks a VIP background only gets a toast, and no request is
            // sent.
            if (!LifeCache.isVip() && response.isVip) {
                (activity as? VipInfoActivity)?.toastVipInfo()
                return@setOnClickListener
            }
            // Sends one profile update for each item flagged as selected; after a tap only the
            // tapped item has the flag.
            for (i in mList.indices) {
                if (mList[i].isSelect) {
                    val response1 = mList[i]
                    val request = UserProfileRequest().apply {
                        theme = response1.id
                    }
                    mActivity.updateUserProfile(request, object : FFNetWorkCallBack<UserProfileResponse>() {
                        override fun onSuccess(response2: UserProfileResponse) {
                            FFApplication.showToast(mActivity.getString(R.string.vip_modify_success))
                            // The saved theme id is the item's id, which is the image URL for
                            // server items and the THEME entry for local ones.
                            UserInfoBg.theme_read_rid = mList[i].id
                            // Stores whether the chosen background comes from the network, plus
                            // its local VIP name, so it can be read back later from preferences.
                            PreUtils.setBoolean("shared_read_bg_net", !response1.isLocal)
                            PreUtils.setString("shared_read_bg_name", PageStyle.getLocalVipName(response1.id))
                            adapter.notifyDataSetChanged()
                            // Reloads the profile and the list so the check marks follow what the
                            // server now holds.
                            afterCreate()
                        }

                        override fun onFail(response: UserProfileResponse?): Boolean {
                            Log.d("","error")
                            // Also reloads on failure, which restores the selection the server
                            // still has.
                            afterCreate()
                            return false
                        }
                    })
                }
            }
        }

    }

    fun setListener() {
        val itemAnimator = rvSpace.itemAnimator
        // A zero change duration stops the redraws from notifyDataSetChanged cross-fading; the !!
        // throws if the RecyclerView has no item animator.
        itemAnimator!!.changeDuration = 0
        adapter = VipReadAdapter(activity)
        // The adapter must exist before afterCreate, because afterCreate calls adapter.setData.
        rvSpace.adapter = adapter
        afterCreate()
    }

    fun afterCreate() {
        Bizz.getUserProfile({
            UserInfoBg.background_rid = it.data.background
            UserInfoBg.background_rid2 = it.data.background2
            UserInfoBg.background_rid3 = it.data.background3
            UserInfoBg.background_rid4 = it.data.background4
            UserInfoBg.background_box_d_rid = it.data.backgroundBox
            UserInfoBg.theme_read_rid = it.data.theme
            Bizz.getBackGround("READ_BG", 0) {
                mList.clear()
                for (bean in it.data) {
                    val newBookBgResponse = NewBookBgResponse()
                    newBookBgResponse.id = bean.imgUrl
                    newBookBgResponse.name = bean.name
                    newBookBgResponse.imgUrl = bean.imgUrl
                    newBookBgResponse.isVip = bean.isVip
                    newBookBgResponse.imgUrl2 = bean.imgUrl2
                    newBookBgResponse.imgUrl3 = bean.imgUrl3
                    newBookBgResponse.imgUrl4 = bean.imgUrl4
                    newBookBgResponse.rank = bean.rank
                    // Server items use the image URL as their id, so an item is checked when that
                    // URL equals the saved theme.
                    newBookBgResponse.isSelect = TextUtils.equals(bean.imgUrl, UserInfoBg.theme_read_rid)
                    mList.add(newBookBgResponse)
                }
                // Local themes go after the server items; THEME and THEME_RID are read by the same
                // index, so they must be the same length.
                for (i in 0..<UserInfoBg.THEME.size) {
                    val newBookBgResponse = NewBookBgResponse()
                    newBookBgResponse.id = UserInfoBg.THEME[i]
                    newBookBgResponse.name = ""
                    newBookBgResponse.imgLocalUrl = UserInfoBg.THEME_RID[i]
                    // Only the last local theme is free; for example, with three themes, indices 0
                    // and 1 are VIP and index 2 is not.
                    if (i == UserInfoBg.THEME.size - 1) {
                        newBookBgResponse.isVip = false
                    } else {
                        newBookBgResponse.isVip = true
                    }
                    newBookBgResponse.isLocal = true
                    //前面设置过，所以这里需要判断是否当前选中
                    newBookBgResponse.isSelect = (UserInfoBg.THEME[i] == UserInfoBg.theme_read_rid)
                    mList.add(newBookBgResponse)
                }
                // Runs after the list has been rebuilt inside the background callback.
                adapter.setData(mList)
            }
        }, 0)
        // Pushes whatever mList holds right now, before the callbacks above have rebuilt it.
        adapter.setData(mList)
    }

    /**
     * Inner class, so a tap can write the fragment's selectPosition.
     */
    inner class VipReadAdapter(private val context: Context?) : BaseRecyclerAdapter<VipBgViewHolder>() {
        private val mData: MutableList<NewBookBgResponse> = mutableListOf()
        /**
         * A null list is ignored and leaves the current items as they are.
         */
        fun addData(data: List<NewBookBgResponse>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        /**
         * Clears and then appends, so a null argument leaves the grid empty.
         */
        fun setData(data: List<NewBookBgResponse>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): VipBgViewHolder {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.readbg_item, parent, false)
            val holder = VipBgViewHolder(view)
            // Holders are never recycled, so no old image or check mark can carry over to another
            // position.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): VipBgViewHolder {
            return VipBgViewHolder(view)
        }

        override fun onBindViewHolder(holder: VipBgViewHolder, position: Int, isItem: Boolean) {
            // Local themes load from their resource id; server items load imgUrl2 with rounded
            // corners.
            if (mData[position].isLocal) {
                FFImageLoader.loadImage(context!!, holder.imgGrid, mData[position].imgLocalUrl, true)
            } else {
                FFImageLoader.loadRound(context!!, holder.imgGrid, mData[position].imgUrl2, 15)
            }
            if (mData[position].isSelect) {
                holder.imgSelectOne?.visibility = View.VISIBLE
                holder.clGridItem?.setBackgroundResource(R.drawable.vip_bg_select_big)
            } else {
                holder.imgSelectOne?.visibility = View.INVISIBLE
                holder.clGridItem?.setBackgroundResource(R.color.transparent)
            }
            holder.imgSelectTwo?.visibility = View.VISIBLE
            // A tap selects only this position, clears every other flag and redraws the whole
            // grid; nothing is sent until the use button is pressed.
            holder.clGridItem?.setOnClickListener {
                for (i in mData.indices) {
                    mData[i].isSelect = (i == position)
                }
                selectPosition = position
                notifyDataSetChanged()
            }

            //最后一个item隐藏imgSelectTwo
            if (position == itemCount - 1) {
                holder.imgSelectTwo?.visibility = View.GONE
            } else {
                holder.imgSelectTwo?.visibility = View.VISIBLE
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        override fun getAdapterItemViewType(position: Int): Int {
            // Returning the position gives each row its own view type, so no two positions share a
            // type.
            return position
        }
    }

}
