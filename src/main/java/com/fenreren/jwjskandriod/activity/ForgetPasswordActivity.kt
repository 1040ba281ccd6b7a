/*
 * Last step of a password reset: the user types a new password twice and submits it with the email
 * and nextCode taken from the intent. Each eye icon toggles its own field between masked and plain
 * text, with a flag tracking that field's state. On submit, forgetPassword checks in order that
 * both fields are filled, that they match and that the password passes StUtils.isInvalidPassword,
 * stopping with a toast at the first failure. Only then does it post email, nextCode and password
 * to the reset URL. A reply with code 200 opens LoginActivity and closes this screen.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.StUtils

class ForgetPasswordActivity : BaseActivity() {

    private lateinit var img_show_one: ImageView;
    private lateinit var img_show_two: ImageView;
    /**
     * Each flag records whether its field is currently shown in plain text. Both start false, so
     * the first tap on an icon reveals its field.
     */
    private var oneShow: Boolean = false;
    private var twoShow: Boolean = false;

    private lateinit var ed_password_one: EditText;
    private lateinit var ed_password_two: EditText;
    private lateinit var tv_ok: TextView;

    override fun getContentViewId(): Int {
        return R.layout.activity_forgetpassword
    }

    override fun findView() {
        setTitle(getString(R.string.account_forgot_password))
        rlBaseView.setBackgroundColor(getColor(R.color.white))
        ed_password_one = findViewById(R.id.ed_password_one)
        ed_password_two = findViewById(R.id.ed_password_two)
        img_show_one = findViewById(R.id.img_show_one)
        img_show_two = findViewById(R.id.img_show_two)
        tv_ok = findViewById(R.id.tv_ok)
    }

    override fun setListener() {

        img_show_one.setOnClickListener {
            // The flag, the icon and the transformation change together, so the next tap reverses
            // this one.
            if (oneShow) {
                oneShow = false
                img_show_one.setImageResource(R.mipmap.mima_false)
                //隐藏密码
                ed_password_one.transformationMethod = PasswordTransformationMethod.getInstance();
            } else {
                oneShow = true
                img_show_one.setImageResource(R.mipmap.mima_true)
                //显示密码
                ed_password_one.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
        }

        img_show_two.setOnClickListener {
            if (twoShow) {
                twoShow = false
                img_show_two.setImageResource(R.mipmap.mima_false)
                //隐藏密码
                ed_password_two.transformationMethod = PasswordTransformationMethod.getInstance();
            } else {
                twoShow = true
                img_show_two.setImageResource(R.mipmap.mima_true)
                //显示密码
                ed_password_two.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
        }
    }

    override fun afterCreate() {
        // Both extras are read once and captured by the click listener. Either is null if the
        // caller did not put it, and forgetPassword passes it on unchanged.
        val nextCode = intent.getStringExtra("nextCode")
        val email = intent.getStringExtra("email")

        tv_ok.setOnClickListener {
            forgetPassword(nextCode, email)
        }
    }

    fun forgetPassword(nextCode: String?, email: String?) {

        val passwordOne = ed_password_one.text.toString()
        val passwordTwo = ed_password_two.text.toString()

        // The order of checks decides which toast the user sees. For example, with the first field
        // "abc" and the second empty, the second check fires, and the mismatch message is never
        // shown.
        if (StUtils.isEmpty(passwordOne)) {
            showToast(this.getString(R.string.please_enter_the_password));
            return
        }

        if (StUtils.isEmpty(passwordTwo)) {
            showToast(this.getString(R.string.please_enter_the_password));
            return
        }

        // Plain string comparison, so case and spaces count: "Abc1" against "abc1" stops here.
        if (passwordOne != passwordTwo) {
            showToast(this.getString(R.string.verify_password_equal));
            return
        }

        // A password is accepted only when StUtils.isInvalidPassword returns true for it.
        if (!StUtils.isInvalidPassword(passwordOne)) {
            showToast(this.getString(R.string.verify_password_error));
            return
        }

        if (!StUtils.isInvalidPassword(passwordTwo)) {
            showToast(this.getString(R.string.verify_password_error));
            return
        }


        val jsonObject = JSONObject()
        jsonObject["email"] = email
        jsonObject["nextCode"] = nextCode
        // Only the first field goes into the body; after the equality check it holds the same text
        // as the second.
        jsonObject["password"] = passwordOne

        post(Url.resetPassword,"", String::class.java, object : FFNetWorkCallBack<String>() {
            override fun onSuccess(response: String) {
                // Success is detected by the "code" field of the response being 200. In
                // any other case the screen stays open with no message.
                if(JSONObject.parseObject(response)?.getIntValue("code") == 200){
                    val intent = Intent(this@ForgetPasswordActivity, LoginActivity::class.java);
                    // The LOGIN extra carries the value MAIN to LoginActivity.
                    intent.putExtra("LOGIN","MAIN");
                    this@ForgetPasswordActivity.startActivity(intent);
                    // finish removes this screen, so Back from the login screen does not return to
                    // the reset form.
                    this@ForgetPasswordActivity.finish();
                }
            }

            // Returns false and does nothing else, so the form stays as the user filled it.
            override fun onFail(response: String?): Boolean {
                return false
            }

        }, jsonObject)
    }

}
