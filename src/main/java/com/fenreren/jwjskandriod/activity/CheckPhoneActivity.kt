/*
 * Handles the email step of a password reset. The user confirms an email, passes an image captcha,
 * receives an emailed code, and then moves on to ForgetPasswordActivity. Tapping tv_code validates
 * the email and calls verifySecCode, which fetches a captcha image and opens a dialog through
 * setSecurityView. The dialog's confirm button calls captchaSecCode, and only a true result there
 * calls sendSms, whose 200 reply locks tv_code and starts the 60-second timer. Tapping tv_next
 * sends the email and code to verifyCode, which opens the next screen on success.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.CaptchaSecResponse
import com.fenreren.jwjskandriod.model.ReportResponse
import com.fenreren.jwjskandriod.model.VerifySecResponse
import com.fenreren.jwjskandriod.util.RegexUtils
import com.fenreren.jwjskandriod.widget.customdialog.IDialog
import com.fenreren.jwjskandriod.widget.customdialog.ShootDialog

class CheckPhoneActivity : BaseActivity() {
    private lateinit var tv_next:TextView
     private lateinit var ed_email:EditText
     private lateinit var ed_code:EditText
     /**
      * These three are set inside setSecurityView's build listener and read with !! in
      * captchaSecCode's callback, so they hold views only once a dialog has been built. Each new
      * dialog overwrites them.
      */
     private var ivSafeBgReTry:ImageView? = null
     private var edSecInput: EditText? = null
     private var tvErrorHint: TextView? = null
     private lateinit var tv_code:TextView
    /**
     * 安全验证弹窗
     */
    private var iSecurityDialog: IDialog? = null

    override fun getContentViewId(): Int = R.layout.activity_checkphone

    override fun findView() {
        setTitle(getString(R.string.account_forgot_password))
        rlBaseView.setBackgroundColor(getColor(R.color.white))
        tv_next = findViewById(R.id.tv_next)
        ed_email = findViewById(R.id.ed_email)
        ed_code = findViewById(R.id.ed_code)
        tv_code = findViewById(R.id.tv_code)
    }

    override fun setListener() {
        // Starts the captcha step. The email code itself is requested only after the captcha
        // passes.
        tv_code.setOnClickListener {
            var email=ed_email.text.toString()
            if(!RegexUtils.checkEmail(email)){
                showToast(getString(R.string.please_enter_email))
                return@setOnClickListener
            }
            // The email travels as the phone argument through verifySecCode, setSecurityView and
            // captchaSecCode, and finally reaches sendSms as its email.
            verifySecCode(email)
        }
        tv_next.setOnClickListener {
            var email=ed_email.text.toString()
            var code=ed_code.text.toString()
            // The checks run in order, so a bad email is reported before an empty code.
            if(!RegexUtils.checkEmail(email)){
                showToast(getString(R.string.please_enter_email))
                return@setOnClickListener
            }
            if(StUtils.isEmpty(code)){
                showToast(getString(R.string.account_enter_verify_code))
                return@setOnClickListener
            }
            verifyCode(email,code)
        }
    }

    override fun afterCreate() {
        // Prefills the email field with the caller's "email" extra. The let block runs even when
        // that extra is absent.
        intent.getStringExtra("email").let {
            ed_email.setText(it)
        }
    }
    /**
     * Counts down 60000 ms in 1000 ms steps. Only a 200 reply in sendSms starts it, and onDestroy
     * cancels it.
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds by integer division: with 42500 ms left, the label reads 42
            // followed by the seconds string.
            tv_code.text = (millisUntilFinished / 1000).toString() + getString(
                R.string.seconds
            )
        }

        override fun onFinish() {
            // Re-enables the button that sendSms disabled, so a new code can be requested.
            tv_code.isEnabled = true
            tv_code.text = getString(R.string.account_send_verify_code)
        }
    }

    /**
     * 发送邮箱验证码
     */
    fun sendSms(email:String?,code:String) {
        // The captcha text that passed captchaSecCode is sent as code, together with reason
        // ResetPassword. verifyCode sends the same reason.
        var param=JSONObject()
        param["email"]= email
        param["sendEmailYn"]=true
        param["reason"]="ResetPassword"
        param["code"] = code
        post(Url.sendEmailSms, null, String::class.java,object : FFNetWorkCallBack<String>(){
            override fun onSuccess(t: String) {
                // The reply's code decides: 200 counts as sent and starts the countdown, and 333
                // means the email is unknown. Other replies change nothing.
                val resCode = JSONObject.parseObject(t)?.getIntValue("code")
                if(resCode == 200){
                    tv_code.isEnabled = false
                    timer.start()
                }else if(resCode == 333){
                    showToast(getString(R.string.account_email_not_exists))
                }
            }

            override fun onFail(t: String?): Boolean {
                return false
            }
        }, param)
    }

    /**
     * 验证邮箱验证码是否正确
     */
    fun verifyCode(email: String?,code: String?){
        var json=JSONObject()
        json["email"]=email
        json["code"]=code
        json["reason"]="ResetPassword"
        post(Url.verifyEmailCode,"",ReportResponse::class.java,object : FFNetWorkCallBack<ReportResponse>() {
            override fun onSuccess(t: ReportResponse) {
                when (t.code) {
                    // Hands the entered code and email to ForgetPasswordActivity as the nextCode
                    // and email extras. This screen is not finished, so it stays underneath.
                    200->Intent(this@CheckPhoneActivity,ForgetPasswordActivity::class.java).apply {
                        putExtra("nextCode",code)
                        putExtra("email",email)
                    }.also { startActivity(it) }
                    333-> showToast(getString(R.string.account_email_not_exists))
                    else-> showToast(t.message)
                }
            }

            override fun onFail(t: ReportResponse?): Boolean {
                return false
            }
        },json)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so that onTick and onFinish do not touch tv_code after the activity
        // is destroyed.
        timer.cancel()
    }

    /**
     * 设置安全验证弹窗
     */
    private fun setSecurityView(phone: String, picUrl: String) {
        // The dialog cannot be closed by back or by an outside touch. It closes only through the
        // cancel button, the retry image, or a passed captcha.
        iSecurityDialog = ShootDialog.Builder(this@CheckPhoneActivity)
            .setDialogView(R.layout.layout_show_safety)
            .setWindowBackgroundP(0.7f)
            .setCancelableOutSide(false)
            .setCancelable(false)
            .setBuildChildListener { dialog, view, i ->
                val ivRetry = view.findViewById<ImageView>(R.id.ivSafeBgReTry)
                // This field receives the ivSafeBg view, into which picUrl is loaded below. The
                // retry control is the local ivRetry.
                ivSafeBgReTry = view.findViewById<ImageView>(R.id.ivSafeBg)
                edSecInput = view.findViewById<EditText>(R.id.edSecInput)
                val tvCancel = view.findViewById<TextView>(R.id.tv_sec_quxiao)
                tvErrorHint = view.findViewById<TextView>(R.id.tvErrorHint)
                // Starts with the neutral border. captchaSecCode swaps it to the red border on a
                // wrong answer and back on a right one.
                edSecInput!!.background = resources.getDrawable(R.drawable.shape_818181_1dp)
                val tvSure = view.findViewById<TextView>(R.id.tv_sec_queding)
                FFImageLoader.loadImage(this@CheckPhoneActivity, ivSafeBgReTry, picUrl)
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                tvSure.setOnClickListener {
                    // Trims leading and trailing characters up to and including space, which
                    // covers control characters, before the empty check.
                    val code = edSecInput!!.text.toString().trim { it <= ' ' }
                    if (code.isEmpty()) {
                        FFApplication.showToast("请输入图形验证码")
                        return@setOnClickListener
                    }
                    // The dialog stays open while the check runs, so a wrong answer can be
                    // corrected in place.
                    captchaSecCode(code, phone)
                }
                // Closes this dialog and fetches a fresh image, which builds a new dialog and
                // replaces iSecurityDialog and the view fields.
                ivRetry.setOnClickListener { v: View? ->
                    dialog.dismiss()
                    verifySecCode(phone)
                }
            }
            .show()
    }

    /**
     * 校验安全验证
     */
    private fun captchaSecCode(code: String, phone: String) {
        // Both onSuccess and onFail dismiss this progress indicator.
        showProgress("")
        val param = JSONObject()
        param["code"] = code
        get(
            Url.authorDetail, null,
            CaptchaSecResponse::class.java,
            object : FFNetWorkCallBack<CaptchaSecResponse>() {
                override fun onSuccess(response: CaptchaSecResponse) {
                    dismissProgress()
                    // There are two levels here: code 200 means the check ran, and data true means
                    // the text matched. A data value of false or null counts as a wrong answer.
                    if (response.code == 200) {
                        if (response.data == true) {
                            tvErrorHint!!.visibility = View.INVISIBLE
                            edSecInput!!.background = resources
                                .getDrawable(R.drawable.shape_818181_1dp)
                            iSecurityDialog?.dismiss()
                            // Only this path reaches sendSms, so no email code is sent without a
                            // passed captcha.
                            sendSms(phone, code)
                        } else {
                            tvErrorHint!!.visibility = View.VISIBLE
                            edSecInput!!.background = resources
                                .getDrawable(R.drawable.shape_818181_red_1dp)
                            FFApplication.showToast(response.message)
                        }
                    } else {
                        FFApplication.showToast(response.message)
                    }
                }


                override fun onFail(response: CaptchaSecResponse?): Boolean {
                    dismissProgress()
                    return false
                }
            }, param
        )
    }

    /**
     * 获取图形验证码并弹出安全验证弹窗
     */
    private fun verifySecCode(phone: String) {
        showProgress("")
        val param = JSONObject()
        get(
            Url.authorDetail,
            null,
            VerifySecResponse::class.java,
            object : FFNetWorkCallBack<VerifySecResponse>() {
                override fun onSuccess(response: VerifySecResponse) {
                    dismissProgress()
                    // data carries the captcha image address, and each successful fetch opens a
                    // new dialog.
                    setSecurityView(phone, response.data ?: "")
                }

                override fun onFail(response: VerifySecResponse?): Boolean {
                    dismissProgress()
                    return false
                }
            },
            param
        )
    }
}
