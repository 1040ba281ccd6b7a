package com.fenreren.jwjskandriod.model

/**
 * A background choice as shown in the pickers: a remote one (imgUrl...) or a local one
 * (isLocal, imgLocalUrl is a drawable id). Built on the client, not parsed.
 */
class NewBookBgResponse {
    var id: String? = null
    var name: String? = null
    var imgUrl: String? = null
    var imgUrl2: String? = null
    var imgUrl3: String? = null
    var imgUrl4: String? = null
    var imgLocalUrl = 0
    var isVip = false
    var isLocal = false
    var isSelect = false
    var rank = 0
}
