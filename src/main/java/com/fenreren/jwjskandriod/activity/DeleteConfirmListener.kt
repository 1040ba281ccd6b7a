/*
 * Starts deletion of the selected books when the dialog's OK is pressed; cancel does nothing.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Dialog
import com.fenreren.jwjskandriod.framework.widget.MyDialog

class DeleteConfirmListener(private val activity: BookManageActivity) : MyDialog.DialogClickListener {
    override fun onOkClick(dialog: Dialog) {
        activity.deleteBooks()
    }

    override fun onNoClick(dialog: Dialog) {}
}
