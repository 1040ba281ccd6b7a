/*
 * Shows a full-screen bottom popup for buying coins and runs the Google Play purchase flow behind
 * it. popup() must be called first: it stores the activity and callback, loads the product list
 * and preselects the first product. Tapping recharge asks the server for an order, then passes the
 * order id and product id to the billing manager and registers this object as its listener.
 * Purchased items are consumed, and onPaySuccess sends the purchase token with the saved order id
 * to the server. On success the balance is refreshed and the popup dismissed, and the dismiss
 * listener reports the success flag to the caller.
 */
package com.fenreren.jwjskandriod.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.adapter.RechargeCoinAdapter
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.utils.DensityUtils
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.google.pay.GPayHelper
import com.fenreren.jwjskandriod.google.pay.GPayListener
import com.fenreren.jwjskandriod.google.pay.GPayManager
import com.fenreren.jwjskandriod.model.fy.response.Payment
import com.fenreren.jwjskandriod.model.fy.response.RechargeResponse

class PopCharge: GPayListener {
    lateinit var popWindow: PopupWindow
    internal var selectProductId: String? = null
    private var selectOrderId: String? = null
    lateinit var tvBalanceYue: TextView
    lateinit var context: Activity
    /**
     * Set only after the server confirms a payment; the dismiss listener passes it to the caller,
     * so closing without paying reports false.
     */
    private var status = false //支付成功
    private val payHelper = GPayHelper()


    /**
     * Assigned in popup(); any billing callback arriving before popup() would hit an uninitialized
     * property.
     */
    private lateinit var callback: (status: Boolean) -> Unit

    fun popup(context: Activity, chapterPrice: String, callback: (status: Boolean) -> Unit) {
        this.context = context
        this.callback = callback

        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.pop_charge, null, false)
        val rcRecharge = inflate.findViewById<RecyclerView>(R.id.rcRecharge)
        val view = inflate.findViewById<View>(R.id.view)
        tvBalanceYue = inflate.findViewById(R.id.tv_balance_yue)
        val llGmxy = inflate.findViewById<LinearLayout>(R.id.ll_gmxy)
        val tvChapterRice = inflate.findViewById<TextView>(R.id.tv_chapter_rice)
        val tvRecharge = inflate.findViewById<TextView>(R.id.tv_recharge)
        // toInt() throws NumberFormatException for a price such as "1.5" or an empty string.
        val rice =
            String.format(context.getString(R.string.pay_require_charge), chapterPrice.toInt())
        tvChapterRice.text = rice
        // Both -1 values mean MATCH_PARENT, so the popup fills the screen; the last argument makes
        // it focusable.
        popWindow = PopupWindow(inflate, -1, -1, true)
        popWindow.animationStyle = R.anim.anim_pop
        popWindow.isClippingEnabled = false
        popWindow.isTouchable = true
        popWindow.setTouchInterceptor(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning false leaves every touch to the popup's normal handling.
                return false
            }
        })
        popWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                callback(status)
            }
        })
        // Closing here fires the dismiss listener, which reports the current status.
        view.setOnClickListener {
            popWindow.dismiss()
        }
        popWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0)

        tvBalanceYue.text =
            String.format(context.getString(R.string.charge_rest_tickets), LifeCache.balance)
        llGmxy.setOnClickListener {
            val intent = Intent()
            intent.setClass(context, WebActivity::class.java)
            intent.putExtra("WEB_URL", Url.charge_notice)
            intent.putExtra("WEB_NAME", context.getString(R.string.charge_notice))
            context.startActivity(intent)
        }

        // The prices arrive asynchronously; until then selectProductId stays null and the recharge
        // button does nothing. data!! throws if the response has no data, and data[0] throws on an
        // empty list.
        Bizz.getHwRechargePrice {
            val data = it.data
            rcRecharge.adapter = RechargeCoinAdapter(data!!)
            val layoutManager = rcRecharge.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            rcRecharge.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount, DensityUtils.dp2px(context, 12F).toInt()
                )
            )
            // Preselects the first product so recharge works without a tap; a tap on position n
            // replaces it with data[n].
            selectProductId = data[0].productId
            (rcRecharge.adapter as RechargeCoinAdapter).onClickListener = { position ->
                selectProductId = data[position].productId
            }
        }
        tvRecharge.setOnClickListener {
            if (selectProductId == null) {
                return@setOnClickListener
            }
            recharge()
        }
    }

    /**
     * The server creates the order first; its orderId, which may be null, goes on to billing.
     */
    private fun recharge() {
        Bizz.getHwRecharge(
            selectProductId!!
        ) { rechargeBean: RechargeResponse ->
            googlePay(rechargeBean.data?.orderId)
        }
    }

    private fun updateBalance() {
        Bizz.getBalance { response ->
            tvBalanceYue.text =
                String.format(context.getString(R.string.charge_rest_tickets), response.data.balance)
        }
    }

    /**
     * The order id is kept so sendPaySuccess can pair it with the purchase token later.
     */
    private fun googlePay(orderId: String?) {
        //google play支付
        selectOrderId = orderId
        //google play支付
        val instance = GPayManager.instance
        instance?.createClient(context, orderId, selectProductId!!)
        val instance1 = GPayManager.instance
        instance1?.setGPayListener(this)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, listPurchase: List<Purchase>) {
        // Only an OK result with at least one purchase is handled; each PURCHASED item is consumed
        // and items in other states are skipped.
        if (listPurchase.isNotEmpty() && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (listPurchase.isNotEmpty()) {
                for (purchase in listPurchase) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        onConsumeSus(purchase)
                    }
                }
            }
        }
    }


    override fun onQuerySkuDetails(cpOrder: String?, productId: String) {
        payHelper.querySkuDetailsAsync(context, cpOrder, productId)
    }

    /**
     * Consumption runs through the helper with this object as the listener for its result.
     */
    override fun onConsumeSus(purchase: Purchase) {
        purchase?.let { payHelper.consumePurchase(this, it) }
    }

    /**
     * Uses the same filter as onPurchasesUpdated; an empty list loops zero times.
     */
    override fun onPurchasesResponse(billingResult: BillingResult, purchasesResult: List<Purchase>) {
        if(billingResult.responseCode != BillingClient.BillingResponseCode.OK){
            return
        }

        for(purchase in purchasesResult){
            when(purchase.purchaseState){
                Purchase.PurchaseState.PURCHASED -> {
                    onConsumeSus(purchase)
                }
            }
        }

    }

    override fun onPaySuccess(purchase: Purchase) {
        sendPaySuccess(purchase)
    }

    /**
     * Accepts either a Purchase or a Payment, and any other type is ignored. The Purchase path
     * uses the stored selectOrderId together with the purchase token.
     */
    private fun sendPaySuccess(any: Any?) {
        FFLogUtil.i("GPay", "通知服務器，驗證支付 $any")
        if (any is Purchase) {
            val purchase = any
            FFLogUtil.i("GPay", "验证支付: $selectOrderId, ${purchase.purchaseToken}")
            Bizz.getGooglePaySuccess(orderId = selectOrderId, purchaseToken = purchase.purchaseToken) {
                status = true
                updateBalance()
                popWindow.dismiss()
            }
        } else if (any is Payment) {
            // Positional destructuring takes the 4th, 5th and 8th components of Payment as
            // orderStr, signature and orderId.
            val (_, _, _, orderStr, signature, _, _, orderId) = any
            Bizz.getHwPaySuccess(orderId, orderStr, signature, null) {
                status = true
                updateBalance()
                popWindow.dismiss()
            }
        }
    }



}
