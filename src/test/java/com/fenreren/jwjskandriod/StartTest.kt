package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.Welcome
import com.fenreren.jwjskandriod.bookshelf.fragment.BookshelfFragmentNew
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL

/** Job 1: the start from the launcher, signed in by the server, onto the home tabs. */
class StartTest : AppTest() {

    private fun start(): MainActivity {
        val (cls, intent) = StartApp.launcher()
        assertEquals(Welcome::class.java, cls)
        Robolectric.buildActivity(cls, intent).setup()
        val main = next(MainActivity::class.java)
        val pages = main.supportFragmentManager.fragments
        val shelf = pages.first { it is BookshelfFragmentNew }.requireView()
        val recommend = pages.first { it is RecommendFragment }.requireView()
        waitUntil("bookshelf and recommend page from the server", 20_000) {
            StartApp.filledLists(shelf) > 0 && StartApp.filledLists(recommend) > 0
        }
        return main
    }

    @Test
    fun freshInstallSignsInAsTouristOntoTheHomeTabs() {
        val main = start()
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(4, tabs.tabCount)
        assertTrue(server.byToken(PreUtils.getString("token", "")).tourist)
    }

    @Test
    fun savedRefreshTokenSignsInAsThatUser() {
        val conn = URL(server.base() + "/portal/sso/login").openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"loginType":"email_password","email":"reader@example.com","password":"secret1","deviceId":"d"}""".toByteArray()) }
        val refresh = JSON.parseObject(conn.inputStream.reader().readText()).getJSONObject("data").getString("refreshToken")
        PreUtils.setBoolean("tourist", false)
        PreUtils.setString("token", "old")
        PreUtils.setString("RefreshToken", refresh)
        start()
        assertEquals(server.user("reader@example.com"), server.byToken(PreUtils.getString("token", "")))
        assertFalse(PreUtils.getBoolean("tourist", true))
    }

    @Test
    fun refusedLoginOpensTheLoginScreen() {
        PreUtils.setBoolean("tourist", false)
        PreUtils.setString("token", "old")
        PreUtils.setString("RefreshToken", "unknown")
        val (cls, intent) = StartApp.launcher()
        Robolectric.buildActivity(cls, intent).setup()
        next(LoginActivity::class.java)
    }
}
