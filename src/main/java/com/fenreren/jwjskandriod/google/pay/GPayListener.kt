/*
 * Callbacks through which GPayManager and GPayHelper report billing events. onPaySuccess and
 * onPayFailed have empty default bodies, so implementers must supply the other four methods.
 */
package com.fenreren.jwjskandriod.google.pay

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

interface GPayListener {

    //计费服务连接成功后触发这里
    fun onQuerySkuDetails(cpOrder: String?,productId:String)

    //支付成功回調
    fun onPaySuccess(purchase:Purchase) {

    }

    //消费失败回调
    fun onPayFailed(purchase: Purchase) {

    }

    fun onPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)

    //支付成功后触发这里
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>)

    //消费成功后回调喔
    fun onConsumeSus(purchase: Purchase)

}
