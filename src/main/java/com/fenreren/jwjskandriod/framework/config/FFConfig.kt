package com.fenreren.jwjskandriod.framework.config

object FFConfig {
    /** Debug build switch: debug server choice, language selector, login prefill, sandbox payments. */
    const val DEBUG = false
}
