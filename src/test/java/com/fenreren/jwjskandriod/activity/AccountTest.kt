/*
 * Runs the account screens against the test server, one job per test, by typing into fields,
 * tapping views and dialog buttons, and then checking the server's records and PreUtils. Most
 * tests begin with welcome(), which lets Welcome sign in a tourist, and then open LoginActivity or
 * other screens directly rather than navigating there. mailCode and register chain the screens in
 * the order the app needs: picture code, then e-mail code, then password. Success is judged by the
 * request to start MainActivity and by which server user the stored token maps to.
 */
package com.fenreren.jwjskandriod.activity

import android.app.Activity
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.facebook.FacebookActivity
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Account jobs: sign in, register, reset the password, sign out, delete the account. */
class AccountTest : AppTest() {

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()
    private fun tapDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    private fun token() = PreUtils.getString("token", "")
    /**
     * Both sides must agree: the local flag, which counts as false when it is absent, and the
     * server's record for the stored token.
     */
    private fun tourist() = PreUtils.getBoolean("tourist", false) && server.byToken(token()).tourist

    /** Waits for the app to ask for cls (the main tabs are not built here). */
    private fun started(cls: Class<*>) = assertEquals(cls.name, startedIntent("start of ${cls.simpleName}").component?.className)

    /** Cold start: Welcome signs in a tourist and asks for the main tabs. */
    private fun welcome() {
        Robolectric.buildActivity(Welcome::class.java).setup()
        // Idles the main looper for one second so Welcome's delayed work runs before the request
        // for MainActivity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        started(MainActivity::class.java)
    }

    /** The login page a tourist opens from My. */
    private fun loginPage(): LoginActivity {
        welcome()
        // Built directly, after the tourist sign-in, instead of being opened from My.
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    private fun LoginActivity.signIn(email: String, password: String) {
        type(R.id.ed_email, email)
        type(R.id.ed_password, password)
        tap(R.id.tv_login)
    }

    /** Picture code typed from the server, then the e-mail code it "mailed". */
    private fun Activity.mailCode(email: String) {
        // Clearing this first makes the wait below see only the captcha that this tap requests.
        server.lastCaptcha = null
        tap(R.id.tv_code)
        // Both conditions are needed: the server must have issued a code, and the dialog with its
        // input field must be showing.
        waitUntil("captcha") { server.lastCaptcha != null && ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edSecInput) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edSecInput)!!.setText(server.lastCaptcha!!)
        tapDialog(R.id.tv_sec_queding)
        // The code button turning disabled is taken as the sign that the e-mail code was sent.
        waitUntil("e-mail code") { !findViewById<View>(R.id.tv_code)!!.isEnabled }
        // The server keeps the last code it sent for each address, keyed by that address.
        type(R.id.ed_code, server.emailCodes[email]!!)
        tap(R.id.tv_next)
    }

    private fun register(email: String, password: String) {
        // The address typed on the login page is used on the register page that tv_gophone opens.
        loginPage().apply { type(R.id.ed_email, email); tap(R.id.tv_gophone) }
        val reg = next(RegisterActivity::class.java)
        reg.tap(R.id.ed_birthday)
        // Idling commits the date picker's dialog fragment so that findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        (reg.supportFragmentManager.findFragmentByTag("DatePackerDialogFragment") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        reg.mailCode(email)
        val pw = next(PasswordActivity::class.java)
        pw.type(R.id.ed_password_one, password)
        pw.type(R.id.ed_password_two, password)
        pw.tap(R.id.tv_ok)
        // A completed registration ends signed in, with a request to start the main tabs.
        started(MainActivity::class.java)
    }

    @Test
    fun signInShowsNickname() {
        loginPage().signIn("reader@example.com", "secret1")
        started(MainActivity::class.java)
        assertEquals("reader@example.com", server.byToken(token()).email)
        assertFalse(PreUtils.getBoolean("tourist", true))
        open(SecurityActivity::class.java)
        // The profile arrives asynchronously after SecurityActivity opens, so this waits for
        // LifeCache rather than checking it at once.
        waitUntil("profile stored") { LifeCache.userProfile?.data?.nickname == "Reader" }
    }

