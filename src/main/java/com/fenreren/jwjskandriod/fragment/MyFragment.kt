/*
 * Shows the account page: profile header, coin and bonus balances, VIP status, an unread-message
 * badge and links to the account screens. onCreateView binds the views and routes most clicks to
 * onClick, which first sends tourists or users without a token to LoginActivity. onResume draws
 * the cached LifeCache.userProfile, then calls updateProfile, which fetches the profile if it is
 * missing and redraws through setConsumeInfo and setAllBg. onResume also refreshes balances,
 * account totals (getConsumeInfo), the unread count (through the "MESSAGE_LIST_POST" event) and
 * the reading preferences stored under "SETTING_INTEREST". The reading-preference popup turns
 * those stored string fields into numbers, and on confirm turns them back and posts them to
 * Url.userSetting.
 */
package com.fenreren.jwjskandriod.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.InviteCodeActivity
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.MineCommentActivity
import com.fenreren.jwjskandriod.activity.MyPurchaseActivity
import com.fenreren.jwjskandriod.activity.RechargeCoinActivity
import com.fenreren.jwjskandriod.activity.SettingActivity
import com.fenreren.jwjskandriod.activity.VipInfoActivity
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.AllStackRequest
import com.fenreren.jwjskandriod.model.AllStackRequest2
import com.fenreren.jwjskandriod.model.LoginResponse.DataBean.BookCenterTabBean
import com.fenreren.jwjskandriod.model.UserProfileRequest
import com.fenreren.jwjskandriod.model.UserTotalresponse
import com.fenreren.jwjskandriod.model.UserTotalresponse.DataBean
import com.fenreren.jwjskandriod.model.bean.OpenRecommentResEvent
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.activity.MsgListActivity
import com.fenreren.jwjskandriod.my.activity.MyLikeActivity
import com.fenreren.jwjskandriod.my.activity.MyNewRechargeActivity
import com.fenreren.jwjskandriod.my.activity.SelectAvatarActivity
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.stack.widget.PopOptional
import com.fenreren.jwjskandriod.util.Common
import com.fenreren.jwjskandriod.util.JSONUtils
import com.lihang.ShadowLayout

/**
 * Implements View.OnClickListener so that one onClick serves every view registered with `this`.
 * slZengBi and tv_buy use their own lambdas and skip the login gate in onClick.
 */
class MyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Unread-message badge. Only getMsgList and the logged-out branch of onResume change it.
     */
    private lateinit var tvMessageCount: TextView
    /**
     * Read once when the fragment is built. onResume replaces it when the server returns reading
     * preferences, and the ll_interest click reads it to pre-fill the popup.
     */
    var jsonAllStackRequest: String? = PreUtils.getString("SETTING_INTEREST", null)
    private lateinit var imgHeadBg: ImageView
    private lateinit var imgHead: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvCustomerNo: TextView
    private lateinit var tv_youxiaoqi: TextView
    private lateinit var tvSurplus: TextView
    private lateinit var tvCollectZhuan: TextView
    private lateinit var ll_bg_vip: ImageView
    private lateinit var imgNight: ImageView
    private lateinit var llBgTopOne: LinearLayout
    private lateinit var llBgTopTwo: ConstraintLayout
    private lateinit var ll_youxiaoqi: LinearLayout
    private lateinit var llBgHeads: LinearLayout
    private lateinit var ivShowArrow1: ImageView
    private lateinit var llShowArrow2: LinearLayoutCompat

    private lateinit var slZengBi: ShadowLayout
    /**
     * Two entries are added in onCreateView: index 0 is the recharge row and index 1 is the
     * monthly-subscription row. getConsumeInfo and updateProfile index [0] and [1] directly, so
     * both entries must exist before either one runs.
     */
    private val userConsume: ArrayList<DataBean> = ArrayList<DataBean>()

    private lateinit var llBuy2: ConstraintLayout
    /**
     * Sent as the string extra "tab" to VipInfoActivity in gotoVipInfo.
     */
    private var tabPosition = 0
    /**
     * The profile last drawn on screen, set in onResume and updateProfile. The avatar click and
     * gotoVipInfo do nothing while its data is null.
     */
    private var response: UserProfileRequest? = null
    /**
     * Root view of this fragment. The Bizz callbacks and setConsumeInfo look up their TextViews on
     * it, so it must be inflated before onResume runs, which the fragment lifecycle ensures.
     */
    private lateinit var view: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view = inflater.inflate(R.layout.fragment_new_my, container, false)
        ll_youxiaoqi = view.findViewById(R.id.ll_youxiaoqi)
        val imgSetting = view.findViewById<ImageView>(R.id.img_setting)
        val imgSettingBg = view.findViewById<ImageView>(R.id.img_setting_bg)
        val llVipInfo = view.findViewById<ConstraintLayout>(R.id.ll_recharge)
        val llPurchase = view.findViewById<ConstraintLayout>(R.id.ll_purchase)
        val llComment = view.findViewById<ConstraintLayout>(R.id.llComment)
        val llVipSecond = view.findViewById<ConstraintLayout>(R.id.ll_vipinfo)
        val llInterest = view.findViewById<ConstraintLayout>(R.id.ll_interest)
        val llMsgList = view.findViewById<ConstraintLayout>(R.id.llMessage)
        val llMyLike = view.findViewById<ConstraintLayout>(R.id.llBookList)
        tvMessageCount = view.findViewById(R.id.tv_message_count)
        llBgHeads = view.findViewById(R.id.ll_bg_heads)
        ll_bg_vip = view.findViewById(R.id.ll_bg_vip_im)
        val llKefu = view.findViewById<ConstraintLayout>(R.id.ll_kefu)
        llBuy2 = view.findViewById(R.id.ll_buy_2)
        val tvBuy2 = view.findViewById<TextView>(R.id.tv_buy_2)
        val clHead = view.findViewById<ConstraintLayout>(R.id.clHead)
        imgHeadBg = view.findViewById(R.id.img_head_bg)
        imgHead = view.findViewById(R.id.img_head)
        tvName = view.findViewById(R.id.tv_name)
        tvCustomerNo = view.findViewById(R.id.tv_customerno)
        tv_youxiaoqi = view.findViewById(R.id.tv_youxiaoqi)
        tvSurplus = view.findViewById(R.id.tv_shengyu)
        tvCollectZhuan = view.findViewById(R.id.tvCollectZhuan)
        llBgTopOne = view.findViewById(R.id.ll_bg_top_one)
        llBgTopTwo = view.findViewById(R.id.ll_bg_top_two)
        imgNight = view.findViewById(R.id.img_night)
        slZengBi = view.findViewById(R.id.slZengBi)
        ivShowArrow1 = view.findViewById(R.id.ivShowArrow1)
        llShowArrow2 = view.findViewById(R.id.llShowArrow2)
        clHead.setOnClickListener(this)
        imgSetting.setOnClickListener(this)
        llBgTopOne.setOnClickListener(this)
        imgSettingBg.setOnClickListener(this)
        llVipInfo.setOnClickListener(this)
        llComment.setOnClickListener(this)
        llPurchase.setOnClickListener(this)
        llVipSecond.setOnClickListener(this)
        llKefu.setOnClickListener(this)
        llInterest.setOnClickListener(this)
        imgNight.setOnClickListener(this)
        tvBuy2.setOnClickListener(this)
        llMsgList.setOnClickListener(this)
        llMyLike.setOnClickListener(this)
        // Opens the recharge page with RECHARGE_TAB when the app config has no
        // virkoinActivityTabId. Otherwise it tries to open that tab on the main screen.
        slZengBi.setOnClickListener {
            val menuId = LifeCache.appConfig?.data?.virkoinActivityTabId
            if (LifeCache.appConfig?.data?.virkoinActivityTabId.isNullOrBlank() || menuId.isNullOrBlank()) {
                val intent = Intent(getActivity(), MyNewRechargeActivity::class.java)
                intent.putExtra("RECHARGE_TAB", true)
                getActivity()?.startActivity(intent)
            } else {
                // Cached JSON list of recommend tabs. The position of the first tab whose tabId
                // equals menuId is the tab index to open. Example: tabs with ids [a, b, c] and
                // menuId b give pos 1.
                val rankChartMenus = PreUtils.getString("TAB_RECOMMEND_TABS_LIST", "")
                //rankchar导航内容是否包含menuId
                var isContain = false
                var pos = 0
                if (rankChartMenus.isNullOrBlank().not()) {
                    val list: List<BookCenterTabBean> =
                        JSONUtils.fromJsonList(rankChartMenus!!, BookCenterTabBean::class.java)
                    if (list.isNullOrEmpty().not()) {
                        for (index in list.indices) {
                            if (list[index].tabId == menuId) {
                                pos = index
                                isContain = true
                                break
                            }
                        }
                    }
                }
                // If the id is not among the cached tabs, or the cache is blank, the click does
                // nothing.
                if (isContain) {
                    val requestBean = OpenRecommentResEvent()
                    requestBean.tabPos = pos
                    // MainActivity receives the target tab index inside an OpenRecommentResEvent
                    // under "global.openRecommendTab".
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    intent.putExtra(
                        "global.openRecommendTab",
                        requestBean
                    )
                    requireActivity().startActivity(intent)
                }
            }
        }
        // For en-US the invite-code row is hidden here, but the appStoreReqSwitch assignment below
        // sets its visibility again.
        val isNewEnglish = PreUtils.getString("CHANGE_LANGUAGE", "") == "en-US"
        if (isNewEnglish) {
            view.findViewById<ConstraintLayout>(R.id.ll_invite_code).visibility = View.GONE
        }
        view.findViewById<ConstraintLayout>(R.id.ll_invite_code).setOnClickListener(this)

        // Placeholders that updateProfile and getConsumeInfo fill in by index.
        userConsume.add(DataBean())
        userConsume.add(DataBean())
        // Page-view analytics event, sent with the container's context.
        MobclickAgent.onEvent(container!!.context, "Event_Mine_Page")
        val newUser = LifeCache.appConfig?.data?.appStoreReqSwitch ?: false
        // This replaces the language-based visibility above. The invite-code row ends up hidden
        // only when appStoreReqSwitch is true, and a missing config counts as false, so the row is
        // visible.
        view.findViewById<ConstraintLayout>(R.id.ll_invite_code).visibility = if (newUser) View.GONE else View.VISIBLE
        // Tied to this fragment's view lifecycle. onResume posts true for logged-in users, which
        // refreshes the unread badge here.
        LiveEventBus.get("MESSAGE_LIST_POST", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                getMsgList()
            }
        }
        return view
    }

    /**
     * Runs on every return to the page. It draws cached data first, then starts the network
     * refreshes. Each refresh updates its own views when its callback arrives, so the order in
     * which they finish does not matter.
     */
    override fun onResume() {
        super.onResume()
        val data = LifeCache.userProfile

        // Draws the cached profile right away so the header is not blank while updateProfile runs.
        if (data != null) {
            response = data
            setAllBg(data)
        }
        updateProfile()
        val menuResList = LifeCache.appConfig
        // The arrow is chosen by virkoinActivityUrl, while the slZengBi click uses
        // virkoinActivityTabId. A blank URL shows ivShowArrow1, and otherwise llShowArrow2 is
        // shown.
        val menuId = menuResList?.data?.virkoinActivityUrl
        val menuName = menuResList?.data?.virkoinActivityName
        tvCollectZhuan.text = menuName
        ivShowArrow1.visibility = if (menuId.isNullOrBlank()) View.VISIBLE else View.GONE
        llShowArrow2.visibility = if (menuId.isNullOrBlank()) View.GONE else View.VISIBLE

        // Once the balance is loaded, both amounts are formatted with recharge_tickets from
        // LifeCache.balance and LifeCache.giftBalance.
        Bizz.getBalance {
            with(view.findViewById<TextView>(R.id.tv_account)) {
                val stringBuilder: String = getString(R.string.recharge_tickets)
                text = String.format(stringBuilder, LifeCache.balance)
            }
            with(view.findViewById<TextView>(R.id.tvCoins)) {
                // The label switches on a count above 1. A balance of 1 shows mine_coins1 and a
                // balance of 2 shows mine_coins.
                if (LifeCache.balance > 1) {
                    text = " " + getString(R.string.mine_coins)
                } else {
                    text = " " + getString(R.string.mine_coins1)
                }
            }
            with(view.findViewById<TextView>(R.id.tvZengBi)) {
                // The bonus label is chosen the same way: a gift balance above 1 gives
                // mine_Bonus1, and otherwise mine_Bonus.
                if (LifeCache.giftBalance > 1) {
                    view.findViewById<TextView>(R.id.tvBouns).text = " " + getString(R.string.mine_Bonus1)
                } else {
                    view.findViewById<TextView>(R.id.tvBouns).text = " " + getString(R.string.mine_Bonus)
                }
                val stringBuilder: String = getString(R.string.recharge_tickets)
                text = String.format(stringBuilder, LifeCache.giftBalance)
            }
        }
        //已登录
        if (!PreUtils.getBoolean("tourist", false) && PreUtils.getString("RefreshToken", null) != null) {
            // Logged in here means not a tourist and a stored RefreshToken. The guest header and
            // the buy/login button are swapped for the member header.
            llBgTopOne.visibility = View.GONE
            llBgTopTwo.visibility = View.VISIBLE
            llBuy2.visibility = View.GONE
            getConsumeInfo()
            // The observer registered in onCreateView receives this true and calls getMsgList to
            // refresh the unread badge.
            LiveEventBus.get<Any>("MESSAGE_LIST_POST").post(true)
        } else {
            //未登录
            llBgTopOne.visibility = View.VISIBLE
            llBgTopTwo.visibility = View.GONE
            llBuy2.visibility = View.VISIBLE
            // Guests have no messages, so the badge is hidden rather than refreshed.
            tvMessageCount.visibility = View.GONE
        }
        //有token时获取阅读偏好
        val token = PreUtils.getString("token", "")
        // Fetches the user's settings only when a token exists. Guests keep whatever
        // "SETTING_INTEREST" already holds.
        if (!StUtils.isEmpty(token)) {
            Bizz.getUserSetting {
                // The preferences are saved both in the field and in PreUtils, so a newly built
                // fragment starts with them. A null readingPreferences leaves both unchanged.
                if (it.data?.readingPreferences != null) {
                    jsonAllStackRequest = JSON.toJSONString(it.data?.readingPreferences)
                    PreUtils.setString("SETTING_INTEREST", jsonAllStackRequest)
                }
            }
        }
    }


    /**
     * Posts to Url.userAccountTotalData with no body through the host activity, which must be an
     * FFBaseActivity. Only a response code of 200 is used.
     */
    private fun getConsumeInfo() {
        (activity as FFBaseActivity?)!!.post(Url.userAccountTotalData, null,
            UserTotalresponse::class.java, object : FFNetWorkCallBack<UserTotalresponse>() {
                override fun onSuccess(response: UserTotalresponse) {
                    if (response.code == 200) {
                        val data = LifeCache.userProfile
                        //会员显示累计节省金额
                        if (data != null) {
                            // For VIP members tvSurplus shows the total saved. For other users
                            // updateProfile fills the same view with the amount still needed for
                            // VIP.
                            if (data.data.vipInfo.isIsVip) {
                                tvSurplus.text = String.format(
                                    getString(R.string.charge_total_saved),
                                    StUtils.percentage(response.data.saveAmount)
                                )
                            }
                        }
                        // The same totals are copied into both placeholder rows.
                        userConsume[0].saveAmount = response.data.saveAmount
                        userConsume[0].consumerAmount = response.data.consumerAmount

                        userConsume[0].readingBookCount = response.data.readingBookCount
                        userConsume[0].readingTime = response.data.readingTime

                        userConsume[1].saveAmount = response.data.saveAmount
                        userConsume[1].consumerAmount = response.data.consumerAmount

                        userConsume[1].readingBookCount = response.data.readingBookCount
                        userConsume[1].readingTime = response.data.readingTime
                    }
                }

                // Returns false and does nothing else with the failure.
                override fun onFail(response: UserTotalresponse?): Boolean {
                    return false
                }
            })
    }

    /**
     * Uses the list only as a non-empty check. It redraws both balances from LifeCache and sets
     * the tv_buy click to open RechargeCoinActivity and send an analytics event.
     */
    private fun setConsumeInfo(dataList: List<DataBean>) {
        if (dataList.isNotEmpty()) {
            with(view.findViewById<TextView>(R.id.tv_account)) {
                val stringBuilder: String = getString(R.string.recharge_tickets)
                text = String.format(stringBuilder, LifeCache.balance)
            }
            with(view.findViewById<TextView>(R.id.tvZengBi)) {
                val stringBuilder: String = getString(R.string.recharge_tickets)
                text = String.format(stringBuilder, LifeCache.giftBalance)
            }
            view.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
                startActivity(Intent(getActivity(), RechargeCoinActivity::class.java))
                context?.let { MobclickAgent.onEvent(it, "My_spend_android") }

            }

        }
    }

    /**
     * The login gate applies to every view routed here. A tourist, or a user with an empty
     * "token", goes to LoginActivity whatever was tapped.
     */
    override fun onClick(v: View) {
        if (PreUtils.getBoolean("tourist", false) || StUtils.isEmpty(PreUtils.getString("token", ""))) {
            startActivity(Intent(getActivity(), LoginActivity::class.java))
            return
        }
        if (v.id == R.id.clHead) {
            // The avatar screen needs the current image URL and frame, so the tap is ignored until
            // a profile has loaded.
            if (response?.data == null) {
                return
            }
            val intent = Intent()
            intent.setClass(requireActivity(), SelectAvatarActivity::class.java)
            intent.putExtra("ProfileImgUrl", response!!.data.profileImgUrl)
            intent.putExtra("backgroundBox", response!!.data.backgroundBox)
            startActivity(intent)
        } else if (v.id == R.id.img_setting || v.id == R.id.img_setting_bg) {
            // 设置界面
            val intent = Intent()
            intent.setClass(requireActivity(), SettingActivity::class.java)
            startActivity(intent)
        } else if (v.id == R.id.ll_recharge) {
            //充值页面
            val intent = Intent()
            intent.setClass(requireActivity(), MyNewRechargeActivity::class.java)
            startActivity(intent)
        } else if (v.id == R.id.ll_purchase) {
            //账户明细
            val intent = Intent()
            intent.setClass(requireActivity(), MyPurchaseActivity::class.java)
            startActivity(intent)
        } else if (v.id == R.id.llComment) { //我的书评
            val intent = Intent()
            intent.setClass(requireActivity(), MineCommentActivity::class.java)
            startActivity(intent)
        } else if (v.id == R.id.ll_vipinfo) {
            gotoVipInfo()
            context?.let { MobclickAgent.onEvent(it, "Event_Mine_CustomBg_Click") }
        } else if (v.id == R.id.ll_bg_vip) {
            gotoVipInfo()
        } else if (v.id == R.id.ll_kefu) {
            val intent = Intent(getActivity(), WebActivity::class.java)
            intent.putExtra("WEB_URL", Url.help)
            intent.putExtra("WEB_NAME", getString(R.string.service_and_help))
            startActivity(intent)
            context?.let { MobclickAgent.onEvent(it, "Say_help_android") }
        } else if (v.id == R.id.ll_bg_top_one) {
            startActivity(Intent(getActivity(), LoginActivity::class.java))
        } else if (v.id == R.id.ll_interest) {
            // Stored preferences use AllStackRequest2 with text fields, and the popup takes
            // AllStackRequest with numeric fields. With nothing stored, a default AllStackRequest
            // is used.
            val stackRequest = if (jsonAllStackRequest.isNullOrEmpty()) AllStackRequest() else {
                //获取默认选项
                val allStackRequest = JSONUtils.fromJson(jsonAllStackRequest!!, AllStackRequest2::class.java)!!
                // A missing gender preference defaults to "2", and an empty one becomes "-1". The
                // confirm callback turns -1 back into "", so an empty choice survives a round
                // trip.
                var sexualPreference = allStackRequest.sexualPreference ?: "2"
                if (sexualPreference == "") {
                    sexualPreference = "-1"
                }
                //阅读状态
                val tab = allStackRequest.tab
                //字数选择
                val wordSize = allStackRequest.wordSize
                //更新时间
                val publishTime = allStackRequest.publishTime
                //连载状态
                val readingStatus = allStackRequest.readingStatus
                //分类
                val sortType = allStackRequest.sortType
                //原著改编
                val originalType: Int? = if (allStackRequest.originalType.isNullOrEmpty()) {
                    null
                } else {
                    // Numeric filters stored as text become null when null or empty and are parsed
                    // with toInt otherwise. roleRelation, timesType, fictionality and bookStepId
                    // follow the same rule, and text that is not a number throws
                    // NumberFormatException here.
                    allStackRequest.originalType!!.toInt()
                }
                //人设关系
                val roleRelation: Int? = if (allStackRequest.roleRelation.isNullOrEmpty()) {
                    null
                } else {
                    allStackRequest.roleRelation!!.toInt()
                }
                //人物性别
                val sexualStacking: Int = sexualPreference.toInt()
                //单双出轨
                val timesType: Int? = if (allStackRequest.timesType.isNullOrEmpty()) {
                    null
                } else {
                    allStackRequest.timesType!!.toInt()
                }
                //人物关系
                val fictionality: Int? = if (allStackRequest.fictionality.isNullOrEmpty()) {
                    null
                } else {
                    allStackRequest.fictionality!!.toInt()
                }
                //写作技巧
                val bookStepId: Int? = if (allStackRequest.bookStepId.isNullOrEmpty()) {
                    null
                } else {
                    allStackRequest.bookStepId!!.toInt()
                }
                //题材
                val inKeyList = allStackRequest.inKeyList
                // The include and exclude tag id lists are passed through unchanged.
                val ninKeyList = allStackRequest.ninKeyList
                AllStackRequest(
                    tab = tab,
                    wordSize = wordSize,
                    publishTime = publishTime,
                    readingStatus = readingStatus,
                    sortType = sortType,
                    originalType = originalType,
                    roleRelation = roleRelation,
                    sexualPreference = sexualStacking,
                    timesType = timesType,
                    fictionality = fictionality,
                    bookStepId = bookStepId,
                    ninKeyList = ninKeyList,
                    inKeyList = inKeyList
                )
            }

            // The popup needs an Activity, so the fragment's context is cast to one.
            val popOptional = PopOptional()
            (context as Activity).let {

                // On confirm, the callback turns the request back into AllStackRequest2 text:
                // sexualPreference -1 becomes "", null or empty values become "", and numbers
                // become their string form. inKeyList is cast to MutableList<Int>, which throws if
                // it is null. getJson groups the chosen tag ids into typeList. The result is
                // posted as {"readingPreferences": result} to Url.userSetting and handled by
                // MyFragmentOnClickResponseHandler.
                popOptional.optionalPopWindow(
                    it,
                    stackRequest,
                    true,
                    onValueClick = { request ->


                        val sex = if (request?.sexualPreference == -1) {
                            ""
                        } else {
                            "${request?.sexualPreference ?: ""}"
                        }
                        val tab = if (request?.tab.isNullOrEmpty()) "" else "${request?.tab}"
                        //字数选择
                        val wordSize =
                            if (request?.wordSize.isNullOrEmpty()) "" else "${request?.wordSize}"
                        //更新时间
                        val publishTime =
                            if (request?.publishTime.isNullOrEmpty()) "" else "${request?.publishTime}"
                        //连载状态
                        val readingStatus =
                            if (request?.readingStatus.isNullOrEmpty()) "" else "${request?.readingStatus}"
                        //分类
                        val sortType =
                            if (request?.sortType.isNullOrEmpty()) "" else "${request?.sortType}"
                        //原著改编
                        val originalType: String =
                            if (request?.originalType == null) "" else "${request.originalType}"
                        //人设关系
                        val roleRelation: String =
                            if (request?.roleRelation == null) "" else "${request.roleRelation}"
                        //人物性别
                        val sexualStacking: String = sex
                        //单双出轨
                        val timesType: String =
                            if (request?.timesType == null) "" else "${request.timesType}"
                        //人物关系
                        val fictionality: String =
                            if (request?.fictionality == null) "" else "${request.fictionality}"
                        //写作技巧
                        val bookStepId: String =
                            if (request?.bookStepId == null) "" else "${request.bookStepId}"
                        //题材
                        val inKeyList: MutableList<Int> =
                            request?.inKeyList as MutableList<Int>
                        val ninKeyList = request!!.ninKeyList
                        val showTagIds = getJson(request.inKeyList, request.ninKeyList)
                        val result = AllStackRequest2(
                            tab = tab,
                            wordSize = wordSize,
                            publishTime = publishTime,
                            readingStatus = readingStatus,
                            sortType = sortType,
                            originalType = originalType,
                            roleRelation = roleRelation,
                            sexualPreference = sexualStacking,
                            timesType = timesType,
                            fictionality = fictionality,
                            bookStepId = bookStepId,
                            ninKeyList = ninKeyList,
                            inKeyList = inKeyList,
                            typeList = showTagIds
                        )
                        val requestBody: JSONObject = JSONObject()
                        requestBody["readingPreferences"] = JSON.toJSON(result)
                        Bizz.commonUseBase(Url.userSetting, requestBody, callback = MyFragmentOnClickResponseHandler(this, result))
                    },
                    onTagsView = { },
                    title = getString(R.string.reading_preference)
                )
            }
            // Sent when the popup opens, not when the user confirms.
            MobclickAgent.onEvent(context as Activity, "Read_like_android")
        } else if (v.id == R.id.img_night) {
            //切换日间或者夜间模式
            if (PreUtils.getBoolean("shared_night_mode", false)) {
                // Flips the stored night-mode flag, then sets the matching icon and the host
                // activity's cover overlay. The moon icon (rijian_mode) means night mode is on,
                // and setAllBg uses the same mapping when it redraws.
                PreUtils.setBoolean("shared_night_mode", false)
                imgNight.setImageResource(R.mipmap.my_heibai)
                (getActivity() as FFBaseActivity?)!!.setFlCoverView(false)
            } else {
                imgNight.setImageResource(R.mipmap.rijian_mode)
                PreUtils.setBoolean("shared_night_mode", true)
                (getActivity() as FFBaseActivity?)!!.setFlCoverView(true)
            }
        } else if (v.id == R.id.tv_buy_2) {
            //登录界面
            startActivity(Intent(getActivity(), LoginActivity::class.java))
        } else if (v.id == R.id.llBookList) {
            // Opens the liked-book list.
            startActivity(Intent(getActivity(), MyLikeActivity::class.java))
        } else if (v.id == R.id.llMessage) {
            //消息列表
            startActivity(Intent(getActivity(), MsgListActivity::class.java))
        } else if (v.id == R.id.ll_invite_code) {
            // Opens the invite-code screen. The row may be hidden by the appStoreReqSwitch check
            // in onCreateView.
            val intent = Intent()
            intent.setClass(requireActivity(), InviteCodeActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Builds the typeList object by grouping the chosen tag ids under the LifeCache.tagMapping
     * group they belong to. Example: mapping {"g": entries with keys 3 and 5}, inKeyList [5, 9]
     * and ninKeyList [3] give {"g": {"inShowTagIds": ["5"], "ninShowTagIds": ["3"]}}. Id 9 is
     * dropped because no group has it.
     */
    private fun getJson(inKeyList: List<Int>?, ninKeyList: List<Int>?): JSONObject {
        val result = JSONObject()
        // map is used only to loop over the groups. Its returned list is discarded, and result is
        // filled as a side effect.
        LifeCache.tagMapping.map { children ->
            val secondaryTab = JSONObject()
            val inShowTagIds = mutableListOf<String>()
            val ninShowTagIds = mutableListOf<String>()
            val child = children.value

            // Each entry of a group is checked against every id in both lists, so an id listed
            // twice appears twice in the output.
            child.forEach {
                inKeyList?.forEach { keyID ->
                    if (it.key == keyID) {
                        inShowTagIds.add("$keyID")
                    }
                }
                ninKeyList?.forEach { keyID ->
                    if (it.key == keyID) {
                        ninShowTagIds.add("$keyID")
                    }
                }
            }
            if (inShowTagIds.size > 0) {
                secondaryTab["inShowTagIds"] = inShowTagIds
            }
            if (ninShowTagIds.size > 0) {
                secondaryTab["ninShowTagIds"] = ninShowTagIds
            }
            // Groups with no matching ids are left out, so null or empty lists produce an empty
            // object.
            if (inShowTagIds.size > 0 || ninShowTagIds.size > 0) {
                result[children.key] = secondaryTab
            }
        }
        return result
    }

    /**
     * Opens VipInfoActivity only when LoginUtils reports a login and a profile is loaded. It
     * passes the avatar, frame, theme and background so that screen starts from the current look.
     */
    private fun gotoVipInfo() {
        if (!LoginUtils.isLogin(getActivity())) {
            return
        }
        if (response?.data != null) {
            val intent = Intent()
            intent.setClass(requireActivity(), VipInfoActivity::class.java)
            intent.putExtra("tab", tabPosition.toString())
            intent.putExtra("ProfileImgUrl", response!!.data.profileImgUrl)
            intent.putExtra("backgroundBox", response!!.data.backgroundBox)
            intent.putExtra("Theme", response!!.data.theme)
            intent.putExtra("Background", response!!.data.background)
            startActivity(intent)
        }
    }

    /**
     * 更新用户信息
     */
    private fun updateProfile() {
        // With no cached profile, it requests one and calls itself again from the callback. Once
        // LifeCache.userProfile is set, that second call takes the drawing branch. A profile whose
        // code is not 200 leaves the views unchanged.
        val data = LifeCache.userProfile
        if (data == null) {
            Bizz.getUserProfile({
                updateProfile()
            }, 0)
        } else {
            if (data.code == 200) {
                ll_youxiaoqi.visibility = View.VISIBLE
                val monthlyInfo = data.data.monthSubscribeInfo //月订信息
                val vipInfo = data.data.vipInfo
                // The VIP flag is copied into LifeCache for other screens to read.
                LifeCache.vip = vipInfo.isIsVip
                tvName.text = data.data.nickname
                val stringBuilder: String = getString(R.string.client_no)
                tvCustomerNo.text = String.format(stringBuilder, data.data.userNumber)
                userConsume[0].type = getString(R.string.charge)
                userConsume[1].type = getString(R.string.charge_buy_monthly)
                // For VIP members the validity row shows the remaining days. The monthly row is
                // marked as a subscription and shows the monthly subscription's expiredTime
                // converted with FFUtils.stringToDate.
                if (vipInfo.isIsVip) { // vip
                    val stringBuilder: String = getString(R.string.vip_rest_time_and_expire)
                    tv_youxiaoqi.text = String.format(stringBuilder, vipInfo.remainingDays)
                    userConsume[1].month = true
                    val formatBuilder: String = getString(R.string.my_my_vip)
                    userConsume[1].time =
                        String.format(formatBuilder, FFUtils.stringToDate(monthlyInfo.expiredTime.toString()))
                } else {
                    // Non-VIP users normally have the validity row hidden. A logged-in non-VIP
                    // shows it again with 0 remaining days.
                    ll_youxiaoqi.visibility = View.GONE
                    //去除默认状态
                    userConsume[1].month = false
                    userConsume[1].time = getString(R.string.my_my_monthly)
                    if (LoginUtils.isLogin(null)) {
                        ll_youxiaoqi.visibility = View.VISIBLE
                        tv_youxiaoqi.text =
                            String.format(getString(R.string.vip_rest_time_and_expire), 0)
                    }
                    // Non-VIP users see how much more spending reaches VIP. res.data must be
                    // non-null here.
                    Bizz.getVipDistance2 { res ->
                        tvSurplus.text =
                            String.format(getString(R.string.pay_for_vip), StUtils.percentage(res.data!!))
                    }
                }
                // After drawing, it stores this profile as the current one, repaints the header
                // and backgrounds, and asks MainActivity to repaint its own backgrounds.
                setConsumeInfo(userConsume)
                response = data
                setAllBg(data)
                MainActivity.refreshAllBg()
            }
        }
    }


    /**
     * Draws the avatar, the avatar frame and the page background, and keeps the chosen background
     * index in "app_bg" and on the "data_bus_key_background" bus.
     */
    private fun setAllBg(response: UserProfileRequest) {
        imgHeadBg.visibility = View.VISIBLE
        // A guest or an empty avatar URL gets the default icon. Otherwise the URL is matched
        // against UserInfoBg.USER_ICON, whose positions line up with USER_ICON_RID. With no match,
        // the previous image stays.
        if (TextUtils.isEmpty(response.data.profileImgUrl) || !LoginUtils.isLogin(null)) {
            imgHeadBg.setImageResource(R.mipmap.icon_head_default)
        } else {
            for (i in UserInfoBg.USER_ICON.indices) {
                if (response.data.profileImgUrl == UserInfoBg.USER_ICON[i]) {
                    imgHeadBg.setImageResource(UserInfoBg.USER_ICON_RID[i])
                }
            }
        }
        // The frame stays invisible unless it is an http(s) URL, which is loaded remotely, or a
        // name found in BACKGROUND_BOX, shown with the image at the same index in
        // BACKGROUND_BOX_D_RID.
        imgHead.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(response.data.backgroundBox)) {
            if (Common.isHttpOrHttpsUrl(response.data.backgroundBox)) {
                imgHead.visibility = View.VISIBLE
                ll_bg_vip.let { FFImageLoader.loadImage(context, imgHead, response.data.backgroundBox) }
            } else {
                for (i in UserInfoBg.BACKGROUND_BOX.indices) {
                    if (response.data.backgroundBox == UserInfoBg.BACKGROUND_BOX[i]) {
                        imgHead.visibility = View.VISIBLE
                        imgHead.setImageResource(UserInfoBg.BACKGROUND_BOX_D_RID[i])
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(response.data.background)) {
            // A remote background uses index 9 both on the bus and in "app_bg". The when block
            // below then handles case 9 with UserInfoBg.background_rid.
            if (Common.isHttpOrHttpsUrl(response.data.background)) {
                ll_bg_vip.visibility = View.VISIBLE
                ll_bg_vip.let { FFImageLoader.loadImage(context, ll_bg_vip, response.data.background) }
                val with = LiveDataBus.get()
                    .with("data_bus_key_background", String::class.java)
                with.value = "9"
                PreUtils.setInt("app_bg", 9)
            } else {
                // A named background is matched in UserInfoBg.BACKGROUND, and its index is stored
                // in both places. Example: a match at position 3 stores 3, and the when block then
                // sets vip_bg_eight. With no match, "app_bg" keeps its earlier value.
                for (i in UserInfoBg.BACKGROUND.indices) {
                    if (response.data.background == UserInfoBg.BACKGROUND[i]) {

                        FFImageLoader.loadImage(context, ll_bg_vip, UserInfoBg.BACKGROUND_RID[i])
                        val with = LiveDataBus.get()
                            .with("data_bus_key_background", String::class.java)
                        with.value = "" + i
                        PreUtils.setInt("app_bg", i)
                    }
                }
            }
            // Sets the image from the stored index, so it also applies to a background that
            // matched nothing this time. An unknown index, or 9 without an http(s) background_rid,
            // falls back to vip_bg_five.
            when (PreUtils.getInt("app_bg", 0)) {
                0 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_five)
                1 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_six)
                2 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_seven)
                3 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_eight)
                4 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_three)
                5 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_one)
                6 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_two)
                7 -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_four)
                8 -> ll_bg_vip.setImageResource(R.color.white)
                9 -> if (Common.isHttpOrHttpsUrl(UserInfoBg.background_rid)) {
                    ll_bg_vip.let { FFImageLoader.loadImage(context, ll_bg_vip, UserInfoBg.background_rid) }
                } else {
                    ll_bg_vip.setImageResource(R.mipmap.vip_bg_five)
                }
                else -> ll_bg_vip.setImageResource(R.mipmap.vip_bg_five)
            }
        } else {
            // With no background, vip_bg_five is set as the view's background, and the bus
            // receives the last index of BACKGROUND_RID. "app_bg" is not changed.
            ll_bg_vip.setBackgroundResource(R.mipmap.vip_bg_five)
            val with = LiveDataBus.get().with("data_bus_key_background", String::class.java)
            with.setValue("" + (UserInfoBg.BACKGROUND_RID.size - 1))
        }
        // Same icon mapping as the night-mode toggle in onClick, so the icon matches the stored
        // flag after each redraw.
        if (PreUtils.getBoolean("shared_night_mode", false)) {
            imgNight.setImageResource(R.mipmap.rijian_mode)
        } else {
            imgNight.setImageResource(R.mipmap.my_heibai)
        }
    }

    /**
     * Requests the first page of messages (limit 10, offset 0) only to read unreadingCount. A null
     * data object or a failed request leaves the badge as it was.
     */
    private fun getMsgList() {
        val requestParam = JSONObject()
        requestParam["limit"] = 10
        requestParam["offset"] = 0
        Bizz.getMsgList(requestParam, {
            if (it.data != null) {
                val count = it.data!!.unreadingCount
                if (count == 0) {
                    tvMessageCount.visibility = View.GONE
                } else {
                    tvMessageCount.visibility = View.VISIBLE
                    // The badge text is capped: 150 shows "99+" and 7 shows "7". A count of 0
                    // hides the badge, as handled above.
                    tvMessageCount.text = if (count > 99) "99+" else "$count"
                }
            }
        }, { })
    }
}
