/*
 * Signs a user in with email and password or with a Facebook access token, stores the returned
 * tokens in PreUtils, and then routes onward. findView binds the views, decides from LifeCache's
 * app config whether the Facebook block is shown, and reads whether the screen was opened from the
 * reading page; onNewIntent keeps that flag current. setListener validates the form before login
 * runs, while facebookLogin sends a differently shaped request through the same Bizz.login call.
 * onActivityResult forwards results to FacebookTools so the Facebook flow can finish. Both success
 * paths either return result 1001 to the caller or restart the task at MainActivity.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.facebook.FacebookTools
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.config.FFConfig
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.LoginRequest
import com.fenreren.jwjskandriod.util.PhoneInfoUtils
import com.fenreren.jwjskandriod.util.RegexUtils

class LoginActivity : BaseActivity() {
    private lateinit var tv_login: TextView
    private lateinit var img_show: ImageView
    private lateinit var ed_email: EditText
    private lateinit var ed_password: EditText
    private lateinit var checkbox: CheckBox
    private lateinit var tv_reg_one: TextView
    private lateinit var tv_reg_two: TextView
    private lateinit var tv_gophone: TextView
    private lateinit var tv_gopassword: TextView
    /**
     * Tracks whether the password is shown in plain text; the img_show handler flips it together
     * with the icon and the transformation method, so all three stay in step.
     */
    private var oneShow: Boolean = false
    /**
     * 是否为阅读页面跳转过来登录注册[BaseReadActivity]？
     */
    var ifFromReadPage = false
    private lateinit var iv_facebook_login: ImageView
    private lateinit var clLoginByFb: ConstraintLayout

    override fun getContentViewId(): Int {
        return R.layout.activity_login
    }

    override fun findView() {
        setTitle(getString(R.string.login))
        rlBaseView.setBackgroundColor(getColor(R.color.white))
        isEnglish()
        tv_login = findViewById(R.id.tv_login)
        img_show = findViewById(R.id.img_show)
        ed_email = findViewById(R.id.ed_email)
        ed_password = findViewById(R.id.ed_password)
        checkbox = findViewById(R.id.checkbox)
        tv_reg_one = findViewById(R.id.tv_reg_one)
        tv_reg_two = findViewById(R.id.tv_reg_two)
        tv_gophone = findViewById(R.id.tv_gophone)
        // Assigning flags replaces the paint's whole flag set, so underlining clears
        // anti-aliasing, which the next line turns back on; tv_gopassword repeats the same two
        // steps.
        tv_gophone.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_gophone.paint.isAntiAlias = true
        tv_gopassword = findViewById(R.id.tv_gopassword)
        clLoginByFb = findViewById(R.id.clLoginByFb)
        tv_gopassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_gopassword.paint.isAntiAlias = true
        // The agreement box starts ticked, so login is blocked only if the user unticks it.
        checkbox.isChecked = true
        // 第三方登陆：
        iv_facebook_login = findViewById(R.id.iv_facebook_login)
        // The switch is null when the config or the field is absent; comparing with true != shows
        // the Facebook block for null and false, and hides it only when the switch is exactly
        // true.
        val appStoreReqSwitch: Boolean? = LifeCache.appConfig?.data?.appStoreReqSwitch
        val ifShowLoginByFb: Boolean = true != appStoreReqSwitch
        clLoginByFb.visibility = if(ifShowLoginByFb) View.VISIBLE else View.GONE
        ifFromReadPage = intent.getBooleanExtra("from_read_page", false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the launch intent, so the back handler reads its "LOGIN" extra.
        setIntent(intent)
        ifFromReadPage = intent.getBooleanExtra("from_read_page", false)
    }

    override fun setListener() {
        // Reads "LOGIN" from the current intent, which onNewIntent may have replaced. Only the
        // value "MAIN" clears the activities above MainActivity and calls refresh(3); any other
        // value, or none, just finishes.
        findViewById<View>(R.id.actionBar_back_ll)
            .setOnClickListener {
                val fromWhere = intent.getStringExtra("LOGIN")
                if (!TextUtils.isEmpty(fromWhere)) {
                    if ("MAIN" == fromWhere) {
                        FFBaseActivity.removeAboveActivity(MainActivity::class.java)
                        MainActivity.refresh(3)
                    }
                }
                finish()
            }
            tv_login.setOnClickListener {
                val email = ed_email.text.toString()
                val pwd = ed_password.text.toString()
                // Checks run in order: email format, then non-empty password, then agreement. The
                // first failure shows its toast and returns, so login is reached only when all
                // three pass.
                if (!RegexUtils.checkEmail(email)) {
                    showToast(getString(R.string.account_email_hint))
                    return@setOnClickListener
                }
                if (StUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.please_enter_the_password))
                    return@setOnClickListener
                }
                if (!checkbox.isChecked) {
                    showToast(getString(R.string.account_agree_agreement))
                    return@setOnClickListener
                }
                login(email, pwd)
            }
            img_show.setOnClickListener {
                if (oneShow) {
                    oneShow = false
                    img_show.setImageResource(R.mipmap.mima_false)
                    ed_password.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    oneShow = true
                    img_show.setImageResource(R.mipmap.mima_true)
                    ed_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }
            // Both agreement links open WebActivity with a type number and a title: 1 with the
            // register licence title, 6 with the privacy title.
            tv_reg_one.setOnClickListener {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("WEB_DATA_TYPE", 1)
                intent.putExtra("WEB_NAME", getString(R.string.agreement_register_licence))
                startActivity(intent)
            }
            tv_reg_two.setOnClickListener {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("WEB_DATA_TYPE", 6)
                intent.putExtra("WEB_NAME", getString(R.string.agreement_privacy))
                startActivity(intent)
            }
            // Passes whatever is typed in the email field, even empty or invalid text, so the next
            // screen can prefill it; tv_gopassword does the same for CheckPhoneActivity.
            tv_gophone.setOnClickListener {
                val emailUser = ed_email.text.toString()
                val intent = Intent(this, RegisterActivity::class.java)
                intent.putExtra("email", emailUser)
                startActivity(intent)
            }
            tv_gopassword.setOnClickListener {
                val emailUser = ed_email.text.toString()
                val intent = Intent(this, CheckPhoneActivity::class.java)
                intent.putExtra("email", emailUser)
                startActivity(intent)
            }
            iv_facebook_login.setOnClickListener {
                facebookLogin()
            }
        }


    /**
     * FacebookTools.login calls the lambda with a result whose access token is checked. An expired
     * token only shows a toast and sends nothing. Otherwise the request carries the device id,
     * Build.MODEL, loginType "facebook", the token string and proxyYn false, with no email or
     * password.
     */
    private fun facebookLogin() {
        FacebookTools.login(this) {
            val accessToken = it.accessToken

            /**
             * Returns whether the Facebook access token has expired.
             * @return true if the Facebook access token has expired.
            */
            if (!accessToken.isExpired) {
                val request = LoginRequest().also {
                    it.deviceId = PhoneInfoUtils(this).imei
                    it.deviceName = Build.MODEL
                    it.loginType = "facebook"
                    it.accessToken = accessToken.token
                    it.proxyYn = false
                }

                // fastjson turns the LoginRequest bean into the JSONObject form that Bizz.login
                // takes.
                val jsonRequestData = JSON.toJSON(request) as JSONObject
                // On success the tab id is written only when no token was stored before, so an
                // earlier session's choice is kept; userType 1 gives "" and any other value gives
                // "2". Authorization is tokenHead followed directly by token, so head H and token
                // T give "HT". The refresh token is saved under both "RefreshToken" and
                // "ACCESS_TOKEN". After either routing branch, MainActivity.refresh runs with 3, 4
                // and (1, "").
                Bizz.login(jsonRequestData,
                    callback = { response ->
                        PreUtils.setString("LOGIN_METHOD", "FACEBOOK")
                        val oldToken = PreUtils.getString("token", "")
                        if (oldToken.isNullOrBlank()) {
                            // 之前没有保存过token时才设置
                            PreUtils.setString(
                                "tab_id_by_login_use_type",
                                if (response.data.userType == 1) "" else "2"
                            )
                        }
                        PreUtils.setString("token", response.data.token)
                        PreUtils.setString("Authorization", response.data.tokenHead + response.data.token)
                        PreUtils.setBoolean("tourist", false)
                        PreUtils.setString("RefreshToken", response.data.refreshToken)
                        PreUtils.setString("ACCESS_TOKEN", response.data.refreshToken)
                        // 登录完成跳转界面--------------------------------------
                        if (ifFromReadPage) {
                            //如果是从阅读跳转过来的登录, 直接关闭当前页面, 并回到阅读页面
                            setResult(1001)
                            // The result code is set before finishing, so the reading page that
                            // started this screen receives 1001.
                            finish()
                        } else {
                            // 跳转到书架界面
                            val intent = Intent(this, MainActivity::class.java)
                            // NEW_TASK with CLEAR_TASK empties the whole back stack, this screen
                            // included, so back from MainActivity cannot return to login.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }

                        MainActivity.refresh(3)
                        MainActivity.refresh(4)
                        MainActivity.refresh(1, "")
                    })// bizz login.
                {

                }
            } else showToast("未登录")
        }
    }

    /**
     * Passing the result to the Facebook callback manager lets the pending FacebookTools.login
     * complete and reach its lambda.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FacebookTools.callbackManager.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun afterCreate() {
        // Only when FFConfig.DEBUG is set are both fields pre-filled, so the form can be submitted
        // without typing.
        if (FFConfig.DEBUG) {
            ed_email.setText("demo@example.com")
            ed_password.setText("PASSWORD_PLACEHOLDER")
        }
    }

    /**
     * Does no validation itself; the tv_login handler checks the input first. Unlike the Facebook
     * path, it always overwrites the tab id, calls LifeCache.clearFetchCache before saving the
     * token, saves the email and "EMAIL" method, skips "ACCESS_TOKEN", and calls refresh with 4
     * and (1, "") but not 3.
     */
    fun login(email: String, password: String) {
        val request = LoginRequest().also {
            it.email = email
            it.password = password
            it.deviceId = PhoneInfoUtils(this).imei
            it.deviceName = Build.MODEL
            it.loginType = "email_password"
        }

        val jsonRequestData = JSON.toJSON(request) as JSONObject
        Bizz.login(jsonRequestData,
            callback = { response ->
                PreUtils.setString(
                    "tab_id_by_login_use_type",
                    if (response.data.userType == 1) "" else "2"
                )
                LifeCache.clearFetchCache()

                PreUtils.setString("token", response.data.token)
                PreUtils.setString("Authorization", response.data.tokenHead + response.data.token)
                PreUtils.setString("LOGIN_METHOD", "EMAIL")
                PreUtils.setString("email", email)
                PreUtils.setBoolean("tourist", false)
                PreUtils.setString("RefreshToken", response.data.refreshToken)
                // 登录完成跳转界面--------------------------------------
                if (ifFromReadPage) {
                    //如果是从阅读跳转过来的登录, 直接关闭当前页面, 并回到阅读页面
                    setResult(1001)
                    // Returns straight to the reading page with result 1001 instead of opening
                    // MainActivity.
                    finish()
                } else {
                    // 跳转到书架界面
                    val intent = Intent(this, MainActivity::class.java)
                    // Same stack reset as the Facebook path: MainActivity becomes the only
                    // activity in the new task.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                MainActivity.refresh(4)
                MainActivity.refresh(1, "")


            })//bizz login observer.
        {

        }



  }

}
