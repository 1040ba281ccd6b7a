/*
 * Drives the cold start from the manifest's launcher activity against the test server and checks
 * where it ends and which account it leaves signed in. start() first asserts that the launcher is
 * Welcome, then launches it and follows on to MainActivity. Each test seeds PreUtils (the tourist
 * flag, the token and the RefreshToken) before it launches, because the start reads those values.
 * The outcome is checked by mapping the stored token back to a server-side user through
 * server.byToken.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.Welcome
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.suggest.fragment.RecommendFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** Job 1: the start from the launcher, signed in by the server, onto the home tabs. */
class StartTest : AppTest() {

    private fun start(): MainActivity {
        // StartApp.launch resolves the launcher from the manifest, so this pins that the flow
        // really begins at Welcome.
        assertEquals(Welcome::class.java, StartApp.launcher().first)
        StartApp.launch()
        return next(MainActivity::class.java)
    }

    @Test
    fun freshInstallSignsInAsTouristOntoTheHomeTabs() {
        val main = start()
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!
        // Every pager page must have a tab: the two counts must be equal.
        assertEquals(pager.adapter!!.count, tabs.tabCount)
        // With nothing saved, the token the start stores must belong to a tourist account on the
        // server.
        assertTrue(server.byToken(PreUtils.getString("token", "")).tourist)
        val shelf = main.findViewById<RecyclerView>(R.id.rv_space)!!
        waitUntil("the shelf's books") { (shelf.adapter?.itemCount ?: 0) > 1 }
        pager.currentItem = 1
        // single() fails if the recommend page's fragment is missing or present twice after
        // switching to page index 1.
        val recommend = main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        waitUntil("the recommend page's books") { StartApp.filledLists(recommend.requireView()) > 0 }
    }

    @Test
    fun savedRefreshTokenSignsInAsThatUser() {
        // Signs in over plain HTTP, without the UI, only to get a refresh token the server will
        // accept.
        val conn = URL(server.base() + "/portal/sso/login").openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"loginType":"email_password","email":"reader@example.com","password":"secret1","deviceId":"d"}""".toByteArray()) }
        val refresh = JSON.parseObject(conn.inputStream.reader().readText()).getJSONObject("data").getString("refreshToken")
        // This seeds a signed-in state whose access token the server does not know, so the start
        // has to use the refresh token.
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
        // Calls StartApp.launch directly because this start never reaches MainActivity, which
        // start() expects.
        StartApp.launch()
        next(LoginActivity::class.java)
    }
}
