package com.fenreren.jwjskandriod.my.data.msg

data class Data(
    val msgLogList: MutableList<MsgLog>,
    var unreadingCount: Int
)
