/*
 * Covers the My tab and the screens reached from it, running the real activities and fragments
 * under Robolectric against the server from AppTest. Most tests sign in with this class's account,
 * build a screen with Robolectric and click its views. They then poll with waitUntil until the
 * reply shows on screen or in server.user(email). Screens the app opens are followed with next()
 * or startedIntent(), popups with popup(), dialogs and toasts with their shadows, and web pages
 * through the WebView shadow's client and JavaScript interfaces.
 */
package com.fenreren.jwjskandriod

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.H5WakeUpNativeActivity
import com.fenreren.jwjskandriod.activity.InformationActivity
import com.fenreren.jwjskandriod.activity.InviteCodeActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.PrivacyActivity
import com.fenreren.jwjskandriod.activity.SettingActivity
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.activity.Welcome
import com.fenreren.jwjskandriod.config.MainJavascriptInterface
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.fragment.MyFragment
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.my.activity.LanguageActivity
import com.fenreren.jwjskandriod.my.activity.MsgListActivity
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 38–47: the My tab, messages, preferences, invite code, language, cache, privacy, web pages, deep link. */
class MyPageJobsTest : AppTest() {
    private val email = "fb:my-page" // this class's own account: the server makes one per Facebook token

    /** Signs in the way LoginActivity stores it; the profile is loaded too. */
    private fun signIn() {
        var done = false
        Bizz.login(JSONObject().apply {
            put("loginType", "facebook"); put("accessToken", "my-page"); put("deviceId", "test")
        }, {
            PreUtils.setBoolean("tourist", false)
            Bizz.getUserProfile({ done = true }, 0)
        })
        waitUntil("sign-in") { done }
    }

    /** The My tab's fragment, on a plain app screen (MainActivity would load every other tab too). */
    private fun my(): View {
        val host = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val my = MyFragment()
        // commitNow adds the fragment synchronously, so requireView() already returns its view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, my).commitNow()
        return my.requireView()
    }

    private fun text(v: View, id: Int) = v.requireViewById<TextView>(id).text.toString()

    @Test
    fun myPageShowsProfileAndBalancesFromServer() {
        signIn()
        // Balances are set before the fragment is built, so its first load already reads them.
        server.user(email).apply { balance = 500; giftBalance = 100 }
        val my = my()
        // giftBalance 100 should appear in tvZengBi as "100 tickets", and balance 500 in
        // tv_account.
        waitUntil("profile and balances") { text(my, R.id.tv_name) == server.user(email).nickname && text(my, R.id.tvZengBi) == "100 tickets" }
        assertEquals("500 tickets", text(my, R.id.tv_account))
        assertEquals(View.GONE, my.requireViewById<View>(R.id.ll_bg_top_one).visibility)
    }

    @Test
    fun myPageShowsHeaderBalancesAndRowsAboveTheTabs() {
        signIn()
        server.user(email).balance = 500
        // Uses the full MainActivity, so the My page is checked inside the real tab layout.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView()
        // Index 3 selects the My page, so that page is the one on screen when laid out.
        main.requireViewById<ViewPager>(R.id.view_pager).setCurrentItem(3, false)
        waitUntil("profile and balances") { text(my, R.id.tv_name) == server.user(email).nickname && "500" in text(my, R.id.tv_account) }
        // Lays out the whole window at the test screen size, 720 x 1280 px, so visible rects can
        // be measured.
        laidOut(main.window.decorView)
        val r = Rect()
        for (id in listOf(R.id.img_head_bg, R.id.tv_name, R.id.tv_customerno, R.id.tv_youxiaoqi, R.id.tv_account, R.id.tvZengBi,
            R.id.ll_recharge, R.id.ll_purchase, R.id.llComment, R.id.ll_vipinfo, R.id.ll_interest, R.id.llMessage, R.id.llBookList, R.id.ll_kefu)) {
            // The assertion message names the failing view by its resource entry name.
            val v = my.requireViewById<View>(id)
            // wholly on screen: not clipped by the page above the tab bar
            assertTrue(v.resources.getResourceEntryName(id), v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height && v.height > 0)
        }
    }

