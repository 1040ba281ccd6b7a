/*
 * One entry of the list that BookListZengBi carries; every field is nullable.
 */
package com.fenreren.jwjskandriod.my.data.booklist

/**
 * Numeric fields default to 0, while text and flag fields default to null.
 */
data class BookZengBiItem(
    val amount: Int? = 0,
    val balance: Int? = 0,
    val paymentAmount: Int? = 0,
    val createTime: Long? = 0,
    var monthSubscribeType: String? = null,
    var expiredAt: String? = null,
    var id: String? = null,
    var mobile: String? = null,
    var nickName: String? = null,
    var obtainHow: String? = null,
    var principalId: String? = null,
    var activityId: String? = null,
    var expired: Boolean? = null
)
