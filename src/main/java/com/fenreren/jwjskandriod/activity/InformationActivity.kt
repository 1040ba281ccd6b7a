/*
 * Shows the signed-in user's nickname, user number and phone number, loaded from the profile
 * endpoint in afterCreate, and lets the user export their account data from the export row.
 * Tapping that row posts to the export endpoint; a 200 reply opens WebActivity on the returned
 * URL. The view fields are assigned in findView and dereferenced with !! in setListener and in the
 * network callbacks, so those depend on findView having run first.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWork
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.ReportResponse
import com.fenreren.jwjskandriod.model.UserProfileRequest

class InformationActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_information
    }

    private var tv_nickName: TextView? = null
    private var tv_userNum: TextView? = null
    private var tv_phone: TextView? = null
    private var cl_daochu: ConstraintLayout? = null


    override fun findView() {
        tv_nickName = findViewById(R.id.tv_nickName)
        tv_userNum = findViewById(R.id.tv_userNum)
        tv_phone = findViewById(R.id.tv_phone)
        cl_daochu = findViewById(R.id.cl_daochu)
    }

    override fun setListener() {
        cl_daochu!!.setOnClickListener { v ->
            val netWork = FFNetWork(javaClass)
            // A new FFNetWork is built for each tap, and the post carries no request body.
            netWork.post(
                Url.getExportUserUrl,
                null,
                object : FFNetWorkCallBack<ReportResponse>() {
                    override fun onSuccess(response: ReportResponse) {
                        // Only a code of 200 opens the page; any other code does nothing here.
                        if (response.code == 200) {
                            val intent = Intent(this@InformationActivity, WebActivity::class.java)
                            // The export result's data is passed on as the address for WebActivity
                            // to load, with the export string as its title.
                            intent.putExtra("WEB_URL", response.data)
                            intent.putExtra("WEB_NAME", getString(R.string.account_export))
                            startActivity(intent)
                        }
                    }

                    override fun onFail(response: ReportResponse?): Boolean {
                        return false
                    }
                },
                ReportResponse::class.java
            )
        }
    }


    override fun afterCreate() {
        post(Url.getUserProfile, null,UserProfileRequest::class.java, object :
            FFNetWorkCallBack<UserProfileRequest>() {
            override fun onSuccess(response: UserProfileRequest) {
                if (response.code == 200) {
                    tv_nickName!!.text = response.data.nickname
                    // Mask the middle digits of the phone number (e-mail accounts have none)
                    if ((response.data.mobile?.length ?: 0) >= 7) {
                    var phone = response.data.mobile.substring(0, 3)
                    // Keeps the first three and everything from index 7 on, so "13812345678"
                    // becomes "138****5678".
                    phone += "****" + response.data.mobile.substring(7)
                    tv_phone!!.text = phone
                    }
                    // The user number is set whether or not the phone branch ran.
                    tv_userNum!!.text = response.data.userNumber
                }
            }

            override fun onFail(response: UserProfileRequest?): Boolean {
                return false
            }
        })
    }
}
