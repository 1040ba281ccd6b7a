/*
 * Installs a process-wide handler for uncaught exceptions that builds a crash report before the
 * crash goes on. The report holds the app's version name and code, every readable static field of
 * Build, then the stack trace and each chained cause, and it is passed to Logi.logInfo. init must
 * run with a Context before any crash. Afterwards the crash goes to the handler that was the
 * default before init, or, if there was none, the process is killed. Entries in paramsMap persist,
 * so a later value overwrites an earlier one under the same key.
 */
package com.fenreren.jwjskandriod.framework.base

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.fenreren.jwjskandriod.framework.utils.Logi
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlin.system.exitProcess

/**
 * 实现UncaughtExceptionHandler接口，
 * 它有个回调方法uncaughtException(Thread thread, Throwable ex);
 * 当程序中有未捕获的异常，系统将会自动调用该方法来处理。
 */
class CrashHandler private constructor(): Thread.UncaughtExceptionHandler {
    /**
     * Lazy singleton: the synchronized getInstance lets concurrent first calls create only one
     * instance, and it never returns null despite its nullable type.
     */
    companion object {
        private var mInstance: CrashHandler? = null
        @Synchronized
        fun getInstance() : CrashHandler? {
            if (null == mInstance) {
                mInstance = CrashHandler()
            }
            return mInstance
        }
    }

    private var mContext: Context? = null
    // 系统默认异常处理器
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * The old default is read before this instance replaces it; reversing the two steps would make
     * mDefaultHandler this instance itself.
     */
    fun init(context: Context) {
        mContext = context
        // 获取系统默认的异常处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // 将此类设置为处理者
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // The report is built before delegating, because the delegate normally ends the process.
        handleException(ex)
        mDefaultHandler?.let {
            it.uncaughtException(thread, ex)
        } ?: run {
            try {
                // With no earlier handler, it waits 1500 ms, then kills its own pid and exits with
                // status 1.
                Thread.sleep(1500L)
            } catch (e: InterruptedException) {
                Logi.logInfo(TAG, "error : $e")
            }
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(1)
        }
    }

    private val CRASH_FILE_PATH by lazy {
        "${mContext?.filesDir?.absolutePath}/crash/"
    }
    // 存储设备信息
    private val paramsMap: HashMap<String, String> = hashMapOf()

    /**
     * Returns true for any non-null throwable once the report is logged, and false only for null.
     */
    private fun handleException(ex: Throwable?) : Boolean {
        return ex?.let {
            // 记录设备信息
            collectDeviceInfo(mContext)
            // 记录其他信息
            addCustomInfo()
            // 输出错误报告到日志
            saveCrashInfo2File(it)
            true
        }?: false
    }

    private fun collectDeviceInfo(ctx: Context?) {
        try {
            // If init never ran, the !! throws NullPointerException, which the
            // NameNotFoundException catch does not cover.
            val packageManager = ctx!!.packageManager
            // 拿到包相关信息 主要赋值版本
            val packageInfo: PackageInfo? = packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            packageInfo?.let {
                // 版本名称
                val versionName = it.versionName ?: "null"

                // 版本编码
                val versionCode = it.versionCode.toString()

                paramsMap["versionName"] = versionName
                paramsMap["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logi.logInfo(TAG, "an error occured when collect package info $e")
        }

        val fields = Build::class.java.declaredFields
        fields?.let {
            // Each field is read statically with get(null); a null value or failed read throws
            // inside the per-field try, so only that field is skipped.
            it.forEachIndexed { index, field ->
                try {
                    field.let {
                        // 取消访问检查
                        field.isAccessible = true
                        // field.name为属性名,field.get(null)为属性值
                        paramsMap[it.name] = field.get(null)!!.toString()
                    }

                } catch (e: Exception) {
                    Logi.logInfo(TAG, "an error occured when collect crash info $e")
                }
            }
        }

    }

    private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)

    private val TAG = javaClass.simpleName

    private fun saveCrashInfo2File(ex: Throwable) : String? {
        val sb = StringBuffer()
        paramsMap?.let {
            // Writes one "key=value" line per entry, in the HashMap's iteration order.
            it.forEach { (key, value) ->
                sb.append("${key}=${value}\n")
                Logi.logInfo(TAG, "saveCrashInfo2File_for,key:$key\tvalue:$value")
            }
        }

        // 获取异常信息
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause: Throwable? = ex.cause
        // 循环着把所有的异常信息写入printWriter中
        while (null != cause) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
            Logi.logInfo(TAG, "saveCrashInfo2File_while$printWriter")
        }
        printWriter.close()
        var result = writer.toString()
        sb.append(result)
        // The combined text goes only to the log; the method returns null whatever happens.
        Logi.logInfo(sb.toString())
        return null
    }

    /**
     * 自定义信息
     */
    private fun addCustomInfo() {
    }
}
