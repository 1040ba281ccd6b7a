package com.fenreren.jwjskandriod

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation
import stubserver.StubServer

/**
 * Base of the job tests: the app (YtApplication from the manifest) pointed by the server setting
 * at the replacement server from stubs/, started once on a free port of this machine (Url reads
 * the setting once, so every test class of the run talks to the same server).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (::server.isInitialized) return
            server = StubServer.start(0)
            System.setProperty("jwjsk.server", server.base())
            System.setProperty("jwjsk.h5server", server.base())
        }
    }

    /**
     * Lets replies still under way reach this test's looper, not the next test's, and closes and
     * forgets this test's screens (the app's list of open screens, its home screen and its event
     * buses are static; a new process starts without them).
     */
    @After
    fun drainReplies() {
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        val open = FFBaseActivity::class.java.getDeclaredField("activities").apply { isAccessible = true }.get(null) as MutableList<*>
        for (a in open.toList().asReversed()) if (a is Activity && !a.isDestroyed) runCatching { ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(a) }
        open.clear()
        MainActivity::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper run (replies come from background threads) until cond holds. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lays v out on the test screen (720 x 1280 px), as a device does before the user sees it. */
    fun <V : View> laidOut(v: V): V {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1280)
        return v
    }

    /** The content of the newest popup window, laid out. */
    fun popup(): View = laidOut(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView!!)

    /** Every text shown under v. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Creates, as Android would, the activity that the last startActivity asked for. */
    fun <T : Activity> next(expected: Class<T>, timeoutMs: Long = 10_000): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        waitUntil("start of ${expected.simpleName}", timeoutMs) { intent = app.nextStartedActivity; intent != null }
        assertNotNull(intent)
        assertEquals(expected.name, intent!!.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** What Android does on install and process start and Robolectric does not: grants the manifest's (install-time) permissions and creates its content providers. */
    fun processStart() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS)
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
        for (p in info.providers.orEmpty())
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider::class.java), p.authority)
    }
}
