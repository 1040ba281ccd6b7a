package com.fenreren.jwjskandriod

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWork
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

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
        settled()
        val open = FFBaseActivity::class.java.getDeclaredField("activities").apply { isAccessible = true }.get(null) as MutableList<*>
        for (a in open.toList().asReversed()) if (a is Activity && !a.isDestroyed) runCatching { ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(a) }
        open.clear()
        MainActivity::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Waits until every request the app has sent (each on an FFNetWork thread) is answered and its reply has run: the screen has settled. */
    fun settled() {
        fun underWay() = Thread.getAllStackTraces().values.any { s -> s.any { it.className.startsWith(FFNetWork::class.java.name) } }
        do {
            waitUntil("the replies under way", 20_000) { !underWay() }
            shadowOf(Looper.getMainLooper()).idle() // the last reply, posted as its thread ended
        } while (underWay())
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

    /** Lays v out on the test screen (720 x 1280 px), or in a window of the given size, as a device does before the user sees it. */
    fun <V : View> laidOut(v: V, width: Int = 720, height: Int = 1280): V {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, width, height)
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

    /** The intent of the next activity the app asks Android to start, once it has asked. */
    fun startedIntent(what: String = "a screen started", timeoutMs: Long = 10_000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(what, timeoutMs) { intent = app.nextStartedActivity; intent != null }
        return intent!!
    }

    /** Creates, as Android would, the activity that the last startActivity asked for. */
    fun <T : Activity> next(expected: Class<T>, timeoutMs: Long = 10_000): T {
        val intent = startedIntent("start of ${expected.simpleName}", timeoutMs)
        assertEquals(expected.name, intent.component?.className)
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

    /** Signs in with the server's login body and stores the session as LoginActivity does. */
    fun signIn(body: String) {
        val c = URL(server.base() + "/portal/sso/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write(body.toByteArray())
        val d = JSON.parseObject(c.inputStream.readBytes().toString(Charsets.UTF_8)).getJSONObject("data")
        PreUtils.setString("token", d.getString("token"))
        PreUtils.setString("Authorization", d.getString("tokenHead") + d.getString("token"))
        PreUtils.setBoolean("tourist", d.getBooleanValue("touristMode"))
    }
}
