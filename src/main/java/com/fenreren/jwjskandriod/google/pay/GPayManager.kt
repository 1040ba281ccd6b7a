/*
 * Owns the BillingClient that GPayHelper uses, reached through the lazily created instance.
 * createClient builds a new client wired to purchasesUpdatedListener and starts connecting. Once
 * setup reports OK, the stored GPayListener's onQuerySkuDetails receives the order and product ids
 * so the purchase can begin. setGPayListener must be called before createClient, or these events
 * reach no listener.
 */
package com.fenreren.jwjskandriod.google.pay

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.util.ToastUtils

class GPayManager private constructor() {
	private var billingListener: GPayListener? = null
	/**
	 * Only createClient assigns this, and each call replaces the client with a new one.
	 */
	var billingClient: BillingClient? = null
		private set

	fun setGPayListener(listener: GPayListener) {
		billingListener = listener
	}

	private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
		//支付成功/超时/取消支付回调，判断有票据提供给外层，未知的回调流程
		if (purchases != null && purchases.size > 0) {
			billingListener?.onPurchasesUpdated(billingResult, purchases)
		}
	}


	fun createClient(context: Context, orderId: String?, productId: String) {
		billingClient = BillingClient
			.newBuilder(context)
			.setListener(purchasesUpdatedListener)
			.enablePendingPurchases()
			.build()

		startConnect(context, orderId, productId)

	}


	private fun startConnect(context: Context,orderId: String?,productId: String) {
		// Without Play services, the user sees a toast and no connection is attempted or reported.
		if (!isGooglePlayServicesAvailable(context)) {
			ToastUtils.showToastCenter(context,"請確認是否安裝Google Play Services")
			return
		}
		billingClient?.let {
			// An already ready client is left alone, so onQuerySkuDetails is not called for this
			// order.
			if (!it.isReady){
				billingClient?.startConnection(object : BillingClientStateListener {

					override fun onBillingSetupFinished(billingResult: BillingResult) {
						val code = billingResult.responseCode
						FFLogUtil.i("GPay", "onBillingSetupFinished----------- ->>>>>   $code")
						// Only OK starts the purchase through the listener. Other codes, and a
						// later disconnect, go to the retry with the same ids.
						if (code == BillingClient.BillingResponseCode.OK) {
							billingListener?.onQuerySkuDetails(orderId,productId);
						}else{
							retryBillingServiceConnection(orderId,productId);
						}
					}

					override fun onBillingServiceDisconnected() {
						retryBillingServiceConnection(orderId,productId);
					}

				})
			}
		}

	}

	/**
	 * Makes up to three startConnection calls, and any exceptions from them are dropped.
	 * isServiceConnected is set only inside the setup callback, where an OK result also calls
	 * onQuerySkuDetails with the same ids.
	 */
	private fun retryBillingServiceConnection(orderId: String?,productId: String) {
		var isServiceConnected = false;
		var tries = 1;
		do{
			try {
				billingClient?.startConnection(object : BillingClientStateListener {
					override fun onBillingSetupFinished(billingResult:BillingResult) {
						if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
							isServiceConnected = true
							billingListener?.onQuerySkuDetails(orderId,productId);
						}
					}

					override fun onBillingServiceDisconnected() {
					}
				})
			} catch (e: Exception) {
			}
		}while (++tries <= 3 && !isServiceConnected)
		if(tries>=3) FFApplication.showToast("billing service failed!")
	}

	/**
	 * Closes the connection, but billingClient keeps pointing at the client.
	 */
	fun endConnect() {
		billingClient?.endConnection()
	}

	/**
	 * Any status other than ConnectionResult.SUCCESS counts as unavailable.
	 */
	private fun isGooglePlayServicesAvailable(context: Context): Boolean {
		val googleApiAvailability = GoogleApiAvailability.getInstance()
		val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
		return status == ConnectionResult.SUCCESS
	}

	companion object {
		/**
		 * The getter creates the manager on the first read and returns that field afterwards. A
		 * read therefore gives a non-null value, even though the type is nullable.
		 */
		var instance: GPayManager? = null
			get() {
				if (field == null) { field = GPayManager() }
				return field
			}
	}

}
