/*
 * Shows the paragraph-comment backgrounds in a vertical list, lets the user pick one and saves the
 * pick to the user profile. onCreateView finds the views, then setListener attaches the adapter
 * and calls afterCreate, which fetches the profile and then the remote background list, and
 * rebuilds mList with local entries added. The adapter keeps its own list holding the same item
 * objects, so a tap that flips isSelect is seen by the use button, which reads mList. A tap also
 * records selectPosition, which the button uses to keep non-members off VIP backgrounds.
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
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.model.UserProfileResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class CommentBgFragment : Fragment() {
    /**
     * Filled only by afterCreate's background callback: remote entries come first in server order,
     * then the first local entry is put at index 0 and the other local entries are appended.
     */
    internal lateinit var mList: MutableList<NewBookBgResponse>
    private lateinit var view: View
    private lateinit var rvSpace: RecyclerView
    private lateinit var tvUse: TextView
    internal lateinit var adapter: VipBgAdapter
    private lateinit var mActivity: VipInfoActivity
    /**
     * Index of the last tapped row, and -1 until the first tap; at -1 getOrNull yields null, so
     * the VIP check at the use button lets the request through.
     */
    private var selectPosition = -1
    init {
        mList= mutableListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the host is any other activity, since saving goes through
        // VipInfoActivity.updateUserProfile.
        mActivity = activity as VipInfoActivity
        view = inflater.inflate(R.layout.fragment_viphead, container, false)
        // Must run before setListener, which uses rvSpace and tvUse.
        setViewId()
        setListener()
        return view
    }

    private fun setViewId() {
        tvUse = view.findViewById(R.id.tv_use)
        rvSpace = view.findViewById(R.id.rv_rechargeinfo)
        rvSpace.isNestedScrollingEnabled = false
        rvSpace.isFocusable = false
        val gridLayoutManager = LinearLayoutManager(activity)
        rvSpace.layoutManager = gridLayoutManager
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
        //防止局部刷新时，闪烁
        val animator = rvSpace.itemAnimator!!
        animator.changeDuration = 0
        // The adapter must exist before afterCreate runs, because afterCreate calls
        // adapter.setData both at once and from its callback.
        adapter = VipBgAdapter(activity)
        rvSpace.adapter = adapter
        afterCreate()
        //提交选中的段评背景，非会员不能使用会员背景
        tvUse.setOnClickListener {
            if (!LifeCache.isVip) {
                if (mList.getOrNull(selectPosition)?.isVip == true) {
                    if (activity is VipInfoActivity) (requireActivity() as VipInfoActivity).toastVipInfo()
                    return@setOnClickListener
                }
            }
            // Sends one update per entry marked selected; after a tap exactly one entry is marked,
            // and with nothing marked no request is sent.
            for (i in 0 until mList.size) {
                if (mList[i].isSelect) {
                    val request = UserProfileRequest()
                    // For remote entries the id is the image URL, and for local ones it is a name
                    // from BACK_COMMENT_GROUND, so either form can be stored in the profile.
                    request.bgParagraphComment = mList[i].id
                    mActivity.updateUserProfile(request, object : FFNetWorkCallBack<UserProfileResponse>() {
                        public override fun onSuccess(response: UserProfileResponse) {
                            FFApplication.showToast(mActivity.getString(R.string.setting_background_changed))
                            adapter.notifyDataSetChanged()
                            // Reloading the profile and list makes the marks follow what the
                            // server now holds, on success and on failure alike.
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

    fun afterCreate() {
        // Copies every background field of the profile into UserInfoBg first, because the
        // selection marks below compare against UserInfoBg.background_comment_rid.
        Bizz.getUserProfile({ it ->
            UserInfoBg.background_rid = it.data.background
            UserInfoBg.background_rid2 = it.data.background2
            UserInfoBg.background_rid3 = it.data.background3
            UserInfoBg.background_rid4 = it.data.background4
            UserInfoBg.background_box_d_rid = it.data.backgroundBox
            UserInfoBg.background_comment_rid = it.data.bgParagraphComment
            UserInfoBg.theme_read_rid = it.data.theme
            // Requested only after the profile arrives, so the marks use the fresh saved choice.
            Bizz.getBackGround("COMMENT_BG", 0, { response ->
                mList.clear()
                for (data in response.data) {
                    val response = NewBookBgResponse()
                    response.id = data.imgUrl
                    response.name = data.name
                    response.imgUrl = data.imgUrl
                    response.isVip = data.isVip
                    response.imgUrl2 = data.imgUrl2
                    response.imgUrl3 = data.imgUrl3
                    response.imgUrl4 = data.imgUrl4
                    response.rank = data.rank
                    // Runs before the default below is applied, so with no saved choice no remote
                    // entry is marked.
                    response.isSelect = TextUtils.equals(data.imgUrl, UserInfoBg.background_comment_rid)
                    mList.add(response)
                }
                // BACKGROUND_COMMENT is read with the indices of BACK_COMMENT_GROUND, so it needs
                // at least as many entries.
                for (i in UserInfoBg.BACK_COMMENT_GROUND.indices) {
                    val response = NewBookBgResponse()
                    response.id = UserInfoBg.BACK_COMMENT_GROUND[i]
                    response.name = ""
                    response.isLocal = true
                    response.imgLocalUrl = UserInfoBg.BACKGROUND_COMMENT[i]
                    // An empty saved choice falls back to "bg_paragraph_comment_1", so the local
                    // entry with that id, if there is one, shows as selected.
                    if (UserInfoBg.background_comment_rid.isNullOrEmpty()) UserInfoBg.background_comment_rid =
                        "bg_paragraph_comment_1"
                    response.isSelect =
                        TextUtils.equals(UserInfoBg.BACK_COMMENT_GROUND[i], UserInfoBg.background_comment_rid)
                    // Example: with three remote entries r0 to r2 and two local ones, the list
                    // becomes local0, r0, r1, r2, local1, where only local0 is free and local1 is
                    // VIP.
                    if (i == 0) {
                        response.isVip = false
                        mList.add(0, response)
                    } else {
                        response.isVip = true
                        mList.add(response)
                    }
                }
                adapter.setData(mList)
            })
        }, 0)
        // Runs at once, before either request returns, so the adapter first shows whatever mList
        // still holds from the last load.
        adapter.setData(mList)
    }

    /**
     * Inner class so that row taps can write the fragment's selectPosition.
     */
    inner class VipBgAdapter(private val context: Context?) : BaseRecyclerAdapter<VipBgViewHolder>() {
        private val mData: MutableList<NewBookBgResponse> = ArrayList()
        fun addData(data: List<NewBookBgResponse>?) {
            if (data != null) {
                // Copies references only, so the adapter's rows and mList share the same
                // NewBookBgResponse objects.
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun setData(data: List<NewBookBgResponse>?) {
            mData.clear()
            addData(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): VipBgViewHolder {
            val headView = LayoutInflater.from(context).inflate(R.layout.mainpg_item, parent, false)
            val headViewHolder = VipBgViewHolder(headView)
            headViewHolder.setIsRecyclable(false)
            return headViewHolder
        }

        override fun getViewHolder(view: View): VipBgViewHolder {
            return VipBgViewHolder(view)
        }

        override fun onBindViewHolder(holder: VipBgViewHolder, position: Int, isItem: Boolean) {
            if (mData[position].isLocal) {
                FFImageLoader.loadRound(context!!, holder.imgGrid, mData[position].imgLocalUrl, 15)
            } else {
                FFImageLoader.loadRound(context!!, holder.imgGrid, mData[position].imgUrl, 15)
            }
            if (mData[position].isSelect) {
                holder.imgSelectOne?.visibility = View.VISIBLE
                holder.clGridItem?.setBackgroundResource(R.drawable.vip_bg_select_big)
            } else {
                holder.clGridItem?.setBackgroundResource(R.color.transparent)
                holder.imgSelectOne?.visibility = View.INVISIBLE
            }
            holder.imgSelectTwo?.visibility = View.VISIBLE
            // Marks only the tapped row, records its index for the use button and redraws every
            // row.
            holder.clGridItem?.setOnClickListener {
                for (i in mData.indices) {
                    mData[i].isSelect = i == position
                }
                selectPosition = position
                notifyDataSetChanged()
            }
            // Row 0, which after a load is the free local entry, hides imgSelectTwo; every other
            // row shows it.
            if (position == 0) {
                holder.imgSelectTwo?.visibility = View.GONE
            } else {
                holder.imgSelectTwo?.visibility = View.VISIBLE
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }
}
