/*
 * Shows a ShootDialog built on a bare Activity and checks that the build listener gets the layout
 * id and an attached view of that layout, and that dismissing the dialog the listener received
 * closes the one that show returned.
 */
package com.fenreren.jwjskandriod.widget.customdialog

import android.app.Activity
import android.os.Looper
import android.view.View
import com.fenreren.jwjskandriod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so none of the app's startup code runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShootDialogTest {
    @Test
    fun showsItsLayoutAndDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var built: IDialog? = null
        var content: View? = null
        var layout = 0
        val dialog = ShootDialog.Builder(activity)
            .setDialogView(R.layout.xrefreshview_footer)
            .setWindowBackgroundP(0.7f)
            .setCancelableOutSide(false)
            .setCancelable(false)
            .setBuildChildListener { d, view, res -> built = d; content = view; layout = res }
            .show()
        // Runs any main-looper work queued by show before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals(R.layout.xrefreshview_footer, layout)
        // Finding the footer's hint view shows that the content is the chosen layout.
        assertNotNull(content!!.findViewById(R.id.xrefreshview_footer_hint_textview))
        assertTrue(content!!.isAttachedToWindow)
        built!!.dismiss()
        assertFalse(dialog.isShowing)
    }
}