    @Test
    fun changeNickname() {
        register("nick@example.com", "abc12345")
        open(SecurityActivity::class.java).tap(R.id.cl_nick)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_views)!!.setText("Moon")
        tapDialog(R.id.tv_queding)
        // Only the server's record is checked; the wait ends once the nickname typed into the
        // dialog is stored there.
        waitUntil("new nickname on the server") { server.user("nick@example.com").nickname == "Moon" }
    }

    @Test
    fun facebookIconStartsSdkLogin() {
        val login = loginPage()
        processStart()
        login.tap(R.id.iv_facebook_login)
        // Only the request to start the SDK's login activity is checked, not the login itself.
        assertEquals(FacebookActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val login = loginPage()
        login.signIn("reader@example.com", "wrong1234")
        waitUntil("server's message") { ShadowToast.getTextOfLatestToast() == "Wrong e-mail or password" }
        // A refused sign-in keeps the tourist session and leaves the login page open.
        assertTrue(tourist())
        assertFalse(login.isFinishing)
    }

    @Test
    fun malformedEmailSendsNothing() {
        // This address has no top-level domain, so it is malformed.
        loginPage().apply { type(R.id.ed_email, "reader@example"); tap(R.id.tv_gophone) }
        val reg = next(RegisterActivity::class.java)
        server.lastCaptcha = null
        reg.tap(R.id.tv_code)
        assertEquals(reg.getString(R.string.account_email_hint), ShadowToast.getTextOfLatestToast())
        // Lets pending work finish, so that a null captcha below means no request was made.
        settled()
        assertNull(server.lastCaptcha)
    }

    @Test
    fun registerNewAddress() {
        register("new@example.com", "abc12345")
        // Confirming the date picker without changing it stores this birthday.
        assertEquals("20000101", server.user("new@example.com").birthday)
        assertEquals("new@example.com", server.byToken(token()).email)
        assertFalse(PreUtils.getBoolean("tourist", true))
    }

    @Test
    fun resetPasswordThenSignIn() {
        register("forgot@example.com", "abc12345")
        open(LoginActivity::class.java).apply { type(R.id.ed_email, "forgot@example.com"); tap(R.id.tv_gopassword) }
        next(CheckPhoneActivity::class.java).mailCode("forgot@example.com")
        next(ForgetPasswordActivity::class.java).apply {
            type(R.id.ed_password_one, "new12345")
            type(R.id.ed_password_two, "new12345")
            tap(R.id.tv_ok)
        }
        next(LoginActivity::class.java).signIn("forgot@example.com", "new12345")
        started(MainActivity::class.java)
        assertEquals("forgot@example.com", server.byToken(token()).email)
    }

    @Test
    fun signOutReturnsToTourist() {
        loginPage().signIn("reader@example.com", "secret1")
        started(MainActivity::class.java)
        val setting = open(SettingActivity::class.java)
        setting.tap(R.id.tv_tuichu)
        tapDialog(R.id.dialog_ok)
        // Confirming sign-out finishes the settings screen; afterwards the session must be a
        // tourist's again.
        waitUntil("back to tourist") { setting.isFinishing }
        assertTrue(tourist())
    }

    @Test
    fun deleteAccountRestartsAsTourist() {
        register("gone@example.com", "abc12345")
        open(SettingActivity::class.java).tap(R.id.cl_account)
        next(AccountDelActivity::class.java).tap(R.id.dialog_ok)
        tapDialog(R.id.dialog_ok)
        // Deleting the account goes back through Welcome, which signs in a fresh tourist after its
        // delayed work.
        next(Welcome::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        started(MainActivity::class.java)
        assertNull(server.user("gone@example.com"))
        assertTrue(tourist())
    }

    @Test
    fun wrongPictureCodeSaysSo() {
        loginPage().apply { type(R.id.ed_email, "typo@example.com"); tap(R.id.tv_gophone) }
        val reg = next(RegisterActivity::class.java)
        server.lastCaptcha = null
        reg.tap(R.id.tv_code)
        waitUntil("captcha") { server.lastCaptcha != null && ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edSecInput) != null }
        // the whole picture (the server draws its code 3:1) inside its box, a worded retry, on the dialog's own background
        val dialog = ShadowDialog.getLatestDialog()
        val pic = dialog.findViewById<ImageView>(R.id.ivSafeBg)!!
        waitUntil("picture") { pic.drawable != null && pic.width > 0 }
        // Maps the drawable's own bounds through the image matrix to get the rectangle actually
        // drawn; for example, a 300×100 picture fitted into its box keeps a 3:1 ratio.
        val shown = RectF(0f, 0f, pic.drawable.intrinsicWidth.toFloat(), pic.drawable.intrinsicHeight.toFloat()).also { pic.imageMatrix.mapRect(it) }
        assertEquals(3f, shown.width() / shown.height(), 0.1f)
        assertTrue(shown.toString(), shown.left >= 0 && shown.top >= 0 && shown.right <= pic.width && shown.bottom <= pic.height)
        val retry = dialog.findViewById<View>(R.id.ivSafeBgReTry)!!
        // The retry control needs a real size and one non-blank text next to it in its parent.
        assertTrue(retry.width > 0 && retry.height > 0 && texts(retry.parent as View).single().isNotBlank())
        assertNotNull((dialog.findViewById<View>(R.id.edSecInput)!!.parent as View).background)
        // The "x" prefix makes the typed code wrong on purpose.
        dialog.findViewById<EditText>(R.id.edSecInput)!!.setText("x" + server.lastCaptcha)
        tapDialog(R.id.tv_sec_queding)
        waitUntil("server's message") { ShadowToast.getTextOfLatestToast() == "Wrong picture code" }
    }
}
