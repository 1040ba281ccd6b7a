package com.fenreren.jwjskandriod.readActivity.utils

/**
 * Text encodings FileUtils.getCharset tells apart.
 */
enum class Charset(val value: String) {
    UTF8("UTF-8"),
    GBK("GBK")
}
