package com.fenreren.jwjskandriod.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.fenreren.jwjskandriod.R

/**
 * A full-width dialog at the bottom of the screen showing setContentViewID()'s layout.
 * Subclasses find their views on getBaseDialog() in findViewIDToOnClick().
 */
abstract class BaseBottomDialogFragment : BaseDialogFragment() {
    private lateinit var baseDialog: Dialog

    abstract fun setContentViewID(): Int

    abstract fun findViewIDToOnClick()

    fun getBaseDialog(): Dialog = baseDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        baseDialog = Dialog(requireContext(), R.style.BottomDialog)
        baseDialog.setContentView(setContentViewID())
        baseDialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        findViewIDToOnClick()
        return baseDialog
    }
}