    @Test
    fun messageIsListedAndItsBadgeClearsWhenRead() {
        signIn()
        val my = my()
        val badge = my.requireViewById<TextView>(R.id.tv_message_count)
        // Waits for the unread badge to read 1 before opening the messages.
        waitUntil("badge") { badge.visibility == View.VISIBLE && badge.text == "1" }
        my.requireViewById<View>(R.id.llMessage).performClick()
        // Read without waiting, because the click is expected to have started MsgListActivity
        // already.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val msgs = Robolectric.buildActivity(MsgListActivity::class.java, intent).setup()
        waitUntil("message row") { msgs.get().findViewById<TextView>(R.id.tvTitle)?.text == "欢迎" }
        // Leaving the list is what should clear the badge on the My page, which is still open.
        msgs.pause().stop()
        waitUntil("badge cleared") { badge.visibility == View.GONE }
        // The server records message 61 as read for this account.
        assertEquals(listOf("61"), server.user(email).settings.getJSONArray("readMsgs").toJavaList(String::class.java))
    }

    @Test
    fun savedPreferencesReachTheServer() {
        signIn()
        val my = my()
        my.requireViewById<View>(R.id.ll_interest).performClick()
        val pop = popup()
        // the role chips' text reads on their colour; no group offers two options under one label
        val chips = pop.requireViewById<RecyclerView>(R.id.rvSelfService1)
        // There must be more than one chip, so the contrast loop below has something to check.
        assertTrue(chips.childCount > 1)
        for (chip in (0 until chips.childCount).map { chips.getChildAt(it).requireViewById<TextView>(R.id.tvTagDesc) })
            // 4.5:1 is the WCAG AA contrast minimum for normal-size text, and each chip's
            // background must be a GradientDrawable.
            assertTrue(chip.text.toString(), ColorUtils.calculateContrast(chip.currentTextColor, (chip.background as GradientDrawable).color!!.defaultColor) >= 4.5)
        // Within each ViewGroup, the non-empty texts of its direct TextView children form one
        // group, and nested groups follow; a group such as [A, B, A] fails the distinct check.
        fun groups(v: View): List<List<String>> = if (v !is ViewGroup) emptyList() else
            (0 until v.childCount).map { v.getChildAt(it) }.let { c -> listOf(c.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }) + c.flatMap(::groups) }
        for (g in groups(pop)) assertEquals(g.toString(), g.distinct(), g)
        pop.requireViewById<View>(R.id.tv_ok).performClick()
        waitUntil("saved") { server.user(email).settings.containsKey("readingPreferences") }
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "Saved" }
        // The preferences the server stored must be the same JSON as the ones kept locally under
        // SETTING_INTEREST.
        assertEquals(JSON.toJSON(server.user(email).settings["readingPreferences"]), JSON.parseObject(PreUtils.getString("SETTING_INTEREST", null)))
    }

    @Test
    fun inviteCodeMovesTheDataAsTheServerAnswers() {
        // A second, tourist account is made over plain HTTP outside the app, so the app's own
        // session stays unchanged.
        val conn = URL(server.base() + "/portal/sso/login").openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.outputStream.write("""{"loginType":"tourist_mode","deviceId":"old-phone"}""".toByteArray())
        // The token in the reply identifies the old account on the server.
        val old = server.byToken(JSON.parseObject(conn.inputStream.readBytes().decodeToString()).getJSONObject("data").getString("token"))
        // Reading history on the old account, which the invite should move to the signed-in
        // account.
        old.history["2001"] = JSONObject().fluentPut("bookId", "2001")
        signIn()
        val invite = Robolectric.buildActivity(InviteCodeActivity::class.java).setup().get()
        val ok = invite.requireViewById<TextView>(R.id.tv_ok)
        // With the code field empty, the click gives the invalid-code toast.
        ok.performClick()
        assertEquals("Invalid invite code", ShadowToast.getTextOfLatestToast())
        // The old account's userNumber serves as the invite code.
        invite.requireViewById<EditText>(R.id.et_invite_code).setText(old.userNumber)
        ok.performClick()
        // The button text turning to Close marks the server's answer.
        waitUntil("answer") { ok.text == "Close" }
        assertEquals("success", text(invite.window.decorView, R.id.tv_msg))
        assertTrue(server.user(email).history.containsKey("2001"))
    }

    @Test
    fun switchingTheLanguageRestartsTheAppInIt() {
        signIn() // a guest's settings button opens the login
        val exit = System.getSecurityManager()
        // checkPermission allows everything, so only exiting is blocked and restoring the old
        // manager in finally still works.
        System.setSecurityManager(object : SecurityManager() { // restartApp ends the process: not this one
            override fun checkExit(status: Int) { throw SecurityException("exit") }
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            StartApp.launch()
            var main = next(MainActivity::class.java)
            // Each round holds the language button, the tab titles expected after the restart, and
            // texts expected on the My page.
            for ((button, tabs, myTexts) in listOf(
                Triple(R.id.rbTW, listOf("書架", "推薦", "書庫", "我的"), listOf(" 書幣", " 贈幣")),
                Triple(R.id.rbCN, listOf("书架", "推荐", "书库", "我的"), listOf(" 书币", " 赠币")),
                Triple(R.id.rbEN, listOf("Bookshelf", "Recommend", "Me"), listOf(" Coins", " Bonus")), // back to the default
            )) {
                // The My fragment is looked up again in each round, since every round ends on a
                // new MainActivity.
                val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView()
                my.requireViewById<View>(R.id.img_setting).performClick()
                next(SettingActivity::class.java).requireViewById<View>(R.id.tvSelectLanguage).performClick()
                next(LanguageActivity::class.java).requireViewById<View>(button).performClick()
                drainReplies() // the restart ends the process: its screens go, and the new one's resources start from the device's locale
                // A fixed en-US device locale means only the app's stored choice can change the
                // language.
                RuntimeEnvironment.setQualifiers("+en-rUS")
                next(Welcome::class.java)
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the splash's second pass
                main = next(MainActivity::class.java)
                val bar = main.requireViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
                assertEquals(tabs, (0 until bar.tabCount).map { bar.getTabAt(it)!!.text.toString() })
                val myPage = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView()
                waitUntil("My page in the new language") { texts(myPage).containsAll(myTexts) }
            }
        } finally {
            System.setSecurityManager(exit)
        }
        // After the last round, which is English, the stored choice is en-US.
        assertEquals("en-US", PreUtils.getString("CHANGE_LANGUAGE", ""))
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        // A cached chapter file, so there is something to clear.
        File(Constant.BOOK_CACHE_PATH, "1001").apply { mkdirs(); File(this, "1.txt").writeText("chapter") }
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.requireViewById<View>(R.id.cl_qinghuancun).performClick()
        // The cache is cleared only after the confirm dialog's OK is clicked.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.dialog_ok).performClick()
        assertFalse(File(Constant.BOOK_CACHE_PATH).exists())
        // The size shown is recomputed as 0 M once the folder is gone.
        assertEquals("0 M", setting.requireViewById<TextView>(R.id.tv_cache).text)
    }

    @Test
    fun exportSendsTheRequestAndOpensTheExportPage() {
        signIn()
        Robolectric.buildActivity(PrivacyActivity::class.java).setup().get().requireViewById<View>(R.id.cl_daochu).performClick()
        val info = next(InformationActivity::class.java)
        waitUntil("profile") { info.requireViewById<TextView>(R.id.tv_nickName).text == server.user(email).nickname }
        info.requireViewById<View>(R.id.cl_daochu).performClick()
        val web = next(WebActivity::class.java)
        val url = shadowOf(web.requireViewById<BridgeWebView>(R.id.webview)).lastLoadedUrl
        // The export page URL carries the account's principalId in its query.
        assertEquals(server.base() + "/h5/export.html?principalId=" + server.user(email).principalId, url)
    }

    @Test
    fun agreementPageLoadsItsHtml() {
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("WEB_DATA_TYPE", 6)).setup().get()
        val view = shadowOf(web.requireViewById<BridgeWebView>(R.id.webview))
        // The agreement arrives as HTML through loadDataWithBaseURL, not as a URL.
        waitUntil("agreement") { view.lastLoadDataWithBaseURL?.data?.contains("<h1>Privacy policy</h1>") == true }
    }

    @Test
    fun webPageKeepsOtherSitesAndFailedCertificatesOut() {
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("WEB_URL", Url.help)).setup().get()
        val webView = web.requireViewById<BridgeWebView>(R.id.webview)
        val view = shadowOf(webView)
        // Runs posted work so the page's setup is finished before its client is called.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // a link on the help site loads in the page, beside the bridge; one to another site opens in the browser
        view.webViewClient.shouldOverrideUrlLoading(webView, Url.help + "?active=2")
        view.webViewClient.shouldOverrideUrlLoading(webView, "https://elsewhere.example/page")
        assertEquals(Url.help + "?active=2", view.lastLoadedUrl)
        // The help-site link replaces the page, while the other site's link starts an activity
        // with that URI.
        assertEquals(Uri.parse("https://elsewhere.example/page"), shadowOf(web).nextStartedActivity.data)
        // confirming the certificate failure leaves the page unloaded and mixed content off
        var proceeded = false
        val handler = object : SslErrorHandler() { override fun proceed() { proceeded = true } }
        // An untrusted-certificate error on the help URL; clicking OK on the dialog that follows
        // must not call proceed().
        view.webViewClient.onReceivedSslError(webView, handler, SslError(SslError.SSL_UNTRUSTED, SslCertificate("a", "b", "c", "d"), Url.help))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok)!!.performClick()
        assertFalse(proceeded)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }

    @Test
    fun jsBridgeCallFromPageIsAnswered() {
        signIn()
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("WEB_URL", Url.help)).setup().get()
        // The page's message, posted through appInject, asks for auth.getUserInfo with callbackId
        // 7; the reply is JavaScript calling appCallbackReceived with that id.
        val view = shadowOf(web.requireViewById<BridgeWebView>(R.id.webview))
        (view.getJavascriptInterface("appInject") as MainJavascriptInterface).postMessage("""{"method":"auth.getUserInfo","callbackId":7}""")
        waitUntil("answer") { view.lastEvaluatedJavascript?.startsWith("window.appInject.appCallbackReceived(7, ") == true }
        // Strips the call wrapped around the JSON: everything up to "7, " and the closing ");".
        val answer = JSON.parseObject(view.lastEvaluatedJavascript.substringAfter("7, ").removeSuffix(");")).getJSONObject("data")
        assertEquals(server.user(email).nickname, answer.getString("userName"))
        assertEquals(server.user(email).principalId, answer.getString("userId"))
    }

    @Test
    fun deepLinkOpensTheBookItNames() {
        LifeCache.appConfig = null // a cold start
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fzbook://m.reader.example?bookId=1002"))
        Robolectric.buildActivity(H5WakeUpNativeActivity::class.java, link).setup()
        var i = startedIntent()
        assertEquals(Welcome::class.java.name, i.component?.className) // a cold start signs in first, then hands the link back
        do { // as on a device, a link handed back before the app's config has come goes round Welcome again
            Robolectric.buildActivity(Welcome::class.java, i).setup()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // Skips any MainActivity start and keeps the next other one.
            do i = startedIntent() while (i.component?.className == MainActivity::class.java.name)
            Robolectric.buildActivity(H5WakeUpNativeActivity::class.java, i).setup()
            i = startedIntent()
        } while (i.component?.className == Welcome::class.java.name)
        assertEquals(BookDetailsActivity::class.java.name, i.component?.className)
        // The book id from the link's query reaches the details screen.
        assertEquals("1002", i.getStringExtra("bookId"))
    }

    @Test
    fun preferencesSavedWithoutARoleOpenAndSaveAgain() {
        signIn()
        val my = my()
        // The second round opens preferences that were already saved once with no role chosen.
        repeat(2) {
            // Removing the server's copy means the wait below passes only once this round has
            // saved.
            server.user(email).settings.remove("readingPreferences")
            // Without the reset, the previous round's Saved toast would satisfy the wait at once.
            ShadowToast.reset()
            my.requireViewById<View>(R.id.ll_interest).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.requireViewById<View>(R.id.tv_ok).performClick()
            waitUntil("saved") { server.user(email).settings.containsKey("readingPreferences") && ShadowToast.getTextOfLatestToast() == "Saved" } // as the user is told, before opening them again
        }
        // Saved without a role, sexualPreference is stored as an empty string.
        assertEquals("", JSON.parseObject(JSON.toJSONString(server.user(email).settings["readingPreferences"])).getString("sexualPreference"))
    }

    @Test
    fun helpPageIsSentTheUserToken() {
        signIn()
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("WEB_URL", Url.help)).setup().get()
        val webView = web.requireViewById<BridgeWebView>(R.id.webview)
        val view = shadowOf(webView)
        // The help URL is loaded with ?lang=en appended.
        waitUntil("help page") { view.lastLoadedUrl == Url.help + "?lang=en" }
        // onPageFinished is called by hand because the shadow WebView loads nothing itself.
        view.webViewClient.onPageFinished(webView, view.lastLoadedUrl) // the page has loaded
        // The finished page is sent the stored ACCESS_TOKEN through vm.sendUserToken.
        assertEquals("javascript:vm.sendUserToken('${PreUtils.getString("ACCESS_TOKEN", "")}')", view.lastEvaluatedJavascript)
    }

    @Test
    fun pageAsksForTheUserToken() {
        signIn()
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("WEB_URL", Url.help)).setup().get()
        val android = shadowOf(web.requireViewById<BridgeWebView>(R.id.webview)).getJavascriptInterface("android") as WebActivity.JsToJava
        val token = PreUtils.getString("ACCESS_TOKEN", "")
        // The token must be non-empty, so two empty strings can't make the next assertion pass.
        assertTrue(token.isNotEmpty())
        assertEquals(token, android.getUserToken())
    }
}
