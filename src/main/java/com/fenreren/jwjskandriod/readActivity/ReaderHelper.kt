/*
 * Caches a book's chapter list and chapter bodies as JSON files under the book cache directory,
 * and reads chapter text and comment data back from those files. loadCategory reads the saved list
 * and fetches the current one through Bizz.getListChapter. It saves the deduplicated result and
 * compares old with new through isSameChapters, which deletes cached chapters whose publish time,
 * auth flag or toClear value changed. loadChapters picks uncached chapters up to a limit and hands
 * their sorted IDs to loadNextChapter, which fetches them one at a time, each request started from
 * the previous callback. A chapter counts as cached only when its file exists and is non-empty.
 */
package com.fenreren.jwjskandriod.readActivity

import android.util.Log
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean
import com.fenreren.jwjskandriod.readActivity.bean.ParagraphInfo
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.view.ParagraphItemBean
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.math.min

object ReaderHelper {
    private const val TAG = "READER HELPER"

    /**
     * Replaces any existing file with a zero-length one; isChapterCached treats zero length as not
     * cached, so the chapter is still picked on later loads and getChapterContent returns null for
     * it. A failed create is only logged.
     */
    private fun createEmptyChapter(bookId: String, chapterId: String) {
        val file = chapterFile(bookId, chapterId)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage ?: "")
        }
    }
    /**
     * Deletes every cached book file (chapter lists, chapters, history.json) off the main thread.
     */
    suspend fun deleteCacheAll() = withContext(Dispatchers.IO) {
        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
    }

    /**
     * Removing the file makes isChapterCached false, so the next loadChapters or loadNextChapter
     * fetches the chapter again; does nothing when the file is absent.
     */
    fun deleteChapterCache(bookId: String, chapterId: String) {
        val file = chapterFile(bookId, chapterId)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Receives the list from loadCategory; nothing in this object calls onFailed.
     */
    interface ICategory {
        fun onReady(chapters: ArrayList<TxtChapter>)
        fun onFailed()
    }

    /**
     * onReady gets a chapter ID, or null from loadChapters when no chapter needed fetching.
     */
    interface IChapter {
        fun onReady(chapterId: String?)
        fun onFailed()
    }

    /**
     * The saved list is read only when a listener is given, the file exists and force is false;
     * otherwise oldCat stays empty, isSameChapters returns false and the fresh list is delivered.
     * The network fetch runs in every case, and the listener is called from the Bizz callback.
     */
    @JvmStatic
    fun loadCategory(lang: String, bookId: String, listener: ICategory?, force: Boolean = false) {
        val oldCat = ArrayList<TxtChapter>()
        val file = categoryFile(bookId)
        if (listener != null && file.exists() && !force) {
            try {
                BufferedReader(FileReader(file)).use { mReader ->
                    val sb = java.lang.StringBuilder()
                    var line: String?
                    while (mReader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    // Read or parse failures are logged and leave oldCat empty, which again makes
                    // the fresh list win.
                    oldCat.addAll(
                        Gson().fromJson<ArrayList<TxtChapter>>(
                            sb.toString(),
                            object : TypeToken<ArrayList<TxtChapter>>() {}.type
                        )
                    )
                }
            } catch (e: Exception) {

                Log.e(TAG, e.localizedMessage ?: "")
            }
        }

        Bizz.getListChapter(bookId, false, 0, lang) { cat ->
            val newCat = ArrayList<TxtChapter>()
            // Keeps the first occurrence of each chapterId in server order, e.g. IDs [3, 4, 3]
            // become [3, 4].
            val temp = ArrayList<String>()
            for (i in cat.indices) {
                val id = cat[i].chapterId
                if (!temp.contains(id)) {
                    temp.add(id)
                    newCat.add(cat[i])
                }
            }
            try {
                // The deduplicated list is saved, so it matches the list compared on the next load.
                BufferedWriter(FileWriter(file)).use { mWriter ->
                    mWriter.write(Gson().toJson(newCat))
                    mWriter.flush()
                }
            } catch (e: IOException) {
                Log.e(TAG, e.localizedMessage ?: "")
            }
            // Comparing also deletes stale chapter files as a side effect; when nothing differs,
            // the old list is handed back.
            if (!isSameChapters(bookId, oldCat, newCat)) {
                listener?.onReady(newCat)
            } else {
                listener?.onReady(oldCat)
            }
        }
    }

    /**
     * Looks only at the first maxNum chapters, -1 meaning all: with 20 chapters, maxNum 5 gives 5
     * and maxNum 30 gives 20. Each chapterId must parse as an Int.
     */
    fun loadChapters(
        lang: String,
        bookId: String,
        bookChapters: List<TxtChapter>,
        listener: IChapter?,
        maxNum: Int
    ) {
        val max = bookChapters.size
        var fetchMax = maxNum
        if (maxNum == -1) {
            fetchMax = max
        }
        val finalMax = min(max, fetchMax)
        val ids = ArrayList<Int>()
        for (i in 0 until finalMax) {
            val c = bookChapters[i]
            val id = c.chapterId.toInt()
            if (!isChapterCached(bookId, id.toString())) {
                // Locked VIP chapters get an empty placeholder file instead of a fetch.
                if (c.isVip && !c.isHasAuth) {
                    createEmptyChapter(bookId, id.toString())
                } else {
                    if (!ids.contains(id)) {
                        ids.add(id)
                    }
                }
            }
        }
        if (ids.isNotEmpty()) {
            // Ascending order makes loadNextChapter fetch chapters by numeric ID.
            ids.sort()
            loadNextChapter(lang, bookId, ids, listener)
        } else {
            listener?.onReady(null)
        }
    }

    @JvmStatic
    fun loadChapters(
        lang: String,
        bookId: String,
        bookChapters: List<TxtChapter>,
        listener: IChapter?
    ) {
        // The count comes from the AUTO_CACHE preference, with 5 passed as the fallback.
        val maxCount = PreUtils.getInt("AUTO_CACHE", 5)
        loadChapters(lang, bookId, bookChapters, listener, maxCount)
    }

    /**
     * Consumes chapterIds from the front and recurses until the list is empty. Only the first call
     * gets the listener; later calls pass null, so the listener hears about the first chapter
     * only.
     */
    fun loadNextChapter(
        lang: String,
        bookId: String,
        chapterIds: ArrayList<Int>,
        listener: IChapter?
    ) {
        if (chapterIds.isEmpty()) {
            return

        }
        // removeAt mutates the caller's list.
        val chapterId = chapterIds.removeAt(0).toString()
        if (isChapterCached(bookId, chapterId)) {
            listener?.onReady(chapterId)
            loadNextChapter(lang, bookId, chapterIds, null)
        } else {
            Bizz.getChapter(lang, bookId, chapterId) {
                writeChapter(bookId, chapterId, it.data)
                // Success is judged by the file being non-empty afterwards, because writeChapter
                // logs IO errors instead of throwing.
                if (isChapterCached(bookId, chapterId)) listener?.onReady(chapterId) else listener?.onFailed()
                loadNextChapter(lang, bookId, chapterIds, null)
            }
        }
    }

    /**
     * Serializes the chapter with fastjson; on an IOException the file is deleted so a partial
     * write is not taken as cached.
     */
    fun writeChapter(bookId: String, chapterId: String, data: JchapterBean.DataBean) {
        val file = chapterFile(bookId, chapterId)
        try {
            BufferedWriter(FileWriter(file)).use { mWriter ->
                mWriter.write(JSON.toJSONString(data))
                mWriter.flush()
            }
        } catch (e: IOException) {
            Log.e(TAG, e.localizedMessage ?: "")
            file.delete()
        }
    }

    /**
     * E.g. book 12, chapter 34 maps to BOOK_CACHE_PATH + "12" + separator + "34.cp"; the chapter
     * list sits in the same folder.
     */
    fun chapterFile(bookId: String, chapterId: String): File {
        return FileUtils.getFile(Constant.BOOK_CACHE_PATH + bookId + File.separator + chapterId + ".cp")
    }

    private fun categoryFile(bookId: String): File {
        return FileUtils.getFile(
            Constant.BOOK_CACHE_PATH + bookId + File.separator + "chapters.cp"
        )
    }

    /**
     * Compares by list position, not by chapter ID, and returns false when either list is empty or
     * null.
     */
    private fun isSameChapters(
        bookId: String,
        oldChapters: ArrayList<TxtChapter>?,
        chapters: ArrayList<TxtChapter>?
    ): kotlin.Boolean {
        if (oldChapters == null || oldChapters.isEmpty()) {
            return false
        }
        if (chapters == null || chapters.isEmpty()) {
            return false
        }
        // Different sizes always return false. The loop stops at the first mismatch and deletes
        // only that chapter's file: old 10, new 12, mismatch at index 3 deletes old[3] and
        // returns.
        if (oldChapters.size != chapters.size) {
            var test = 0
            // only the chapters present in both lists can be compared
            while (test < oldChapters.size && test < chapters.size) {
                if (oldChapters[test].chapterPublishTime != chapters[test].chapterPublishTime) {
                    deleteChapterCache(bookId, oldChapters[test].chapterId)
                    return false
                }
                if (oldChapters[test].isHasAuth != chapters[test].isHasAuth) {
                    deleteChapterCache(bookId, oldChapters[test].chapterId)
                    return false
                }
                if (oldChapters[test].toClear != chapters[test].toClear) {
                    deleteChapterCache(bookId, oldChapters[test].chapterId)
                    return false
                }
                test++
            }
            return false
        } else {
            // Equal sizes scan every position, delete each differing chapter's file (possibly
            // several), and return false if any differed.
            var ok: kotlin.Boolean = true
            var test = 0
            while (test < oldChapters.size) {
                if (oldChapters[test].chapterPublishTime != chapters[test].chapterPublishTime) {
                    deleteChapterCache(bookId, oldChapters[test].chapterId)
                    ok = false
                }
                if (oldChapters[test].isHasAuth != chapters[test].isHasAuth) {
                    deleteChapterCache(bookId, oldChapters[test].chapterId)
                    ok = false
                }
                if (oldChapters[test].toClear != chapters[test].toClear) {
                    deleteChapterCache(bookId, oldChapters[test].chapterId)
                    ok = false
                }
                test++
            }
            return ok
        }
    }

    @JvmStatic
    fun isChapterCached(bookId: String, chapterId: String): kotlin.Boolean {
        val file = chapterFile(bookId, chapterId)
        return file.exists() && file.length() > 0
    }

    /**
     * Returns null when the file is missing or empty, or when reading throws an IOException;
     * fastjson parse errors are not caught here.
     */
    @JvmStatic
    fun getChapterContent(
        bookId: String,
        chapterId: String,
        authorSay: kotlin.Boolean
    ): ParagraphInfo? {
        val file = chapterFile(bookId, chapterId)
        if (file.exists() && file.length() > 0) {
            var fis: FileInputStream? = null
            try {
                val fileContent = ByteArray(file.length().toInt())
                val chapterData: JchapterBean.DataBean
                fis = FileInputStream(file)
                // i is the byte count the single read returned, and only those bytes are decoded
                // as UTF-8.
                val i = fis.use { it.read(fileContent) }
                val tt = String(fileContent, 0, i, StandardCharsets.UTF_8)
                chapterData = JSON.parseObject(tt, JchapterBean.DataBean::class.java)
                val body = chapterData.content ?: ""
                val sb = StringBuilder(body)
                val sayBody = chapterData.sayBody
                // The author's note goes after the body with a heading line, only when authorSay
                // is true and the note is non-empty.
                if (authorSay && sayBody != null && sayBody.isNotEmpty()) {
                    sb.append("\n*** 以下是作者的话 ***")
                    sb.append(sayBody)
                }
                val para = ParagraphInfo()
                val content=sb.toString()
                val countimeNotes=chapterData.paragraphs

                // Only text inside the paragraph ranges is returned; characters between or after
                // ranges are dropped. The author's note lies past every range, so it is added as
                // one more line.
                para.lines=splitContentIntoParagraphs(content,countimeNotes)
                // E.g. body length 100 plus the heading and a 3-character note: substring(100)
                // yields the heading and the note as one extra line.
                if (content.length > body.length) para.lines?.add(content.substring(body.length))

                para.paragraphs=chapterData.paragraphs

                return  para
            } catch (e: IOException) {
                Log.e(TAG, e.localizedMessage ?: "")
            }
        }
        return null
    }
    /**
     * Cuts content into substrings of [startIndex, endIndex) for each range. With content length
     * 10, range (2, 5) gives characters 2 to 4 and (8, 12) is skipped with a printed warning. A
     * null index throws at the !! operator.
     */
    private fun splitContentIntoParagraphs(
        content0: String,
        paragraphs: List<ParagraphItemBean>
    ): ArrayList<String> {
        val paragraphList = ArrayList<String>()

        for (paragraph in paragraphs) {
            val startIndex = paragraph.startIndex!!

// 检查索引是否在有效范围内

            if (startIndex >= 0 && paragraph.endIndex!! <= content0.length && startIndex <= paragraph.endIndex!!) {
                val paragraphText = content0.substring(startIndex, paragraph.endIndex!!)
                paragraphList.add(paragraphText)
            } else {     println("Warning: Invalid paragraph range (${paragraph.startIndex}, ${paragraph.endIndex})")
            }}

        return paragraphList
    }
    @JvmStatic
    fun getChapterComment(bookId: String, chapterId: String):kotlin.collections.ArrayList<ParagraphItemBean>? {
        val file = chapterFile(bookId, chapterId)
        if (file.exists() && file.length() > 0) {
            var fis: FileInputStream? = null
            try {
                val fileContent = ByteArray(file.length().toInt())
                fis = FileInputStream(file)
                val i = fis.use { it.read(fileContent) }
                val tt = String(fileContent, 0, i, StandardCharsets.UTF_8)
                val chapterData = JSON.parseObject(tt, JchapterBean.DataBean::class.java)


                return chapterData.paragraphs
            } catch (e: IOException) {
                Log.e(TAG, e.localizedMessage ?: "")
            }
        }
        return null
    }
    /**
     * Builds a title-level item, with ifTitleTag set, from chapter-wide comment and like counts
     * and flags; it is not one of the paragraph items. Null under the same conditions as
     * getChapterComment.
     */
    @JvmStatic
    fun getChapterTitleComment(bookId: String, chapterId: String):ParagraphItemBean? {
        val file = chapterFile(bookId, chapterId)
        if (file.exists() && file.length() > 0) {
            var fis: FileInputStream? = null
            try {
                val fileContent = ByteArray(file.length().toInt())
                fis = FileInputStream(file)
                val i = fis.use { it.read(fileContent) }
                val tt = String(fileContent, 0, i, StandardCharsets.UTF_8)
                val chapterData = JSON.parseObject(tt, JchapterBean.DataBean::class.java)
                  val paragraph=ParagraphItemBean()
                paragraph.ifTitleTag=true
                paragraph.chapterId=chapterData.chapterId
                paragraph.commentCount=chapterData.commentCount

                paragraph.likeCount=chapterData.likeCount
                paragraph.myYn=chapterData.isMyYn
                paragraph.likeYn=chapterData.isLikeYn
                return paragraph
            } catch (e: IOException) {
                Log.e(TAG, e.localizedMessage ?: "")
            }
        }
        return null
    }
}
