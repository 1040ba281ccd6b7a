/*
 * Shows a summary of the account before deletion: nickname, user number, days left on the monthly
 * subscription, ticket balance, and the number of subscribed books. afterCreate fills the profile
 * fields from LifeCache and asks Bizz for the subscription list. dialog_no just finishes the
 * screen. dialog_ok opens a MyDialog confirmation, and confirming posts to Url.deleteUser. When
 * the reply's code is 200, preferences are cleared, all tracked activities are removed, Welcome is
 * started and the book cache is deleted.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import android.content.Intent
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils

class AccountDelActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_accountdel


    private lateinit var dialog_no: TextView
    private lateinit var dialog_ok: TextView
    private lateinit var tv_userInfo: TextView
    private lateinit var tv_wjb: TextView
    private lateinit var tv_time: TextView
    private lateinit var tv_buy: TextView


    override fun findView() {
        setTitle(getString(R.string.account_logoff))

        tv_userInfo = findViewById(R.id.tv_userInfo)
        tv_wjb = findViewById(R.id.tv_wjb)
        tv_time = findViewById(R.id.tv_time)
        tv_buy = findViewById(R.id.tv_buy)
        dialog_no = findViewById(R.id.dialog_no)
        dialog_ok = findViewById(R.id.dialog_ok)

    }

    override fun setListener() {
        // The nested anonymous listeners and callbacks reach the Activity through this captured
        // reference instead of a qualified this.
        val activity = this
        dialog_no.setOnClickListener {
            activity.finish()
        }

        dialog_ok.setOnClickListener {
            MyDialog(activity,
                activity.getString(R.string.account_logoff_confirm),
                activity.getString(R.string.confirm),
                activity.getString(android.R.string.cancel),
                object : MyDialog.DialogClickListener {
                    // Declining the confirmation sends no request, so the account and this screen
                    // stay as they are.
                    override fun onNoClick(dialog: Dialog) {

                    }

                    override fun onOkClick(dialog: Dialog) {
                        activity.post(
                            Url.deleteUser,
                            activity.getString(R.string.account_logoffing),
                            String::class.java,
                            object : FFNetWorkCallBack<String?>() {
                                override fun onSuccess(t: String?) {
                                    // A null response does nothing. A reply whose code is 200
                                    // counts as success.
                                    t?.contains("200")?.let {
                                        // The substring test only pre-filters the reply. The
                                        // parsed integer code must also equal 200. For example,
                                        // {"code":500,"msg":"200"} passes the first test but fails
                                        // this one.
                                        if (JSONObject.parseObject(t)?.getIntValue("code") == 200) {
                                            //注销成功
                                            PreUtils.clearAll()
                                            FFBaseActivity.removeAllActivity()
                                            // Welcome is created after the existing activities are
                                            // removed, so it is not one of the activities cleared.
                                            val intent = Intent(
                                                activity,
                                                Welcome::class.java
                                            )
                                            activity.startActivity(intent)
                                            FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                                        }
                                    }
                                }

                                // On failure no local data is touched: preferences, cache and open
                                // activities all stay.
                                override fun onFail(t: String?): Boolean {
                                    return false
                                }
                            })
                    }
                }).show()

        }
    }

    override fun afterCreate() {

        val userProfile = LifeCache.userProfile
        // Without a cached profile, the user-info and days-left views keep their layout text. The
        // balance and purchase count below are still filled in.
        if (userProfile != null) {
            val s =
                getString(R.string.account_username) + userProfile.data.nickname + getResources().getString(
                    R.string.account_user_no
                ) + userProfile.data.userNumber + getResources().getString(
                    R.string.charge_balance
                )
            tv_userInfo.setText(s)

            // With a monthly subscription, the text shows the day count that
            // FFUtils.getBetweenTimeDay derives from expiredTime. Without one, it shows the
            // no-subscription text.
            if (userProfile.data.monthSubscribeInfo != null) {
                tv_time.setText(
                    String.format(
                        resources.getString(R.string.charge_rest_day),
                        FFUtils.getBetweenTimeDay(userProfile.data.monthSubscribeInfo.expiredTime)
                    )
                )
            } else {
                tv_time.setText(resources.getString(R.string.charge_none))
            }
        }


        val wjb =
            String.format(
                resources.getString(R.string.recharge_tickets),
                LifeCache.balance
            )
        tv_wjb.setText(wjb)

        // Asks for one page of up to 1000 subscriptions starting at offset 0. The count shown is
        // the size of that single returned list.
        val JSONObject = JSONObject()
        JSONObject.put("offset", 0)
        JSONObject.put("limit", 1000)

        Bizz.listUserBookSubscribe(JSONObject, {
            // tv_buy changes only for a reply whose code is 200. If data is null, size is null,
            // and String.format renders it as "null".
            if (it!!.code != null && it.code == 200) {
                val size = it.data?.size
                val text = String.format(getString(R.string.book_buy_count), size)
                tv_buy.setText(text)

            }
        }, {

        })

    }
}
