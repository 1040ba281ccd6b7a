/*
 * Shows a full-screen VIP status popup that closes on any tap on its content and then runs an
 * optional callback. The callback is read when the tap happens, so setCallback may be called
 * before or after openPopVip. The popup swaps two images to English versions when the chosen app
 * language is English.
 */
package com.fenreren.jwjskandriod.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopVipStatusBinding
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import java.util.Locale

class PopVip() {
    private var mBinding : PopVipStatusBinding? = null
    private var popWindow : PopupWindow? = null
    private var callback: (() -> Unit)? = null
    fun openPopVip(context: Context,) {
        mBinding = PopVipStatusBinding.inflate(LayoutInflater.from(context),null,false)
        initPopWindow()
        // The window is dismissed before the callback runs, so the callback may open another popup
        // without this one still showing.
        mBinding?.root?.setOnClickListener {
            popWindow?.dismiss()
            callback?.invoke()
        }
    }
    fun setCallback(callback: () -> Unit){
        this.callback = callback
    }

    private fun initPopWindow() {
        popWindow = PopupWindow(mBinding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true)
        popWindow?.isClippingEnabled = false
        popWindow?.isTouchable = true
        popWindow?.setBackgroundDrawable(ColorDrawable(0x00000000))
        popWindow?.showAtLocation(mBinding?.root, Gravity.BOTTOM,0,0)
        // Uses the stored language choice, defaulting to "en-US" for English devices and to the
        // bare device language code otherwise. For example, a French device with nothing stored
        // gives "fr", so the layout's own images remain.
        val chooseLanguage = PreUtils.getString("CHANGE_LANGUAGE",if (Locale.getDefault().language == "en") "en-US" else Locale.getDefault().language)
        if(chooseLanguage=="en-US"){
            mBinding?.one?.setImageResource(R.mipmap.tequan_vip_discount_en)
            mBinding?.two?.setImageResource(R.mipmap.tequan_vip_decoration_en)
        }
    }
}
