package com.fenreren.jwjskandriod.model.bean

/**
 * Every field is nullable with a default, so unset fields hold "" or 0.
 */
data class ResLikeOrUnlikeInfo(
        var bookId: String? = "",//	是	string	书ID
        var chapterId: String? = "",//	是	string	章节ID
        var paragraphId: Int? = 0,//	是	number	段落ID
        var type: Int? = 0//是	number	内容类型

)
