package com.fenreren.jwjskandriod.model

/**
 * Each instance gets its own empty lists by default, but copy() reuses the same list objects, so
 * adding to a copy's channels, tagIds, ninKeyList or inKeyList also changes the source. The
 * nullable Int filters start as null.
 */
data class AllStackRequest(var offset: Int = 0, //当前List向下翻页下标
                           var limit: Int = 0, //分页大小
                           var tab: String? = "", //分栏ID
                           var wordSize: String = "", //字数分级 XS,S,M,L
                           var publishTime: String = "", //时间范围  0 近6月 1 历史
                           var readingStatus: String = "", //连载状态
                           var sortType: String = "",//排序方式 updateTime 创建时间，competition 本周订阅
                           var isMonthSubscribe: Boolean = false,
                           var channels: MutableList<String> = mutableListOf(), // 频道ID列表 -1 代表全部
                           var tagIds: MutableList<String> = mutableListOf(),
                           var originalType: Int? = null,  //0 改编 1原
                           var roleRelation: Int? = null, //0，cp向  1，姐弟恋
                           var sexualPreference: Int? = null, //-1 不限 0，古代言情  1，现代言情  4，古早   12 民国  16 玄幻
                           var timesType: Int? = null, //时代 1，古代  2 现代
                           var fictionality: Int? = null, //0,近现代 1架空   null：全部
                           var bookStepId: Int? = null, //进度
                           val ninKeyList: MutableList<Int> = mutableListOf(),
                           val inKeyList: MutableList<Int> = mutableListOf()) {
}
