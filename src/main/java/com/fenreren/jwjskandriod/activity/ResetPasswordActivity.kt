/*
 * Lets the user change their password from three fields (current, new, confirm), each with an eye
 * icon that switches it between masked and plain text. findView binds the views into lateinit
 * fields, so it has to run before setListener and afterCreate touch them. The confirm button calls
 * updatePassword, which checks the input locally and then calls Bizz.updatePassword. After that
 * call, touristLogin logs in again in tourist mode, clears book caches and preferences, stores the
 * new tokens and opens LoginActivity.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.util.PhoneInfoUtils

class ResetPasswordActivity : BaseActivity() {
    override fun getContentViewId() = R.layout.activity_resetpassword

    /**
     * Plain-text flags for the three fields; false means masked, and each flag flips together with
     * its icon and transformation method.
     */
    private var oneShow = false
    private var twoShow = false
    private var threeShow = false

    private lateinit var ed_password_one: EditText
    private lateinit var ed_password_two: EditText
    private lateinit var ed_password_three: EditText
    private lateinit var img_show_one: ImageView
    private lateinit var img_show_two: ImageView
    private lateinit var img_show_three: ImageView
    private lateinit var tv_ok: TextView
    override fun findView() {
        setTitle(getString(R.string.account_change_password))
        rlBaseView.setBackgroundColor(getColor(R.color.white))
        ed_password_one = findViewById(R.id.ed_password_one)
        ed_password_two = findViewById(R.id.ed_password_two)
        ed_password_three = findViewById(R.id.ed_password_three)
        img_show_one = findViewById(R.id.img_show_one)
        img_show_two = findViewById(R.id.img_show_two)
        img_show_three = findViewById(R.id.img_show_three)
        tv_ok = findViewById(R.id.tv_ok)
    }

    override fun setListener() {
        img_show_one.setOnClickListener {
            // Each click inverts the flag and applies the matching icon and transformation: from
            // false, the first click shows plain text with mima_true and the second masks again
            // with mima_false.
            if (oneShow) {
                oneShow = !oneShow
                img_show_one.setImageResource(R.mipmap.mima_false)
                //   显示为点
                ed_password_one.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                oneShow = !oneShow
                img_show_one.setImageResource(R.mipmap.mima_true)
                // 显示为文字
                ed_password_one.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        // Same toggle as the first field, driven by twoShow.
        img_show_two.setOnClickListener {
            if (twoShow) {
                twoShow = !twoShow
                img_show_two.setImageResource(R.mipmap.mima_false)
                //   显示为点
                ed_password_two.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                twoShow = !twoShow
                img_show_two.setImageResource(R.mipmap.mima_true)
                // 显示为文字
                ed_password_two.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        // Same toggle again, driven by threeShow.
        img_show_three.setOnClickListener {
            if (threeShow) {
                threeShow = !threeShow
                img_show_three.setImageResource(R.mipmap.mima_false)
                //   显示为点
                ed_password_three.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                threeShow = !threeShow
                img_show_three.setImageResource(R.mipmap.mima_true)
                // 显示为文字
                ed_password_three.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

    }

    override fun afterCreate() {
        tv_ok.setOnClickListener {
            updatePassword()
        }
    }

    /**
     * The checks run in order and stop at the first failure with a single toast. The three
     * empty-field checks share one message, so the user is not told which field is blank.
     */
    private fun updatePassword() {
        val oldPassword = ed_password_one.text.toString()
        val newPassword = ed_password_two.text.toString()
        val verifyPassword = ed_password_three.text.toString()
        if (StUtils.isEmpty(oldPassword)) {
            showToast(getString(R.string.please_enter_the_password))
            return
        }
        if (StUtils.isEmpty(newPassword)) {
            showToast(getString(R.string.please_enter_the_password))
            return
        }
        if (StUtils.isEmpty(verifyPassword)) {
            showToast(getString(R.string.please_enter_the_password))
            return
        }
        if (newPassword != verifyPassword) {
            showToast(getString(R.string.verify_password_equal))
            return
        }

        // This is reached only when new and confirm already match. Example: current "abc123" with
        // new and confirm both "abc123" passes the match check and is stopped here.
        if (oldPassword == newPassword) {
            showToast(getString(R.string.account_new_password_equal_old_password))
            return
        }
        // A false result from StUtils.isInvalidPassword rejects the password, so a true result is
        // what lets it through.
        if (!StUtils.isInvalidPassword(newPassword)) {
            showToast(getString(R.string.verify_password_error))
            return
        }
        if (!StUtils.isInvalidPassword(verifyPassword)) {
            showToast(getString(R.string.verify_password_error))
            return
        }
        //修改密码
        Bizz.updatePassword(oldPassword, newPassword) {
            // touristLogin runs inside the lambda passed to Bizz.updatePassword, so the local
            // cleanup depends on what Bizz does with that lambda.
            touristLogin()
        }
    }

    ///修改密码成功后需重新登陆，返回游客身份
    private fun touristLogin() {
        val map = JSONObject()
        // The login type is sent lowercased, as "tourist_mode".
        map["loginType"] = "TOURIST_MODE".lowercase()
        map["deviceId"] = PhoneInfoUtils(this).getIMEI()
        map["deviceName"] = Build.MODEL
        // failed is empty, so if this login fails nothing is cleared and the screen stays open. In
        // the callback, Authorization is tokenHead followed directly by token, so "Bearer " and
        // "xyz" give "Bearer xyz".
        Bizz.login(params = map, callback = {
            //清除书籍缓存
            FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
            //清空首选项
            PreUtils.clearAll()
            PreUtils.setBoolean("tourist", true)
            PreUtils.setBoolean("APP_FIRST_START", false)
            val readBgName = PreUtils.getString("shared_read_bg_name", PageStyle.BG_3.getName())
            if (PageStyle.isLocalVip(readBgName)) {
                // The background name is read after PreUtils.clearAll, so if the clear removed it,
                // the lookup falls back to PageStyle.BG_3's name. When PageStyle.isLocalVip
                // accepts the name, shared_read_bg_net is stored as false.
                PreUtils.setBoolean("shared_read_bg_net", false)
            }
            //保存token
            PreUtils.setString("token", it.data.token)
            PreUtils.setString("Authorization", "${it.data.tokenHead}${it.data.token}")
            //刷新token的用
            PreUtils.setString("RefreshToken", it.data.refreshToken)
            MainActivity.refresh(4)
            FFBaseActivity.removeAboveActivity(MainActivity::class.java)
            startActivity(Intent(this, LoginActivity::class.java).apply {
                // LoginActivity is started with the extra LOGIN set to "MAIN", after
                // FFBaseActivity.removeAboveActivity has been called with MainActivity. Then
                // finish closes this screen.
                putExtra("LOGIN", "MAIN")
            })
            finish()
        }, failed = {})
    }
}
