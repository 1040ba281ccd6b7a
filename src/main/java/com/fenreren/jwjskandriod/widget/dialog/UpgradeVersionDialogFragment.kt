/*
 * Bottom version-upgrade dialog with a title, optional content, a confirm button and an optional
 * cancel button. Callers set the title, content and cancel flag through the setters before the
 * views are bound, since findViewIDToOnClick reads them only then. Confirm runs the callback
 * without dismissing; cancel only dismisses.
 */
package com.fenreren.jwjskandriod.widget.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.FFUtils

class UpgradeVersionDialogFragment : BaseBottomDialogFragment() {

    /**
     * Cancel is hidden unless setShowCancel(true) is called.
     */
    private var isShowCancelButton = false
    lateinit var confirmCallback: () -> Unit
    private var title: String? = null
    private var content: String? = null
    private lateinit var llBottom: LinearLayout
    private lateinit var view: View
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var btnCancel: TextView

    override fun setContentViewID() = R.layout.dialog_custom

    override fun findViewIDToOnClick() {
        llBottom = getBaseDialog().findViewById(R.id.ll_Bottom)
        view = getBaseDialog().findViewById(R.id.view)
        tvTitle = getBaseDialog().findViewById(R.id.txtUPMsg)
        tvContent = getBaseDialog().findViewById(R.id.txtUPContent)
        btnConfirm = getBaseDialog().findViewById(R.id.btn_confirm)
        btnCancel = getBaseDialog().findViewById(R.id.btn_cancel)

        // A null title leaves the layout's default text.
        if (title != null) tvTitle.text = title
        if (content != null) {
            tvContent.visibility = View.VISIBLE
            tvContent.text = content
        } else {
            // INVISIBLE rather than GONE, so the content area still takes up its space.
            tvContent.visibility = View.INVISIBLE
        }
        btnConfirm.setOnClickListener {
            // An unset callback is skipped.
            if (::confirmCallback.isInitialized) {
                confirmCallback.invoke()
            }
        }

        btnCancel.setOnClickListener {
            dismissDialog()
        }

        // With cancel hidden, the divider goes too, and the bar shrinks to 138dp for the lone
        // confirm button.
        if (!isShowCancelButton) {
            btnCancel.visibility = View.GONE
            view.visibility = View.GONE
            llBottom.layoutParams.apply {
                width = FFUtils.dp2px(138f)
                llBottom.layoutParams = this
            }
        }
    }

    fun setShowCancel(type: Boolean) {
        isShowCancelButton = type
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

}
