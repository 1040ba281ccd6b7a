/*
 * Pairs a chapter's paragraph items with its paged text lines.
 */
package com.fenreren.jwjskandriod.readActivity.bean

import com.fenreren.jwjskandriod.readActivity.view.ParagraphItemBean

class ParagraphInfo {
    //章节段落数据
    var paragraphs: ArrayList<ParagraphItemBean>? = null

    //分页信息
    var lines: ArrayList<String>? = null
}
