/*
 * Handles the balance check before buying chapters and records on the activity whether the balance
 * suffices; any code other than 200 or 314 changes nothing.
 */
package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.readActivity.bean.SubscribeResponse
import com.fenreren.jwjskandriod.widget.PopCharge

import kotlin.jvm.internal.Ref

/**
 * Buys the chapters when the balance suffices (code 200); on code 314 offers a recharge.
 */
internal class SubscribeResult(
    private val readActivity: ReadActivity,
    private val list: ArrayList<String>,
    private val price: Ref.IntRef,
) : (SubscribeResponse) -> Unit {
    override fun invoke(it: SubscribeResponse) {
        if (it.code == 200) {
            readActivity.mSufficientBalance = true
            // A copy of list is handed over, so later changes to the captured list do not affect
            // the purchase.
            readActivity.buySubscribe(ArrayList(list))
        } else if (it.code == 314) {
            readActivity.mSufficientBalance = false
            PopCharge()
                .popup(readActivity, price.element.toString(), BalanceRefresh(readActivity))
        }
    }
}
