/*
 * Runs the purchase steps for one-time (INAPP) products through the BillingClient held by the
 * GPayManager singleton: looking up a product's details, opening the purchase screen for it,
 * consuming a finished purchase and listing owned purchases. querySkuDetailsAsync is the entry
 * point, and its callback calls launchBillingFlow for each returned entry whose id equals the
 * requested one. Results of consuming and of the purchase query go back through the GPayListener
 * passed in. Every step does nothing when GPayManager has no client, so createClient must have
 * built and connected one first.
 */
package com.fenreren.jwjskandriod.google.pay

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil

class GPayHelper {
    /**
     * Asks Play for the details of one product id, and the purchase starts from the callback, not
     * on return. context reaches launchBillingFlow, which casts it to Activity, so it must be an
     * Activity.
     */
    fun querySkuDetailsAsync(context: Context, cpOrder: String?, productId: String) {
        val productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder()
        params.setProductList(productList)
        // When the manager has no billingClient, the ?. chain skips the query, and nothing is
        // logged or reported.
        GPayManager.instance?.billingClient?.queryProductDetailsAsync(
            params.build()
        ) { billingResult, productDetailsList ->
            //忽略为空的情况
            FFLogUtil.i("GPay", "querySkuDetailsAsync ----------- ->>>>>   " + billingResult.responseCode)
            // A non-OK code or a null list ends the flow here without telling any listener.
            if (productDetailsList != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (skuDetails in productDetailsList) {
                    // Only entries whose productId equals the requested id open a purchase screen.
                    if (productId == skuDetails.productId) {
                        launchBillingFlow(context, cpOrder, skuDetails)
                    }
                }
            }

        }
    }

    /**
     * 调第三方支付
     */
    private fun launchBillingFlow(context: Context?,cpOrder: String?, productDetails: ProductDetails) {
        val gPayManager = GPayManager.instance
        val billingClient = gPayManager?.billingClient
        // Stays null when the manager or client is missing, so the log below then shows null
        // instead of a code.
        var responseCode: BillingResult? = null
        if (gPayManager != null && billingClient != null) {
            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )
                    )
                    .setObfuscatedAccountId(cpOrder!!)
                    .build()

            // Launch the billing flow
            responseCode = billingClient.launchBillingFlow(context as Activity, billingFlowParams)
        }
        FFLogUtil.i("GPay", "launchBillingFlow ----------- ->>>>>  " + responseCode?.responseCode)

    }

    /**
     * 消费型商品消费
     * 非消费型商品无需手动调用消费
     * 订阅型也无需手动调用消费
     */
    fun consumePurchase(gListener: GPayListener, purchase: Purchase?) {
        // A null purchase returns before any listener method is called.
        if (purchase == null) {
            return
        }
        FFLogUtil.i(
            "GPay",
            "consumePurchase: 消費商品：商品id：" + purchase.skus + "商品OrderId：" + purchase.orderId + "token:" + purchase.purchaseToken
        )
        // Consumption is keyed only by the purchase token.
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val consumeListener =
            ConsumeResponseListener { billingResult, purchaseToken ->
                FFLogUtil.i(
                    "GPay",
                    "消费商品支付：billingResult.responseCode: " + billingResult.responseCode
                )
                // Success is reported to the listener only after consumption returns OK. Any other
                // code goes to onPayFailed with the same purchase.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    FFLogUtil.i(
                        "GPay",
                        "支付成功-开始上报服务器信息: $purchase"
                    )
                    //消费成功，通知外层
                    gListener.onPaySuccess(purchase)
                } else {
                    //消费-失败处理
                    FFLogUtil.i(
                        "GPay",
                        "支付失敗！消費失敗將商品重新放入消費隊列 "
                    )
                    gListener.onPayFailed(purchase)
                }
            }
        val gPayManager = GPayManager.instance
        val billingClient = gPayManager?.billingClient
        // Without a client, consumeAsync is not called, and neither onPaySuccess nor onPayFailed
        // fires.
        if (gPayManager != null && billingClient != null) {
            billingClient.consumeAsync(consumeParams, consumeListener)
        }
    }

    fun queryPurchases(gListener: GPayListener){
        FFLogUtil.i("GPay", "queryPurchases ------ >>>>> ")
        // Lists the INAPP purchases the account owns. The result code and list go straight to
        // onPurchasesResponse, so checking errors and purchase state is left to the listener.
        GPayManager.instance?.billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purchaseList ->
            gListener.onPurchasesResponse(billingResult, purchaseList)
        }
    }


}
