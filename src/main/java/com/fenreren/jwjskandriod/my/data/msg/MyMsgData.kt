package com.fenreren.jwjskandriod.my.data.msg

data class MyMsgData(
        var list: List<MsgLog>? = null,
        var total:Int? = null
)
