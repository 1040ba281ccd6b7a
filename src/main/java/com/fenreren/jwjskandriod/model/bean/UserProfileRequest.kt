/*
 * Mutable data class of optional profile fields; every property defaults to null, so callers set
 * only the fields they have.
 */
package com.fenreren.jwjskandriod.model.bean

data class UserProfileRequest(
    var bgParagraphComment: String? = null,
    var background: String? = null,
    var backgroundBox: String? = null,
    var nickname: String? = null,
    var profileImgUrl: String? = null,
    var theme: String? = null,
)
