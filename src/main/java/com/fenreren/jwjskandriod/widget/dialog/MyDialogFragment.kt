/*
 * Bottom confirmation dialog with a message and one or two buttons, configured by the constructor
 * texts. After the views are looked up, initView wires the optional left and right callbacks and
 * adapts the layout to which texts were given. Neither button dismisses the dialog here, so
 * closing is up to the callbacks.
 */
package com.fenreren.jwjskandriod.widget.dialog

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.FFUtils

class MyDialogFragment(private val content: String? = null, private val leftText: String? = null, private val rightText: String? = null) :
    BaseBottomDialogFragment() {

    lateinit var leftCallback: () -> Unit
    lateinit var rightCallback: () -> Unit

    private lateinit var tvContent: TextView
    private lateinit var llBottom: LinearLayout
    private lateinit var view: View
    private lateinit var btnRight: TextView
    private lateinit var btnLeft: TextView

    override fun setContentViewID() = R.layout.fragment_my_dialog

    override fun findViewIDToOnClick() {
        tvContent = getBaseDialog().findViewById(R.id.tvContent)
        llBottom = getBaseDialog().findViewById(R.id.ll_Bottom)
        view = getBaseDialog().findViewById(R.id.view)
        btnRight = getBaseDialog().findViewById(R.id.btn_confirm)
        btnLeft = getBaseDialog().findViewById(R.id.btn_cancel)
        initView()
    }

    private fun initView() {
        btnRight.setOnClickListener {
            // Unset callbacks are skipped, so a click does nothing instead of throwing.
            if (::rightCallback.isInitialized) {
                rightCallback.invoke()
            }
        }

        btnLeft.setOnClickListener {
            if (::leftCallback.isInitialized) {
                leftCallback.invoke()
            }
        }

        // An empty or null leftText hides the left button and its divider and narrows the button
        // bar to 138dp.
        if(TextUtils.isEmpty(leftText)){
            btnLeft.visibility = View.GONE
            view.visibility = View.GONE
            llBottom.layoutParams.apply {
                width = FFUtils.dp2px(138f)
                llBottom.layoutParams = this
            }
        }else{
            btnLeft.text = leftText
        }
        // Without rightText, the layout's own label stays.
        if (!TextUtils.isEmpty(rightText)) {
            btnRight.text = rightText
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        } else {
            // Missing content collapses the message view entirely.
            tvContent.visibility = View.GONE
        }
    }
}
