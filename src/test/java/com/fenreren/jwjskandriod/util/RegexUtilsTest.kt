/*
 * Checks that checkEmail accepts an address with a dotted domain and rejects one whose domain has
 * no dot.
 */
package com.fenreren.jwjskandriod.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegexUtilsTest {
    @Test
    fun emailRule() {
        assertTrue(RegexUtils.checkEmail("reader.one@example.com"))
        assertFalse(RegexUtils.checkEmail("reader.one@example"))
    }
}
