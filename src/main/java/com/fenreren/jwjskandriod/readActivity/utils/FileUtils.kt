/*
 * Provides static file helpers for the reader: creating folders and files on demand, measuring and
 * formatting the size of a file or directory tree, reading a text file into an indented string,
 * deleting recursively, finding .txt files under external storage, and guessing a file's text
 * encoding. The object holds no state. getFile and deleteFile are synchronized on it, so calls to
 * those two never overlap each other, while the other methods run independently.
 */
package com.fenreren.jwjskandriod.readActivity.utils

import android.os.Environment
import com.fenreren.jwjskandriod.config.YtApplication
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.Reader
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

object FileUtils {

    /**
     * Returns the File even if mkdirs fails, so callers cannot assume the folder exists.
     */
    @JvmStatic
    fun getFolder(filePath: String): File {
        val folder = File(filePath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    /**
     * Creates any missing parent folders, then an empty file. A path with no parent is returned
     * without being created. An IOException is printed and the uncreated File is still returned.
     */
    @JvmStatic
    @Synchronized
    fun getFile(filePath: String): File {
        val file = File(filePath)
        try {
            if (!file.exists()) {
                val folderPath = file.parent
                if (folderPath != null) {
                    getFolder(folderPath)
                    file.createNewFile()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * A missing path reports the fixed string "0M"; otherwise the recursive byte total is
     * formatted by formatSize.
     */
    @JvmStatic
    fun getDirOrFileSize(path: String): String {
        val file = File(path)
        return if (!file.exists()) "0M" else formatSize(getFolderSize(file))
    }

    /**
     * Sums regular file lengths recursively. A directory whose listing is null adds nothing, and a
     * non-directory returns its own length.
     */
    private fun getFolderSize(folder: File): Long {
        var folderSize = 0L
        if (folder.isDirectory) {
            val files = folder.listFiles()
            if(files!=null) {
                for (file in files) {
                    folderSize += if (file.isFile) {
                        file.length()
                    } else {
                        getFolderSize(file)
                    }
                }
            }
        } else {
            folderSize = folder.length()
        }
        return folderSize
    }

    /**
     * Divides by 1024 at most three times, and only while the value is strictly above 1024. So
     * 1024 bytes stays "1024.00 B" and 1536 becomes "1.50 KB". The decimal separator follows the
     * default locale.
     */
    private fun formatSize(size: Long): String {
        var sizeTmp = size.toDouble()
        var unit = "B"
        if (sizeTmp > 1024) {
            sizeTmp /= 1024
            unit = "KB"
        }
        if (sizeTmp > 1024) {
            sizeTmp /= 1024
            unit = "MB"
        }
        if (sizeTmp > 1024) {
            sizeTmp /= 1024
            unit = "GB"
        }
        return String.format(Locale.getDefault(), "%.2f %s", sizeTmp, unit)
    }

    /**
     * Absolute path of the application's internal cache directory.
     */
    @JvmStatic
    val cachePath: String
        get() = YtApplication.instance.cacheDir.absolutePath

    /**
     * Returns 0 for a missing path and otherwise adds up file lengths through every nested entry.
     */
    @JvmStatic
    fun getDirSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            if (file.isDirectory) {
                val files = file.listFiles()
                if (files != null) {
                    for (subFile in files) {
                        size += getDirSize(subFile)
                    }
                }
            } else {
                size = file.length()
            }
        }
        return size
    }

    /**
     * Picks the unit from the base-1024 logarithm. For 1536 the ratio is about 1.06, truncated to
     * 1, and 1536/1024 = 1.5 formats as "1.5 kb". Zero or negative input returns "0".
     */
    fun getFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("b", "kb", "M", "G", "T")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.##").format(
            size / 1024.0.pow(
                digitGroups.toDouble()
            )
        ) + " " + units[digitGroups]
    }

    /**
     * Reads line by line and drops lines that are exactly empty; whitespace-only lines are kept.
     * Each kept line gets four leading spaces and a trailing newline. On IOException the text read
     * so far is returned.
     */
    @JvmStatic
    fun getFileContent(file: File?): String {
        val sb = StringBuilder()
        var reader: Reader? = null
        try {
            reader = FileReader(file)
            val bReader = BufferedReader(reader)
            var blankline: String?
            while (bReader.readLine().also { blankline = it } != null) {
                if (blankline != "") {
                    sb.append("    ").append(blankline).append("\n")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            IOUtils.close(reader)
        }
        return sb.toString()
    }

    val isSdCardExist: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    @JvmStatic
    fun fileDelete(path: String) {
        val file = File(path)
        if (file.exists() || file.length() <= 0) {
            file.delete()
        }
    }

    /**
     * Deletes children before their directory, since File.delete only removes empty directories. A
     * missing path returns at once.
     */
    @JvmStatic
    @Synchronized
    fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            if(files!=null) {
                for (f in files) {
                    deleteFile(f.path)
                }
            }
        }
        file.delete()
    }

    /**
     * The listFiles filter collects .txt files as a side effect and itself accepts only
     * directories not starting with "." for recursion. Layer 3 stops the walk, so the root and two
     * levels of subfolders are searched.
     */
    private fun getTxtFiles(filePath: String, layer: Int): List<File> {
        val logs = ArrayList<File>()
        val file = File(filePath)
        if (layer == 3) {
            return logs
        }
        val folders = file.listFiles { pathname ->
            if (pathname.isDirectory && !pathname.name.startsWith(".")) {
                return@listFiles true
            }
            if (pathname.name.endsWith(".txt")) {
                logs.add(pathname)
            }
            false
        } ?: return logs
        for (f in folders) {
            logs.addAll(getTxtFiles(f.path, layer + 1))
        }
        return logs
    }

    /**
     * Builds a new Single on each access; the whole scan of external storage runs on subscription,
     * on the subscribing thread.
     */
    val sDTxtFile: Single<List<File>>
        get() {
            val filePath =
                Environment.getExternalStorageDirectory().path
            return Single.create<List<File>> { e ->
                e.onSuccess(
                    getTxtFiles(filePath, 0)
                )
            }
        }

    /**
     * Defaults to GBK. A UTF-8 byte-order mark gives UTF-8 at once. Otherwise UTF-8 is chosen only
     * when a valid three-byte sequence such as E4 B8 AD is found.
     */
    fun getCharset(fileName: String?): Charset? {
        var charset = Charset.GBK
        val bom = ByteArray(3)
        var bis: BufferedInputStream? = null
        try {
            bis = BufferedInputStream(FileInputStream(fileName))
            bis.mark(0)
            var read = bis.read(bom, 0, bom.size)
            // An empty file keeps GBK.
            if (read == -1) return charset //文件编码为 ANSI
            var checked = false
            if (bom[0] == 0xEF.toByte() && bom[1] == 0xBB.toByte() && bom[2] == 0xBF.toByte()) {
                charset = Charset.UTF8 //UTF-8
                checked = true
            }
            bis.mark(0)
            if (checked) return charset
            // No reset follows mark, so the scan continues from the fourth byte rather than
            // rereading the three already checked.
            while (bis.read().also { read = it } != -1) {
                // A byte of 0xF0 or above, or a continuation byte with no lead byte, ends the scan
                // with the charset unchanged. Content of only ASCII bytes therefore stays GBK.
                if (read >= 0xF0) break
                if (0x80 <= read && read < 0xC0) break
                // A valid two-byte sequence does not decide the charset; scanning simply moves on.
                if (0xC0 <= read && read < 0xE0) {
                    read = bis.read()
                    if (0x80 <= read && read < 0xC0) { // (0x80 - 0xC0) and (0xC0 - 0xE0)
                        continue
                    } else {
                        break
                    }
                } else if (0xE0 <= read && read < 0xF0) {
                    read = bis.read()
                    if (0x80 <= read && read < 0xC0) {
                        read = bis.read()
                        if (0x80 <= read && read < 0xC0) { // U+0800 - U+FFFF
                            charset = Charset.UTF8
                        }
                    }
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            IOUtils.close(bis)
        }
        return charset
    }
}
