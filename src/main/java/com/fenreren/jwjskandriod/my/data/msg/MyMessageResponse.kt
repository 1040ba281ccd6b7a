package com.fenreren.jwjskandriod.my.data.msg

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class MyMessageResponse :BaseResponse<MyMsgData>()
