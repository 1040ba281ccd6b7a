/*
 * Tests FFApplication's get and post helpers, and PreUtils storage, against a local HttpServer on
 * a free port. setUp starts the server and stores a bearer token. Its single handler records the
 * method, raw query, Authorization and Content-Type headers and body of each request into seen,
 * then answers 200 with the current reply. Each call's FFNetWorkCallBack writes into result,
 * failed and onMain, and waitForReply runs the main looper until one of them is set or ten seconds
 * pass.
 */
package com.fenreren.jwjskandriod.framework

import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = FFApplication::class)
class FFNetWorkTest {
    private lateinit var server: HttpServer
    private var reply = ""
    private var seen = ""   // method, query, headers and body of the last request

    private var result: Any? = null
    private var failed = false
    private var onMain = false

    private fun <T> callBack() = object : FFNetWorkCallBack<T>() {
        override fun onSuccess(response: T) {
            result = response
            // Records whether the reply was delivered on the main thread and not on the network
            // thread.
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }

        override fun onFail(response: T?): Boolean {
            failed = true
            return false
        }
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; url() reads it back from the server's address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen = ex.requestMethod + " " + ex.requestURI.rawQuery + " " + ex.requestHeaders.getFirst("Authorization") + " " +
                ex.requestHeaders.getFirst("Content-Type") + " " + String(ex.requestBody.readBytes())
            val bytes = reply.toByteArray()
            // The length is sent up front, so the client reads exactly the reply bytes.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Stored under the key "Authorization"; the tests expect this exact value in the
        // Authorization header.
        PreUtils.setString("Authorization", "Bearer tok1")
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:" + server.address.port + path

    private fun waitForReply() {
        val end = System.currentTimeMillis() + 10000
        // Each round runs the main looper so callbacks posted from the network thread can arrive;
        // at the timeout it simply stops and the asserts report the failure.
        while (result == null && !failed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun postSendsJsonWithTokenAndDeliversReplyOnMainThread() {
        reply = """{"code":401,"message":"m"}"""
        val params = JSONObject()
        params["bookIds"] = listOf("1", "2")
        FFApplication.post(url("/book/x"), JSONObject::class.java, callBack(), params)
        waitForReply()
        // A POST has no query, so rawQuery shows as "null" before the token and the JSON content
        // type.
        assertTrue(seen, seen.startsWith("POST null Bearer tok1 application/json"))
        // The body follows the "utf-8 " that ends the content type, and it keeps the list as a
        // JSON array.
        assertEquals(listOf("1", "2"), JSON.parseObject(seen.substringAfter("utf-8 ")).getJSONArray("bookIds"))
        // A reply with code 401 still reaches onSuccess as a parsed object; only the code field
        // shows the status.
        assertEquals(401, (result as JSONObject).getIntValue("code"))
        assertTrue(onMain)
    }

    @Test
    fun getBuildsQueryAndStringGetsRawBody() {
        reply = "plain 200"
        val params = JSONObject()
        params["a"] = 1
        params["b"] = "x y"
        FFApplication.get(url("/q"), String::class.java, callBack(), params)
        waitForReply()
        // Parameters become a query in which the space in "x y" is encoded as "+".
        assertTrue(seen, seen.startsWith("GET a=1&b=x+y Bearer tok1"))
        // Asking for String hands the body back as it was sent, with no JSON parsing.
        assertEquals("plain 200", result)
    }

    @Test
    fun nonJsonReplyFailsWithParsingStatus() {
        reply = "<html>oops</html>"
        FFApplication.post(url("/p"), JSONObject::class.java, callBack(), JSONObject())
        waitForReply()
        assertTrue(failed)
        // A reply that is not JSON fails the call and shows the parsing-failed message.
        assertEquals(FFApplication.app.getString(R.string.network_parsing_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreachableServerFailsWithIoStatus() {
        val dead = url("/p")
        // The server is stopped before the call, so the connection fails and the network-error
        // message is shown.
        server.stop(0)
        FFApplication.post(dead, JSONObject::class.java, callBack(), JSONObject())
        waitForReply()
        assertTrue(failed)
        assertEquals(FFApplication.app.getString(R.string.network_error_and_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun preUtilsKeepsMapsAndLists() {
        PreUtils.setMapString("m", mapOf("b1" to 3, "e" to "2024-01-01"))
        val map = PreUtils.getMap("m") as MutableMap<String, Any?>
        // The stored number comes back as an Int 3 and the date as the same string.
        assertEquals(3, map["b1"])
        assertEquals("2024-01-01", map["e"])
        PreUtils.setListString("l", listOf("a", "b"))
        val list = PreUtils.getList("l")!!
        // The returned list accepts additions.
        list.add("c")
        assertEquals(listOf("a", "b", "c"), list)
    }
}
