package com.fenreren.jwjskandriod.config

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.util.LocaleUtils

/**
 * Base of the app's screens (see FFBaseActivity for the template), with the UI language check and
 * activity results delivered to a lambda.
 */
abstract class BaseActivity : FFBaseActivity() {
    private var resultCallback: ((resultCode: Int, data: Intent?) -> Unit)? = null
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback?.invoke(it.resultCode, it.data)
        resultCallback = null
    }

    fun isEnglish(): Boolean = LocaleUtils.getSpLangIsEn()

    fun i(msg: String?) = FFLogUtil.i(javaClass.simpleName, msg)

    fun startForResult(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        resultCallback = callback
        resultLauncher.launch(intent)
    }
}
