/*
 * Sends app requests and downloads files on new threads, one thread per call. request builds the
 * url and body on the caller thread, logs a curl line, shows the loading dialog and checks the
 * network; the worker then connects, reads the reply, sorts it and posts either callBack.success
 * or onFail to the main thread, each of which closes the dialog first. downFile is separate and
 * calls its listener from the worker thread itself. Every request and download is added to the
 * shared curl log.
 */
package com.fenreren.jwjskandriod.framework.http

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity
import com.fenreren.jwjskandriod.framework.base.FFResponseCode
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Collections

/**
 * Runs requests on a background thread with HttpURLConnection. POST sends params as a JSON body,
 * GET appends them as a query. The saved "Authorization" goes with each request. The body is parsed
 * with fastjson into clazz (String gets the raw body) and given to callBack.success on the main
 * thread whatever its code; any failure sets request.status and goes through callBack.fail.
 * Built with an activity, a non-null words shows that activity's loading dialog until the reply.
 */
class FFNetWork {
    /**
     * Null when built from a class, so the dialog calls then do nothing.
     */
    private var activity: FFBaseActivity? = null
    private val tag: String

    constructor(activity: FFBaseActivity) {
        this.activity = activity
        this.tag = activity.javaClass.simpleName
    }

    constructor(tag: Class<*>) {
        this.tag = tag.simpleName
    }

    @JvmOverloads
    fun <T> post(url: String, words: String?, callBack: FFNetWorkCallBack<T>?, clazz: Class<out T>?, params: JSONObject? = null) {
        request(FFNetWorkRequest(url, "POST", words, params, clazz, callBack))
    }

    @JvmOverloads
    fun <T> get(url: String, words: String?, callBack: FFNetWorkCallBack<T>?, clazz: Class<out T>?, params: JSONObject? = null) {
        request(FFNetWorkRequest(url, "GET", words, params, clazz, callBack))
    }

    private fun <T> request(request: FFNetWorkRequest<T>) {
        val isPost = request.method == "POST"
        // Whatever getGetString returns for params is appended to the url as is.
        val url = if (isPost) request.url else request.url + FFNetWorkUtils.getGetString(request.params)
        // A POST with null params still sends an empty JSON object.
        val body = if (isPost) (request.params ?: JSONObject()).toJSONString() else null
        // Read once on the caller thread; an empty token means no Authorization header is sent.
        val token = PreUtils.getString("Authorization", "")
        addCurlLog(request.method, url, token, body)
        // Shown before the network check, so the offline path can still close it through onFail.
        if (request.words != null) activity?.showProgress(request.words)
        if (!FFUtils.checkNet()) {
            // No thread is started, and onFail skips the toast for this status.
            onFail(request, FFResponseCode.ERROR_NATIVE_NET_CLOST, null, null)
            return
        }
        Thread {
            // Tells a connect timeout from a read timeout: a timeout thrown by connect() leaves it
            // false and reports ERROR_NET_TIMEOUT_S, one after it reports ERROR_NET_TIMEOUT_R.
            var connected = false
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = TIMEOUT
                conn.readTimeout = TIMEOUT
                conn.requestMethod = request.method
                if (!TextUtils.isEmpty(token)) conn.setRequestProperty("Authorization", token)
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
                conn.connect()
                connected = true
                // The body is written after connect(), so a timeout while writing it counts as a
                // read timeout.
                if (body != null) conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                val code = conn.responseCode
                val message = conn.responseMessage
                // Codes from 400 up are read from errorStream, which may be null; the text is then
                // empty.
                val stream = if (code < 400) conn.inputStream else conn.errorStream
                val text = stream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
                conn.disconnect()
                FFLogUtil.i(tag, "$url\n$code $text")
                // Any code outside 200-299 fails, including a 3xx that was read from inputStream:
                // 404 gives ERROR_NET_404, 500 or above ERROR_SITE_505, and others such as 401 or
                // 302 ERROR_SITE_XXX. The error body is still parsed when possible and handed to
                // fail.
                if (code !in 200..299) {
                    val status = when {
                        code == 404 -> FFResponseCode.ERROR_NET_404
                        code >= 500 -> FFResponseCode.ERROR_SITE_505
                        else -> FFResponseCode.ERROR_SITE_XXX
                    }
                    onFail(request, status, "$code $message", parseOrNull(text, request.clazz))
                    return@Thread
                }
                // A 2xx reply with no body reports ERROR_DATA without calling parse.
                if (TextUtils.isEmpty(text)) {
                    onFail(request, FFResponseCode.ERROR_DATA, "empty body", null)
                    return@Thread
                }
                // Errors from parse, including its own null-body IOException, are caught here and
                // reported as ERROR_ANALYSIS, not ERROR_IO.
                val result: T = try {
                    parse(text, request.clazz)
                } catch (e: Exception) {
                    onFail(request, FFResponseCode.ERROR_ANALYSIS, e.message, null)
                    return@Thread
                }
                FFApplication.runOnUiThread {
                    if (request.words != null) activity?.dismissProgress()
                    request.callBack?.success(result)
                }
            } catch (e: SocketTimeoutException) {
                // This catch must stay before the IOException one, since SocketTimeoutException is
                // an IOException and the first matching catch wins.
                onFail(request, if (connected) FFResponseCode.ERROR_NET_TIMEOUT_R else FFResponseCode.ERROR_NET_TIMEOUT_S, e.toString(), null)
            } catch (e: IOException) {
                onFail(request, FFResponseCode.ERROR_IO, e.toString(), null)
            }
        }.start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(text: String, clazz: Class<out T>?): T {
        // Both no class and String return the raw text through an unchecked cast, so T must then
        // be a String type.
        if (clazz == null || clazz == String::class.java) return text as T
        return JSON.parseObject(text, clazz) ?: throw IOException("null body")
    }

