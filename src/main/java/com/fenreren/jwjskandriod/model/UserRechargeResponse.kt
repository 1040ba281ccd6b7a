/*
 * Recharge records: the amount paid in the commented unit, an amount, a creation time and a refund
 * flag per entry.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class UserRechargeResponse : BaseResponse<List<UserRechargeResponse.DataBean>>() {

    class DataBean {
        var paymentAmount = 0 //分
        var amount = 0
        var createTime: Long = 0 //毫秒
        var isRefundYn = false
    }
}
