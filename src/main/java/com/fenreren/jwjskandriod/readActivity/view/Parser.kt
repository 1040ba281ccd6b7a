/*
 * Breaks text into small tokens and lays them out into RLine rows of a given width for a paragraph
 * of the reading view. parse splits the text into line breaks, spaces, runs of digits or Latin
 * letters, and single other characters. textToLines feeds each token into the current line as an
 * RWord and opens a new line whenever addElement refuses one, carrying earlier elements along so
 * punctuation does not open a line. It may then add an RDiscuss bubble, chosen by the comment type
 * from PopupDataManager, and flags the paragraph's final line. findIndexOfParagraphInRange maps a
 * character offset back to a paragraph index.
 */
package com.fenreren.jwjskandriod.readActivity.view

import android.graphics.Paint
import android.util.Log
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.util.PopupDataManager

object Parser {
    /**
     * Punctuation that textToLines keeps from opening a line, in full-width and ASCII forms.
     */
    private val zhSymbols = "！，。？”：!,.?\":".toCharArray()
    /**
     * True only for a one-character token found in zhSymbols, so a multi-character run never
     * counts.
     */
    private fun isSymbol(str: String): Boolean {
        if (str.length != 1) return false
        val c = str[0]
        for (sc in zhSymbols) {
            if (sc == c) return true
        }
        return false
    }

    /**
     * 将文本划分成尽可能小的元素
     * @param text 文本
     */
    fun parse(text: String): List<String> {
        val res = mutableListOf<String>()
        // The buffer starts holding text, which is copied into s and then deleted, leaving an
        // empty accumulator for the open run.
        val buffer = StringBuffer(text)
        val s = buffer.toString()
        buffer.delete(0, buffer.length)
        // -1 means no run is open; it is reset after breaks and spaces so the next character
        // always starts a fresh token.
        var lastType = -1
        // Example: "ab12,中" gives "ab", "12", ",", "中": the switch from letter to digit flushes
        // "ab", and the comma flushes "12".
        for (c in s) {
            /*
            string 分割规则
            1、\r \n 直接加入res
            2、空格 直接加入res
            3、symbol 直接加入res
            4、英文和数字连续串加入res
            5、类型切换时加入res
            * */
            val type = charType(c)
            // A break or space first flushes any open run, then becomes a token of its own.
            if (c == '\r' || c == '\n') {
                if (buffer.isNotEmpty()) {
                    res.add(buffer.toString())
                    buffer.delete(0, buffer.length)
                }
                lastType = -1
                res.add(c.toString())
            } else if (c == ' '){
                if (buffer.isNotEmpty()) {
                    res.add(buffer.toString())
                    buffer.delete(0, buffer.length)
                }
                lastType = -1
                res.add(c.toString())
            } else if (type < 3) {
                // Digits (type 1) and Latin letters (type 2) accumulate; a change of type flushes
                // the previous run first.
                if (lastType != type) {
                    if (buffer.isNotEmpty()) {
                        res.add(buffer.toString())
                        buffer.delete(0, buffer.length)
                    }
                    lastType = type
                }
                buffer.append(c)
            } else {
                // Any other character is added alone, so the flush only matters when a digit or
                // letter run is still open.
                if (type != lastType) {
                    if (buffer.isNotEmpty()) {
                        res.add(buffer.toString())
                        buffer.delete(0, buffer.length)
                    }
                    lastType = type
                }
                res.add(c.toString())
            }
        }
        // Emit a run still open at the end of the text.
        if (buffer.isNotEmpty()) {
            res.add(buffer.toString())
            buffer.delete(0, buffer.length)
        }
        return res.toList()
    }

    /**
     * 将文本转换成分行的队列
     * @param text 文本
     * @param visualWidth 宽度
     * @param paint 画笔
     */
    fun textToLines(
        text: String,
        visualWidth: Int,
        paint: Paint,
        paragraphIndex: Int = 0,
        paragraphItemBean: ParagraphItemBean?,
        paragraphs: ArrayList<ParagraphItemBean>
    ): ArrayList<RLine> {
        // Uses the text paint for the bubble as well.
        return textToLines(text, visualWidth, paint, paint, paragraphIndex, paragraphItemBean, paragraphs)
    }

