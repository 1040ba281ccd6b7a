package com.fenreren.jwjskandriod.readActivity

/** Refreshes the balance after the charge popup reports back. */
internal class BalanceRefresh(private val readActivity: ReadActivity) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        readActivity.updateBalance()
    }
}
