/*
 * Base dialog fragment whose show tolerates being called after the host has saved its state, and
 * whose dismissDialog only dismisses while the activity is alive and the fragment is attached.
 */
package com.fenreren.jwjskandriod.widget.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field

open class BaseDialogFragment: DialogFragment() {
     override fun show(manager: FragmentManager, tag: String?) {
        try {
            try {
                // Sets the private flags that DialogFragment's own show would set, because this
                // override adds the fragment itself; missing fields are only logged.
                val dismissed: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
                val shown: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
                dismissed.isAccessible = true
                shown.isAccessible = true
                try {
                    dismissed[this] = false
                    shown[this] = true
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            // Allowing state loss avoids the exception a normal commit throws after
            // onSaveInstanceState.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()

        }
    }

    fun dismissDialog() {
        if (activity != null && !requireActivity().isFinishing && isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

}