    /**
     * 将文本转换成分行的队列
     * @param text 文本
     * @param visualWidth 宽度
     * @param paint 画笔
     */
    fun textToLines(
        text: String,
        visualWidth: Int,
        paint: Paint,
        tipPaint: Paint,
        paragraphIndex: Int = 0,
        paragraphItemBean: ParagraphItemBean?,
        paragraphs: ArrayList<ParagraphItemBean>
    ): ArrayList<RLine> {
        // 给每一行赋予paragraphIndex
        Log.d("Parser", "textToLines: " + "paragraphIndex ${paragraphIndex}")

        // pos counts characters consumed so far, so each new line's start is the offset of its
        // first character in text.
        var pos = 0
        val res = arrayListOf<RLine>()
        var line = RLine(maxWidth = visualWidth, start = 0, paragraphIndex = paragraphIndex)
        val msgList = parse(text)
        val commentCount: Int = paragraphItemBean?.commentCount ?: 0

        for (i in msgList.indices) {
            // A break token closes the line with alignment 9 and counts as one character, so the
            // next line starts just after it.
            if (msgList[i] == "\r" || msgList[i] == "\n") {
                line.alignment = 9
                res.add(line)
                pos += 1
                line = RLine(maxWidth = visualWidth, start = pos, paragraphIndex = paragraphIndex)
                continue
            }
            val w = RWord(msgList[i], paint)
            val len = msgList[i].length
            if (!line.addElement(w)) {
                // Punctuation that does not fit pulls the previous element onto the new line, and
                // one more if the token before was also a symbol. Example: at pos 20 with a popped
                // element of wordCount 1, the new line starts at 19.
                if (isSymbol(msgList[i])) {
                    val last = line.popLast()
                    res.add(line)
                    if (last != null) {
                        if (i > 0 && isSymbol(msgList[i - 1])) {
                            // This pops from the line already added to res, so that line loses the
                            // element too.
                            val last2 = line.popLast()
                            if (last2 != null) {
                                line = RLine(maxWidth = visualWidth, start = pos - last.wordCount() - last2.wordCount(), paragraphIndex = paragraphIndex)
                                line.addElement(last2)
                                line.addElement(last)
                                line.addElement(w)
                            } else {
                                line = RLine(maxWidth = visualWidth, start = pos - last.wordCount(), paragraphIndex = paragraphIndex)
                                line.addElement(last)
                                line.addElement(w)
                            }
                        } else {
                            line = RLine(maxWidth = visualWidth, start = pos - last.wordCount(), paragraphIndex = paragraphIndex)
                            line.addElement(last)
                            line.addElement(w)
                        }
                    } else {
                        // Nothing could be popped, so the symbol starts the new line alone.
                        line = RLine(maxWidth = visualWidth, start = pos, paragraphIndex = paragraphIndex)
                        line.addElement(w)
                    }
                } else {
                    // Any other token that does not fit just starts the next line at pos.
                    res.add(line)
                    line = RLine(maxWidth = visualWidth, start = pos, paragraphIndex = paragraphIndex)
                    line.addElement(w)
                }
            }
            // pos advances by the token's length whether or not the token moved to a new line.
            pos += len
        }
        // The type is read on every call, and only type 0 adds a bubble.
        val type = PopupDataManager.getCommentType(YtApplication.instance.applicationContext)
        val likeCount: Int = paragraphItemBean?.likeCount ?: 0
        val likeYn: Boolean = paragraphItemBean?.likeYn ?: false
        // 类型为悬浮的时候
        when (type) {
            // The bubble is added to the current line when ifTitleTag is true, or else when likes
            // or comments are above zero; a comment count above 99, say 150, is shown as "99+".
            0 -> {
                /* 带段末标题时直接加入点评气泡；
                    否则在点赞数大于0 或点评数大于0 的时候加入
                 */
                if (paragraphItemBean?.ifTitleTag == true) {
                    line.addElement(
                        RDiscuss(
                            likeCount = likeCount,
                            likeYn = likeYn,
                            paragraphIndex = line.paragraphIndex,
                            count = if (commentCount <= 99) commentCount.toString() else "99+",
                            paragraphItemBean = paragraphItemBean,
                            paint = tipPaint
                        )
                    )
                } else if (likeCount > 0 || commentCount > 0) {
                    line.addElement(
                        RDiscuss(
                            likeCount = likeCount,
                            likeYn = likeYn,
                            paragraphIndex = line.paragraphIndex,
                            count = if (commentCount <= 99) commentCount.toString() else "99+",
                            paragraphItemBean = paragraphItemBean,
                            paint = tipPaint
                        )
                    )
                }
            }
        }

        // The current line is appended only if it is not already res's last entry and holds
        // something, so a trailing break without a bubble adds no empty line.
        if (res.size == 0 || res[res.size - 1] != line) {
            if (!line.isEmpty()) {
                line.alignment = 9
                res.add(line)
            }
        }
        // 标记段落的最后一行
        if (res.isNotEmpty()) {
            // Only the paragraph's final line gets isLastLine.
            res[res.size - 1].isLastLine = true
        }
        return res
    }


    /*
    根据字数来确定段落
    * */

    fun findIndexOfParagraphInRange(paragraphList: ArrayList<ParagraphItemBean>?, targetNumber: Int): Int {
        // The first paragraph whose range [startIndex, endIndex) contains targetNumber wins: with
        // 10 and 20, 19 matches and 20 does not. A null list or no match gives -1, and a null
        // index throws.
        paragraphList?.forEachIndexed { index, paragraphItemBean ->
            if (paragraphItemBean.startIndex!! <= targetNumber && targetNumber < paragraphItemBean.endIndex!!) {
                Log.d("Parser", "findIndexOfParagraphInRange: " + index + " targetNumber " + targetNumber)
                return index
            }
        }
        Log.d("Parser", "findIndexOfParagraphInRange: " + "没有找到 targetNumber " + targetNumber)
        return -1
    }


    /**
     *
     * 解析输入的文本，根据出现两次或以上连续的\r\n进行分段
     *
     * @param text 输入的文本
     */
    fun processTextTest(text: String) {
// 先根据\r\n进行分割
        val lines = text.split(Regex("\\r?\\n\\s*\\r?\\n"))
// 打印分段后的段落数量
        Log.d("Parser", "段落数量: ${lines.size}")
// 遍历每个段落并打印
        lines.forEachIndexed { index, line ->
            Log.d("Parser", "段落 ${index + 1}: $line")
        }
    }



    /**
     * 获取字符类型
     * @param c 字符
     * @return 数字、英文字母、符号分别为1、2、3代表的类型
     */
    private fun charType(c: Char): Int {
        // Only ASCII digits and letters get 1 or 2; CJK characters, punctuation and accented
        // letters all get 3.
        return if (c in '0'..'9') 1 else if (c in 'A'..'Z' || c in 'a'..'z') 2 else 3
    }
}