    private fun <T> parseOrNull(text: String, clazz: Class<out T>?): T? =
        try { parse(text, clazz) } catch (e: Exception) { null }

    private fun <T> onFail(request: FFNetWorkRequest<T>, status: Int, errMessage: String?, response: T?) {
        // status and errMessage are set on the calling thread before the hop, so fail sees them on
        // the main thread.
        request.status = status
        request.errMessage = errMessage
        FFApplication.runOnUiThread {
            if (request.words != null) activity?.dismissProgress()
            val msg = request.callBack?.fail(request, response)
            // The message that fail returns is toasted unless the device was found offline.
            if (status != FFResponseCode.ERROR_NATIVE_NET_CLOST) FFApplication.showToast(msg)
        }
    }

    /**
     * Writes url to path (its folder is made first), reporting progress from the download thread.
     */
    fun downFile(url: String, path: String, listener: OnDownloadListener) {
        addCurlLog("GET", url, null, null)
        Thread {
            val file = File(path)
            try {
                file.parentFile?.mkdirs()
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = TIMEOUT
                conn.readTimeout = TIMEOUT
                // A non-2xx reply, like any exception below, reaches onDownloadFailed with the
                // exception's text.
                if (conn.responseCode !in 200..299) throw IOException("HTTP " + conn.responseCode)
                // -1 when the server sends no length; then only the byte-count callback fires.
                val all = conn.contentLengthLong
                var complete = 0L
                var lastProgress = -1
                conn.inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            complete += n
                            // The second argument is the size of this chunk, not a running total.
                            listener.onDownloading(complete, n.toLong(), all)
                            if (all > 0) {
                                // Fires only when the whole percentage changes: with all = 200000,
                                // 8192 bytes give 4 and 16384 give 8, so values in between are
                                // never reported.
                                val progress = (complete * 100 / all).toInt()
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    listener.onDownloading(progress)
                                }
                            }
                        }
                    }
                }
                conn.disconnect()
                listener.onDownloadSuccess()
            } catch (e: Exception) {
                listener.onDownloadFailed(e.toString())
            }
        }.start()
    }

    interface OnDownloadListener {
        fun onDownloadSuccess()
        fun onDownloading(progress: Int)
        fun onDownloading(complete: Long, progress: Long, all: Long)
        fun onDownloadFailed(err: String?)
    }

    private fun addCurlLog(method: String, url: String, token: String?, body: String?) {
        val sb = StringBuilder("curl -X ").append(method).append(" '").append(url).append("'")
        if (!TextUtils.isEmpty(token)) sb.append(" -H 'Authorization: ").append(token).append("'")
        if (body != null) sb.append(" -H 'Content-Type: application/json; charset=utf-8' -d '").append(body).append("'")
        // Added on the calling thread before any network work, so offline requests are logged too.
        curlLog.add(sb.toString())
    }

    companion object {
        /**
         * Milliseconds, used for both connect and read in requests and downloads.
         */
        private const val TIMEOUT = 15000
        /**
         * Synchronized so single adds and removals from any thread are serialized; code that
         * iterates the list returned by getCurlLog must still hold its lock.
         */
        private val curlLog: MutableList<String> = Collections.synchronizedList(ArrayList())

        /** The curl form of every request made so far; CurlLogger shows and clears it. */
        @JvmStatic
        fun getCurlLog(): MutableList<String> = curlLog
    }
}
