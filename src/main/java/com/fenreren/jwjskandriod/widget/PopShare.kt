package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopShareBinding
import com.fenreren.jwjskandriod.facebook.FacebookTools
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil

class PopShare {
    
    private lateinit var binding: PopShareBinding
    private lateinit var context: Activity
    private lateinit var popWindow: PopupWindow
    private var charterId: String? = null

    private var bookId: String? = null

    /**
     * A bookId starting with "http" is used as-is and charterId is ignored. An empty or null
     * charterId gives the book path only. For example, bookId "12" and charterId "3" end the link
     * in "/book/12/3".
     */
    private fun getLink(): String {
        return if (bookId?.startsWith("http") == true) {
            bookId ?: ""
        } else if (TextUtils.isEmpty(charterId)) {
            "https://m.reader.example/book/" + bookId
        } else {
            "https://m.reader.example/book/" + bookId + "/" + charterId
        }

    }

    /**
     * The lateinit fields are set only here, so every other member must run after this call.
     */
    fun openShare(context: Activity, bookId: String, charterId: String? = null) {
        this.context = context;
        this.bookId = bookId
        this.charterId = charterId
        val inflater = LayoutInflater.from(context)
        binding = PopShareBinding.inflate(inflater, null, false)
        initPopupWindow()
        binding.ffActionbar.actionBarTitle.text = context.getString(R.string.share)
        binding.ivEmpty.setOnClickListener {
            popWindow.dismiss()
        }

        binding.ffActionbar.actionBarBackLl.setOnClickListener {
            popWindow.dismiss()
        }
        binding.flFacebook.setOnClickListener {
            FFLogUtil.i(javaClass.name, "facebook 分享")
           getFacebookShare()
        }
        binding.flLink.setOnClickListener {
            // The toast is shown before the copy runs, so it appears even if the copy throws.
            FFApplication.showToast(context.getString(R.string.copy_the_link))
            copyTextToClipboard(it.context, getLink())
        }
        binding.flSystemShare.setOnClickListener {
            getSystemShare(it.context, getLink())
        }
    }


    private fun initPopupWindow() {
        val root = binding.root
        popWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popWindow.run {
            isClippingEnabled = false
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(0x00000000))
            showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            setOnDismissListener {
                dismiss()
            }
        }
        
    }
    
    private fun getFacebookShare(){
        FacebookTools.share(activity = context, type = FacebookTools.ShareType.Link, url = getLink())
    }

    private fun copyTextToClipboard(context: Context, txt: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; pasting gives back just txt.
        val clip = ClipData.newPlainText("label", txt)
        clipboard.setPrimaryClip(clip)
    }

    private fun getSystemShare(context: Context, txt: String) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, txt)
            // The chooser lists every app that accepts plain text, even when the user has set a
            // default.
            context.startActivity(Intent.createChooser(shareIntent, "分享到："))
    }
}
