/*
 * Calls Bizz's request methods directly; each callback stores its result in a local variable that
 * waitUntil polls while pumping the main looper. tourist() and ranking() wrap sign-in and the
 * ranking list call. The tests check that the token reaches the server, that a page is reused
 * within its interval, and that a rejected or tourist request starts LoginActivity.
 */
package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.model.RankingRightBean
import com.fenreren.jwjskandriod.model.UserProfileRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The request rules Bizz carries, through Bizz against the replacement server. */
class BizzTest : AppTest() {

    /** Signs in as a tourist through Bizz.login and keeps the token as Welcome does. */
    private fun tourist(device: String): String {
        val params = JSONObject()
        params["loginType"] = "tourist_mode"
        params["deviceId"] = device
        var login: LoginResponse? = null
        // The failure callback does nothing, so a failed login shows up only as the waitUntil
        // timeout.
        Bizz.login(params, { login = it }) { }
        waitUntil("tourist login") { login != null }
        PreUtils.setBoolean("tourist", true)
        PreUtils.setString("token", login!!.data.token)
        PreUtils.setString("Authorization", login!!.data.tokenHead + login!!.data.token)
        return login!!.data.token!!
    }

    private fun ranking(page: Int): RankingRightBean {
        var got: RankingRightBean? = null
        Bizz.listJinjiangBook("", "", "", "", page, { got = it }) { }
        waitUntil("ranking page $page") { got != null }
        return got!!
    }

    @Test
    fun touristTokenIsCarriedByLaterRequests() {
        val token = tourist("bizz-device")
        var profile: UserProfileRequest? = null
        Bizz.getUserProfile({ profile = it })
        waitUntil("profile") { profile != null }
        // The server looks up the user by the token Bizz sent, so a matching userNumber shows that
        // the stored token was used.
        assertTrue(server.byToken(token).tourist)
        assertEquals(server.byToken(token).userNumber, profile!!.data.userNumber)
    }

    @Test
    fun pagedListIsCachedInsideItsIntervalAndFetchedAfterIt() {
        val first = ranking(0)
        // Getting the very same object back for page 0 means no new reply was parsed.
        assertSame(first, ranking(0))
        val second = ranking(1)
        assertNotSame(first, second)
        assertNotEquals(first.data, second.data)
        // Moves every recorded fetch time back by 61 s, so page 0 falls outside its interval
        // without any waiting.
        Bizz.fetchTimer.replaceAll { _, time -> time - 61_000 }
        assertNotSame(first, ranking(0))
    }

    @Test
    fun badTokenOpensTheLoginScreen() {
        PreUtils.setString("Authorization", "Bearer unknown")
        Bizz.listJinjiangBook("", "", "", "", 5, { }) { }
        next(LoginActivity::class.java)
    }

    @Test
    fun touristAskingForAnAccountsDataGetsTheSignInCheck() {
        tourist("bizz-device-2")
        Bizz.getCommentClickLike(Url.likeOrUnlike_url, JSONObject().apply { put("commentId", "1") }, { }) { }
        next(LoginActivity::class.java)
    }
}
