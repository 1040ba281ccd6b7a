/*
 * Server list of reading backgrounds: a name, up to four image URLs, a VIP flag and a rank per
 * entry.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BookBackGroundResponse : BaseResponse<List<BookBackGroundResponse.DataBean>>() {

    class DataBean {
        var name: String? = null
        var imgUrl: String? = null
        var imgUrl2: String? = null
        var imgUrl3: String? = null
        var imgUrl4: String? = null
        var isVip = false
        var rank = 0
    }
}
