package com.fenreren.jwjskandriod.my.data.msg

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class MyMessageResponse(
        override var data: MyMsgData? = null
) :BaseResponse<MyMsgData>(){

}
