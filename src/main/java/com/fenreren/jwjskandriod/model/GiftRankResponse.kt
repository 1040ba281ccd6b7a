/*
 * Gift ranking: the user's own rank and distanceAmount, plus ranks. ranks is an empty list rather
 * than null when the key is absent, and each userImg starts as an empty string.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class GiftRankResponse : BaseResponse<GiftRankResponse.DataBean>() {

    class DataBean {
        var userRank = 0
        var distanceAmount = 0
        var ranks: List<RanksBean> = ArrayList()

        class RanksBean {
            var rank = 0
            var amount = 0
            var userImg: String = ""
            var username: String? = null
        }
    }
}
