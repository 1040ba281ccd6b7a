/*
 * Author detail fields from the server; only followYn is mutable.
 */
package com.fenreren.jwjskandriod.author.data

data class Data(
    val authorId: String,
    val bookTotal: Int,
    var followYn: Boolean,
    val name: String,
    val wordTotal: Int
)
