package com.fenreren.jwjskandriod.readActivity.bean

/**
 * When fields are absent, both amounts default to 0 and subChapterIds stays null.
 */
data class DataBean(
    /**
     * 批量订阅已生成的章节; 仅在全部章节订阅使用
     * 例如: [102, 103]
     */
    var subChapterIds: List<String>? = null,
    /**
     * 剩余,逗币,金额余额
     */
    var balance: Int = 0,
    /**
     * 距离,超出, 升级vip应该给多少钱, 即升级费用
     */
    var distanceMoney:Int = 0,
    /**
     * 是否已升级vip
     */
    var isHadUpgradeVip: Boolean = false,
)
