package com.fenreren.jwjskandriod.util

/**
 * 正则校验
 */
object RegexUtils {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** True for an address like name@example.com; false for null, blank or malformed input. */
    @JvmStatic
    fun checkEmail(email: String?): Boolean = email != null && EMAIL.matches(email.trim())
}
