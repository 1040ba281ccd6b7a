/*
 * Runs the last step of an email sign-up. The user types a new password twice, and afterCreate
 * takes the email, birthday and nextCode from the intent extras. register validates the passwords
 * and posts them, with a device id, to Url.register. On a reply with code 200, the two-argument
 * login signs in with the same email and password, stores the token data in PreUtils, loads the
 * user profile and returns to MainActivity. The oneShow and twoShow flags record whether each
 * password field shows plain text.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.LoginRequest
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.util.PhoneInfoUtils

class PasswordActivity : BaseActivity() {
    /**
     * Both flags start false, so both fields start masked. Each tap on the matching eye icon flips
     * its flag.
     */
    private var oneShow: Boolean = false
    private var twoShow: Boolean = false
    private lateinit var ed_password_one:EditText
    private lateinit var ed_password_two:EditText
    private lateinit var img_show_one:ImageView
    private lateinit var img_show_two:ImageView
    private lateinit var tv_ok:TextView
    override fun getContentViewId(): Int {
        return R.layout.activity_password
    }
    override fun findView() {
        setTitle(getString(R.string.account_register))
        rlBaseView.setBackgroundColor(getColor(R.color.white))
        ed_password_one = findViewById(R.id.ed_password_one)
        ed_password_two = findViewById(R.id.ed_password_two)
        img_show_one = findViewById(R.id.img_show_one)
        img_show_two = findViewById(R.id.img_show_two)
        tv_ok = findViewById(R.id.tv_ok)
    }

    override fun setListener() {
        // Each tap switches the field between PasswordTransformationMethod (masked) and
        // HideReturnsTransformationMethod (plain). It also swaps the icon: mima_false while
        // masked, mima_true while shown.
        img_show_one.setOnClickListener {
            if (oneShow){
                oneShow = false
                img_show_one.setImageResource(R.mipmap.mima_false)
                ed_password_one.transformationMethod=
                    PasswordTransformationMethod.getInstance()
            }else {
                oneShow = true
                img_show_one.setImageResource(R.mipmap.mima_true)
                //显示密码
                ed_password_one.transformationMethod=
                    HideReturnsTransformationMethod.getInstance()
            }

        }
        // Works the same way for the confirmation field, with its own flag, so each field can be
        // shown or hidden on its own.
        img_show_two.setOnClickListener {
            if (twoShow){
                twoShow = false
                img_show_two.setImageResource(R.mipmap.mima_false)
                ed_password_two.transformationMethod=
                    PasswordTransformationMethod.getInstance()
            }else {
                twoShow = true
                img_show_two.setImageResource(R.mipmap.mima_true)
                //显示密码
                ed_password_two.transformationMethod=
                    HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    override fun afterCreate() {

        // The extras are read once, when the screen is created. A missing extra comes back as null
        // and is passed on to register as null.
        val nextCode = intent.getStringExtra("nextCode")
        val email = intent.getStringExtra("email")
        val birthday = intent.getStringExtra("birthday")
        tv_ok.setOnClickListener {
            // The device id is read from PhoneInfoUtils on each tap, right before validation and
            // the request.
            register(nextCode, email, birthday ,PhoneInfoUtils(this).imei)
        }

    }
    fun register(
        nextCode: String?,
        email: String?,
        birthday: String?,
        daviceId: String?
    ) {
        // The checks run in order and stop at the first failure with a toast. The order is: first
        // field empty, second field empty, a mismatch, then StUtils.isInvalidPassword returning
        // false for either field. For example, "abc1" against "abd1" stops at the mismatch toast
        // and sends nothing.
        val passwordOne = ed_password_one.text.toString()
        val passwordTwo = ed_password_two.text.toString()
        if (StUtils.isEmpty(passwordOne)) {
            showToast(getString(R.string.please_enter_the_password))
            return
        }

        if (StUtils.isEmpty(passwordTwo)) {
            showToast(getString(R.string.please_enter_the_password))
            return
        }
        if (passwordOne != passwordTwo) {
            showToast(getString(R.string.verify_password_equal))
            return
        }
        if (!StUtils.isInvalidPassword(passwordOne) ) {
            showToast(getString(R.string.verify_password_error))
            return
        }
        if (!StUtils.isInvalidPassword(passwordTwo) ) {
            showToast(getString(R.string.verify_password_error))
            return
        }
        // Only the first password goes into the body, since both are equal by this point.
        val jsonObject = JSONObject()
        jsonObject["birthday"] = birthday
        jsonObject["email"] = email
        jsonObject["nextCode"] = nextCode
        jsonObject["password"] = passwordOne
        jsonObject["deviceId"] = daviceId
        // The JSON body is passed as the last argument. The reply is typed as a raw String, so its
        // code can be read before it is mapped to BaseResponse.
        post(
            Url.register,
            null,
            String::class.java,
            object :
                FFNetWorkCallBack<String>() {
                public override fun onSuccess(
                    response: String
                ) {
                    // A reply whose code is 200 counts as success and logs in with the
                    // new email and password. Otherwise the body is parsed as BaseResponse to get
                    // an error message.
                    if (JSON.parseObject(response)?.getIntValue("code") == 200) {
                        login(email,passwordOne)
                    } else {
                        val registerBase = JSON.parseObject(
                            response,
                            BaseResponse::class.java
                        )
                        // If parsing gives null or the message is empty, nothing is shown.
                        if (registerBase != null && !TextUtils.isEmpty(
                                registerBase.message
                            )
                        ) {
                            showToast(registerBase.message)
                        }
                    }
                }

                override fun onFail(response: String?): Boolean {
                    return false
                }
            },
            jsonObject)
    }

    fun login(email:String?,password:String?,daviceId:String?) {
        val loginRequest = LoginRequest()
        loginRequest.email = email
        loginRequest.password = password
        loginRequest.deviceId = daviceId
        loginRequest.deviceName = Build.MODEL
        loginRequest.loginType = "email_password"
        val jsonObject = JSON.toJSON(loginRequest) as JSONObject
        Bizz.login(jsonObject, {
            PreUtils.setString("token", it.data.token)
            PreUtils.setString("Authorization", it.data.tokenHead + it.data.token)
            PreUtils.setString("email", email)
            PreUtils.setBoolean("tourist", false)
            PreUtils.setString("RefreshToken", it.data.refreshToken)
            FFBaseActivity.removeAboveActivity(MainActivity::class.java)
            MainActivity.refresh(3)
        }, { it ->

        })
    }

    /**
     * Builds a LoginRequest with loginType "email_password", the device model and a newly read
     * device id. On success, it stores the session and fetches the profile before it navigates.
     */
    fun login(email:String?,password:String?) {
        val loginRequest = LoginRequest()
        loginRequest.email = email
        loginRequest.password = password
        loginRequest.deviceId =PhoneInfoUtils(this).imei
        loginRequest.deviceName = Build.MODEL
        loginRequest.loginType = "email_password"
        val jsonObject = JSON.toJSON(loginRequest) as JSONObject
        Bizz.login(jsonObject, {
            PreUtils.setString("token", it.data.token)
            // Authorization stores tokenHead joined directly to token. For example, head "H " and
            // token "t1" give "H t1".
            PreUtils.setString("Authorization", it.data.tokenHead + it.data.token)
            // LOGIN_METHOD is set to EMAIL here. The preference writes all finish before
            // getUserProfile is called.
            PreUtils.setString("LOGIN_METHOD", "EMAIL")
            PreUtils.setString("email", email)
            PreUtils.setBoolean("tourist", false)
            PreUtils.setString("RefreshToken", it.data.refreshToken)
            //获取用户信息

            Bizz.getUserProfile({
                // Closes the activities above MainActivity in the stack before the start and
                // refresh below.
                FFBaseActivity.removeAboveActivity(MainActivity::class.java)
                // No MainActivity below (Welcome finished before the login page): start it.
                if (!isFinishing) startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                // refresh(3) runs after navigation, whether MainActivity was already in the stack
                // or was just started.
                MainActivity.refresh(3)
            }, 0)
        }, { it ->

        })
    }
}
