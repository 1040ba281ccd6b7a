/*
 * Runs email registration: the user enters an email, a mailed verification code and a birthday,
 * keeps the agreement box ticked, and is then sent on to PasswordActivity. Asking for the mailed
 * code goes through a picture check first. verifySecCode fetches an image address, setSecurityView
 * shows it in a dialog, captchaSecCode checks the typed answer, and only a true result calls
 * sendSms. A successful send disables the send button and starts the shared sixty-second timer,
 * and the timer's finish enables it again. Picking a birthday computes an age, and at 13 or below
 * a dialog offers to close every activity.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.model.CaptchaSecResponse
import com.fenreren.jwjskandriod.model.ReportResponse
import com.fenreren.jwjskandriod.model.VerifySecResponse
import com.fenreren.jwjskandriod.util.RegexUtils
import com.fenreren.jwjskandriod.widget.customdialog.IDialog
import com.fenreren.jwjskandriod.widget.customdialog.ShootDialog
import com.fenreren.jwjskandriod.widget.dialog.DatePackerDialogFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RegisterActivity : BaseActivity() {

    private lateinit var checkbox: CheckBox
    private lateinit var ed_email: EditText
    private lateinit var tv_code: TextView
    private lateinit var tv_reg_one: TextView
    private lateinit var tv_reg_two: TextView
    /**
     * edSecInput, tvErrorHint and ivSafeBgReTry point into the current picture-check dialog;
     * setSecurityView reassigns them each time it builds one, and captchaSecCode reads them with
     * !!, so it must only run after that dialog exists.
     */
    private var edSecInput: EditText? = null
    lateinit var ed_birthday: TextView
    private lateinit var ed_code: EditText
    private lateinit var tv_next: TextView
    private var tvErrorHint: TextView? = null
    private var ivSafeBgReTry: ImageView? = null
    /**
     * Holds the open picture-check dialog, so a newly built one can dismiss the old one and a
     * passed check can close it.
     */
    private var iSecurityDialog: IDialog? = null
    override fun getContentViewId(): Int {
        return R.layout.activity_register
    }

    override fun findView() {
        setTitle(getString(R.string.register_account))
        rlBaseView.setBackgroundColor(getColor(R.color.white))
        tv_next = findViewById(R.id.tv_next)
        ed_email = findViewById(R.id.ed_email)
        ed_code = findViewById(R.id.ed_code)
        tv_code = findViewById(R.id.tv_code)
        checkbox = findViewById(R.id.checkbox)
        tv_reg_one = findViewById(R.id.tv_reg_one)
        tv_reg_two = findViewById(R.id.tv_reg_two)
        // The agreement box starts ticked, so the next-step check only fails if the user clears
        // it.
        checkbox.isChecked = true
        ed_birthday = findViewById(R.id.ed_birthday)
    }

    override fun setListener() {
        // Checks run in order and stop at the first failure: email format, non-empty code, ticked
        // agreement, then birthday; verifyCode is sent only when all of them pass.
        tv_next.setOnClickListener {
            val email = ed_email.text.toString()
            val code = ed_code.text.toString()
            if (!RegexUtils.checkEmail(email)) {
                showToast(getString(R.string.account_email_hint))
                return@setOnClickListener
            }
            if (StUtils.isEmpty(code)) {
                showToast(getString(R.string.account_enter_verify_code))
                return@setOnClickListener
            }
            if (!checkbox.isChecked) {
                showToast(getString(R.string.account_agree_agreement))
                return@setOnClickListener
            }
            // Dashes are stripped so the birthday travels as digits only, turning a picked value
            // of the form yyyy-MM-dd into yyyyMMdd.
            var birthday = ed_birthday.text.toString()
            if (birthday.contains("-")) {
                birthday = birthday.replace("-", "")
            }
            // The empty check comes after stripping, so a field holding only dashes also counts as
            // missing.
            if (TextUtils.isEmpty(birthday)) {
                showToast(getString(R.string.account_birthday_hint))
                return@setOnClickListener
            }
            verifyCode(email, code, birthday)
        }
        // This button mails nothing by itself; it starts the picture check and passes the email
        // where the later methods name the parameter mobile.
        tv_code.setOnClickListener {
            val email = ed_email.text.toString()
            if (!RegexUtils.checkEmail(email)) {
                showToast(getString(R.string.account_email_hint))
                return@setOnClickListener
            }
            verifySecCode(email)
        }
        // Both agreement links open WebActivity and differ only in the WEB_DATA_TYPE value and the
        // title passed as WEB_NAME.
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
        ed_birthday.setOnClickListener {
            val fragment = DatePackerDialogFragment()
            fragment.setMaxDate(null)
            val charSequence = ed_birthday.text.toString()
            if (!TextUtils.isEmpty(charSequence)) {
                // The shown text is split on dashes into year, month and day, which assumes the
                // picker's own dash-separated form; the month is lowered by one because the picker
                // counts months from zero.
                val arrays = charSequence.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                fragment.setDefaultYear(arrays[0].toInt())
                fragment.setDefaultMonth(arrays[1].toInt() - 1)
                fragment.setDefaultDay(arrays[2].toInt())
            } else {
                // Fallback preset for an empty field; month 0 is the first month, since the picker
                // counts from zero.
                fragment.setDefaultYear(2000)
                fragment.setDefaultMonth(0)
                fragment.setDefaultDay(1)
            }
            fragment.show(supportFragmentManager, "DatePackerDialogFragment")
            // Runs after the user confirms: the chosen date is written to the field, then reduced
            // to digits to compute the age.
            fragment.confirmCallback = {
                ed_birthday.text = fragment.getSelectDate()
                var birthday = ed_birthday.text.toString()
                if (birthday.contains("-")) {
                    birthday = birthday.replace("-", "")
                }
                if (TextUtils.isEmpty(birthday)) {
                    showToast(getString(R.string.account_birthday_hint))
                }
                if (!TextUtils.isEmpty(birthday) && currentAge(birthday.toLong()) <= 13) {
                    val dialog = MyDialog(
                        this, getString(R.string.age_limit),
                        getString(R.string.confirm), "", object : MyDialog.DialogClickListener {
                            override fun onNoClick(dialog: Dialog) {
                            }

                            override fun onOkClick(dialog: Dialog) {
                                FFBaseActivity.removeAllActivity()
                                finish()
                            }
                        }
                    )
                    dialog.setTitle(getString(R.string.register_account))
                    dialog.show()
                }
            }
        }
    }


    /**
     * Prefills the email when the caller passed a non-empty "email" extra; the non-null assertion
     * requires that the extra be present.
     */
    override fun afterCreate() {
        val email = intent.getStringExtra("email")!!
        if (email.isNotEmpty()) {
            ed_email.setText(email)
        }
    }


    /**
     * 获取验证码
     */
    private fun sendSms(email: String, code: String) {
        // The body carries the email, the picture-check answer as code, the Register reason and
        // sendEmailYn set to true.
        val jsonObject = JSONObject()
        jsonObject["email"] = email
        jsonObject["sendEmailYn"] = true
        jsonObject["reason"] = "Register"
        jsonObject["code"] = code
        post(
            Url.sendEmailSms,
            null,
            String::class.java,
            object : FFNetWorkCallBack<String>() {
                override fun onSuccess(response: String) {
                    // Success is detected by the "code" field of the body being 200.
                    // The send button then stays disabled until the countdown finishes.
                    val resCode = JSON.parseObject(response)?.getIntValue("code")
                    // Code 200 locks the button so it can't be pressed again while the timer
                    // counts down; 328 shows the existing-email message, and any other code, or a
                    // body that parses to null, is ignored silently.
                    if (resCode == 200) {
                        tv_code.isEnabled = false
                        timer.start()
                    } else if (resCode == 328) {
                        showToast(getString(R.string.account_email_exists))
                    }
                }

                // A failed request only shows the network-check toast.
                override fun onFail(response: String?): Boolean {
                    showToast(getString(R.string.system_check_network))
                    return false
                }
            }, jsonObject)
    }

    /**
     * 验证邮箱和验证码
     */
    private fun verifyCode(
        email: String, code: String, birthday: String
    ) {
        // Checks the mailed code against the email before leaving this screen; the birthday is not
        // sent here but carried forward in the next intent.
        val jsonObject = JSONObject()
        jsonObject["email"] = email
        jsonObject["code"] = code
        jsonObject["reason"] = "Register"
        post(
            Url.verifyEmailCode,
            "",
            ReportResponse::class.java,
            object : FFNetWorkCallBack<ReportResponse>() {
                override fun onSuccess(response: ReportResponse) {
                    when (response.getCode()) {
                        200 -> {
                            // PasswordActivity receives the digit-only birthday, the checked code
                            // as nextCode and the email; this screen is not finished, so going
                            // back returns to it.
                            startActivity(Intent(this@RegisterActivity, PasswordActivity::class.java).also {
                                it.putExtra("birthday", birthday)
                                it.putExtra("nextCode", code)
                                it.putExtra("email", email)
                            })
                        }

                        328 -> {
                            showToast(getString(R.string.account_account_exists))
                        }

                        else -> {
                            showToast(response.getMessage())
                        }
                    }
                }

                // No dismissProgress is needed here because verifyCode never shows progress.
                override fun onFail(response: ReportResponse?): Boolean {
                    return false
                }
            }, jsonObject
        )
    }

    /**
     * Shared countdown for the send button: 60000 ms in total with a tick every 1000 ms, started
     * only by sendSms on code 200.
     */
    var timer: CountDownTimer = object : CountDownTimer(
        60000, 1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, truncated, so 59999 ms shows 59 followed by the seconds
            // label.
            tv_code.text = (millisUntilFinished / 1000).toString() + getString(R.string.seconds)
        }

        override fun onFinish() {
            tv_code.isEnabled = true
            tv_code.text = getString(R.string.account_send_verify_code)
        }
    }

    /**
     * Cancelling stops ticks that would otherwise keep writing to tv_code after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * 计算年龄
     */
    fun currentAge(birthday: Long):Double {
        // Treats both dates as yyyyMMdd numbers. The difference divided by 10000 gives the years
        // in the integer part, and the month and day digits fall into the fraction. For example, a
        // difference of 140514 returns 14.0514, which is above 13, while 129999 returns 12.9999.
        val sdf =
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()) //设置日期格式
        val currentData = sdf.format(Date()) // 当期日期
        val num = currentData.toDouble() - birthday
        return  (num/10000)
    }

    private fun setSecurityView(mobile: String, picUrl: String) {
        // Closing any earlier dialog first keeps at most one in iSecurityDialog; the new one
        // ignores back presses and outside taps, so only its cancel button or a passed check
        // closes it.
        iSecurityDialog?.dismiss()
        iSecurityDialog = ShootDialog.Builder(this)
            .setDialogView(R.layout.layout_show_safety)
            .setWindowBackgroundP(0.7f)
            //是否可点击空白处 取消 dialog
            .setCancelableOutSide(false)
            //是否可按返回键取消......
            .setCancelable(false)
            .setBuildChildListener { dialog, contentView, window ->
                val iv_sec_bg_retry = contentView.findViewById<ImageView>(R.id.ivSafeBgReTry)
                // The loaded picture goes into the ivSafeBg view, while the separate ivSafeBgReTry
                // view serves as the retry control.
                ivSafeBgReTry = contentView.findViewById(R.id.ivSafeBg)
                edSecInput = contentView.findViewById(R.id.edSecInput)
                val tvSecQuxiao = contentView.findViewById<TextView>(R.id.tv_sec_quxiao)
                tvErrorHint = contentView.findViewById(R.id.tvErrorHint)
                edSecInput!!.background = resources.getDrawable(R.drawable.shape_818181_1dp)
                val tvSecQueding = contentView.findViewById<TextView>(R.id.tv_sec_queding)
                FFImageLoader.loadImage(this, ivSafeBgReTry, picUrl)
                tvSecQuxiao.setOnClickListener { dialog.dismiss() }
                tvSecQueding.setOnClickListener {
                    // Spaces and control characters are trimmed before the empty check, so blank
                    // input only shows a toast.
                    val secCode = edSecInput!!.text.toString().trim { it <= ' ' }
                    if (secCode.isEmpty()) FFApplication.showToast("请输入图形验证码") else captchaSecCode(
                        secCode, mobile
                    )
                }
                // Retry asks for a new picture; verifySecCode then rebuilds the whole dialog
                // rather than swapping the image.
                iv_sec_bg_retry.setOnClickListener {
                    verifySecCode(mobile)
                }
            }
            .show() as IDialog
    }

    private fun captchaSecCode(secCode: String, mobile: String) {
        // A true data flag resets the error styling, closes the dialog and calls sendSms with the
        // answer as its code. A false flag keeps the dialog open and shows the error hint, the red
        // border and the server message.
        showProgress("")
        val jsonObjectPost = JSONObject()
        jsonObjectPost["code"] = secCode
        get(
            Url.authorDetail,
            null,
            CaptchaSecResponse::class.java,
            object : FFNetWorkCallBack<CaptchaSecResponse>() {
                override fun onSuccess(response: CaptchaSecResponse) {
                    dismissProgress()
                    when (response.getCode()) {
                        200 -> {
                            if (response.getData() == true){
                                tvErrorHint!!.visibility = View.INVISIBLE
                                edSecInput!!.background = resources.getDrawable(R.drawable.shape_818181_1dp)
                                iSecurityDialog?.dismiss()
                                sendSms(mobile,secCode)
                            }else{
                                tvErrorHint!!.visibility = View.VISIBLE
                                edSecInput!!.background = resources.getDrawable(R.drawable.shape_818181_red_1dp)
                                FFApplication.showToast(response.message)
                            }
                        }
                        else -> {
                            FFApplication.showToast(response.message)
                        }
                    }

                }

                override fun onFail(response: CaptchaSecResponse?): Boolean {
                    dismissProgress()
                    return false
                }
            },
            jsonObjectPost
        )
    }
    private fun verifySecCode(mobile: String) {
        // Fetches the picture address for the check; the result builds a fresh dialog each time.
        showProgress("")
        val jsonObjectPost = JSONObject()

        get(
            Url.authorDetail,
            null,
            VerifySecResponse::class.java,
            object : FFNetWorkCallBack<VerifySecResponse>() {
                override fun onSuccess(response: VerifySecResponse) {
                    dismissProgress()

                    // An absent data value becomes an empty address, so the dialog still opens.
                    setSecurityView(mobile, response.getData() ?: "")
                }

                override fun onFail(response: VerifySecResponse?): Boolean {
                    dismissProgress()
                    return false
                }
            },
            jsonObjectPost
        )
    }
}
