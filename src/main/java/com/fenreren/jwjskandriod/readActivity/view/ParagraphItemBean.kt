package com.fenreren.jwjskandriod.readActivity.view

/**
 * All fields are nullable. findIndexOfParagraphInRange reads startIndex as inclusive and endIndex
 * as exclusive, and throws if either is null.
 */
data class ParagraphItemBean(
    var bookId: String? = "",  //bookId
    var chapterId: String? = "", //章节id
    var paragraphId: Int? = 0, //段落id
    var startIndex: Int? = 0, //第一个字的index
    var endIndex: Int? = 0,  //最后一个字的index
    var content: String? = "",  //段落内容
    var commentCount: Int? = 0, //点评条数
    var likeCount: Int? = 0, //点赞人数
    var myYn: Boolean? = false, //自己是否点评过
    var likeYn: Boolean? = false, //自己是否点赞过
    var ifTitleTag: Boolean? = false // 是否为段末标题用的
)
