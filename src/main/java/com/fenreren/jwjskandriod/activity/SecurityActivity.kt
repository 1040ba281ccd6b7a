/*
 * Shows the stored login type and e-mail, then fills nickname and client number from
 * Bizz.getUserProfile. Each row's click goes through onClick by view id. The nickname dialog posts
 * an update and, on code 200, shows the new name and drops the cached profile. Logging out starts
 * a tourist login, and only when it succeeds does it wipe and reseed the preferences before
 * returning to MainActivity.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ActivitySecurityBinding
import com.fenreren.jwjskandriod.databinding.SecurityNicknamePopBinding
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.model.UserProfileResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.util.PhoneInfoUtils

/**
 * Account and security, opened from SettingActivity: the account (login type, e-mail, nickname,
 * client number), the nickname pop, password change, login devices and logging out.
 */
class SecurityActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySecurityBinding

    override fun getContentViewId(): Int = 0

    override fun getContentViewView(): View {
        binding = ActivitySecurityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun findView() {
        // The screen title comes from a resource string.
        setTitle(getString(R.string.account_and_security))
    }

    override fun setListener() {
        // All four rows share this activity as listener and are told apart in onClick.
        binding.clNick.setOnClickListener(this)
        binding.clPassword.setOnClickListener(this)
        binding.clDevice.setOnClickListener(this)
        binding.clTuichu.setOnClickListener(this)
    }

    override fun afterCreate() {
        // LOGIN_METHOD is written by LoginActivity (EMAIL / FACEBOOK); the e-mail under "email".
        binding.tvLoginType.text = getString(R.string.account_login_type) + ": " + PreUtils.getString("LOGIN_METHOD", "")
        binding.tvPhone.text = PreUtils.getString("email", "")
        Bizz.getUserProfile({ profile ->
            binding.tvNickName.text = profile.data?.nickname
            binding.tvUserNum.text = String.format(getString(R.string.client_no), profile.data?.userNumber)
        }, 0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_nick -> nicknamePop()
            R.id.cl_password -> startActivity(Intent(this, ResetPasswordActivity::class.java))
            R.id.cl_device -> startActivity(Intent(this, DeviceActivity::class.java))
            // Only the confirm button logs out. Cancel just closes the dialog.
            R.id.cl_tuichu -> MyDialog(this, getString(R.string.are_you_sure_exit_login), getString(R.string.confirm), getString(android.R.string.cancel), object : MyDialog.DialogClickListener {
                override fun onOkClick(dialog: Dialog) {
                    touristLogin()
                }

                override fun onNoClick(dialog: Dialog) {
                }
            }).show()
        }
    }

    private fun nicknamePop() {
        val pop = SecurityNicknamePopBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(pop.root)
        pop.etViews.hint = getString(R.string.account_enter_nickname)
        // Prefilled with the nickname currently on screen, not a freshly fetched one.
        pop.etViews.setText(binding.tvNickName.text)
        pop.tvQuxiao.setOnClickListener { dialog.dismiss() }
        pop.tvQueding.setOnClickListener {
            val nickname = pop.etViews.text.toString().trim()
            // A blank or whitespace-only entry is ignored, and the dialog stays open.
            if (nickname.isEmpty()) return@setOnClickListener
            // The body is UserProfileRequest serialized by fastjson. The second argument is passed
            // as null.
            post(Url.updateUserProfile, null, UserProfileResponse::class.java, object : FFNetWorkCallBack<UserProfileResponse>() {
                override fun onSuccess(response: UserProfileResponse) {
                    // Any other code, and any failure, leaves the dialog open with no message.
                    if (response.code == 200) {
                        binding.tvNickName.text = nickname
                        dialog.dismiss()
                        // The profile is read again so My shows the new name.
                        LifeCache.userProfile = null
                        // Type 3 matches no branch in MainActivity.refresh, so no page is told to
                        // reload here.
                        MainActivity.refresh(3)
                    }
                }

                override fun onFail(response: UserProfileResponse?): Boolean = false
            }, JSON.toJSON(UserProfileRequest(nickname = nickname)) as JSONObject)
        }
        dialog.show()
    }

    /** Logging out as SettingActivity's tv_tuichu does: back to a tourist session. */
    private fun touristLogin() {
        val json = JSONObject()
        // The tourist session is tied to this device through its imei and model name.
        json["loginType"] = "tourist_mode"
        json["deviceId"] = PhoneInfoUtils(this).imei
        json["deviceName"] = Build.MODEL
        // The language is read before clearAll so it can be written back after the wipe.
        val language = PreUtils.getString("CHANGE_LANGUAGE", "")
        // On success the preferences are cleared, then the tourist flags, the kept language and
        // the new tokens are stored. After that the profile is fetched to reapply the background,
        // the bookshelf groups and the recommend page are refreshed, and every activity above
        // MainActivity is closed. The failure callback is empty, so a failed login leaves the
        // screen and the preferences as they were.
        Bizz.login(json, callback = {
            PreUtils.clearAll()
            PreUtils.setString("tab_id_by_login_use_type", "2")
            PreUtils.setBoolean("tourist", true)
            PreUtils.setBoolean("APP_FIRST_START", false)
            PreUtils.setString("CHANGE_LANGUAGE", language)
            PreUtils.setString("token", it.data.token)
            PreUtils.setString("Authorization", it.data.tokenHead + it.data.token)
            PreUtils.setString("RefreshToken", it.data.refreshToken)
            Bizz.getUserProfile({ MainActivity.refreshAllBg() }, 0)
            MainActivity.refresh(4)
            MainActivity.refresh(1, "")
            finish()
            FFBaseActivity.removeAboveActivity(MainActivity::class.java)
        }, failed = {
        })
    }
}
