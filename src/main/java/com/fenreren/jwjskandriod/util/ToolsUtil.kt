/*
 * Decrypts Base64 text with AES, and converts decimal amount strings to whole hundredths.
 */
package com.fenreren.jwjskandriod.util

import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object ToolsUtil {

    fun decrypt(encryptedText: String): String {
        // Base64 decode, then AES/ECB/PKCS5Padding with a key taken from the UTF-8 bytes of the
        // literal. Any failure returns the input unchanged.
        return try {
            val key = "AES_KEY_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8)
            val secretKey = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            val decodedBytes = Base64.getDecoder().decode(encryptedText)
            String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            encryptedText
        }
    }

    /**
     * 将传入的金额字符串乘以100并返回整数形式的字符串
     *
     * @param amount 金额字符串，例如 "3.10"
     * @return 处理后的整数形式字符串，例如 "310"
     */
    fun multiplyBy100ToInt(amount: String?): String {
        if (amount.isNullOrBlank()) return "0"

        return try {
            // toBigInteger truncates toward zero: "3.105" gives 310.5 and then "310", and "-1.239"
            // gives "-123". Blank or non-numeric input gives "0".
            BigDecimal(amount.trim())
                .multiply(BigDecimal(100))
                .toBigInteger()
                .toString()
        } catch (e: NumberFormatException) {
            "0"
        }
    }
}
