/*
 * Runs the coin top-up screen. It loads the purchasable prices into a grid and tracks the chosen
 * price. A tap on the recharge button gets an order id from the server and then starts a Google
 * Play billing flow through GPayManager, with this activity as its listener. Each purchased item
 * is saved under the "ORDER_ID" preference and then consumed through payHelper. On pay success the
 * saved entry is removed, the server is told, and the balance is refetched.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.RechargeCoinAdapter
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.utils.DensityUtils
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.google.pay.GPayHelper
import com.fenreren.jwjskandriod.google.pay.GPayListener
import com.fenreren.jwjskandriod.google.pay.GPayManager
import com.fenreren.jwjskandriod.model.fy.response.HwRechargePrice
import com.fenreren.jwjskandriod.model.fy.response.Payment
import com.fenreren.jwjskandriod.widget.GridSpacingItemDecoration

/**
 * @ClassName: RechargeCoinActivity
 * @Description: 充值
 */
class RechargeCoinActivity : BaseActivity(), GPayListener {
    // 支付类
    private var payHelper: GPayHelper? = GPayHelper()

    private lateinit var tv_yhxy: TextView
    private lateinit var tvBalanceYue: TextView
    private lateinit var rcRecharge: RecyclerView
    private lateinit var tvRecharge: TextView
    /**
     * Starts null and is set only when the price list loads (first item by default, then whichever
     * grid cell is tapped), so the recharge button assumes prices have already arrived.
     */
    var selectPrice: HwRechargePrice? = null
    override fun getContentViewId(): Int {
        return R.layout.activity_rechargecoin
    }


    override fun findView() {

        setTitle(getString(R.string.top_up))

        tv_yhxy = findViewById(R.id.tv_yhxy)
        tvBalanceYue = findViewById(R.id.tv_balance_yue)
        rcRecharge = findViewById(R.id.rcRecharge)
        tvRecharge = findViewById(R.id.tv_recharge)
    }

    override fun setListener() {
        tv_yhxy.setOnClickListener {
            val intent = Intent().apply {
                setClass(this@RechargeCoinActivity, WebActivity::class.java)
                putExtra("WEB_URL", Url.charge_notice)
                putExtra("WEB_NAME", getString(R.string.agreement_user_service))
            }
            startActivity(intent)
        }

        tvRecharge.setOnClickListener {
            showProgress(getString(R.string.charge_charging))
            // Asks the server for an order tied to the chosen product id; the returned orderId is
            // what the later payment confirmation reports back through selectOrderId.
            Bizz.getHwRecharge(selectPrice!!.productId!!, callback = { result ->
                dismissProgress()
                googlePay(result.data!!.orderId)
            })

        }

    }

    private fun updateBalance() {
        // Only the refresh is triggered here; the text is rebuilt from LifeCache.balance inside
        // the callback, on the assumption that getBalance has updated that cache by then.
        Bizz.getBalance(callback = {
            tvBalanceYue.text =
                String.format(getString(R.string.recharge_tickets), LifeCache.balance)
        })
    }

    override fun afterCreate() {
        // Shows the cached balance at once, before any network reply, so the label is filled while
        // prices load.
        tvBalanceYue.text = String.format(getString(R.string.recharge_tickets), LifeCache.balance)
        // The grid's layout manager must already be a GridLayoutManager from the layout file,
        // because its span count sizes the spacing decoration; the list must hold at least one
        // price for the default selection.
        Bizz.getHwRechargePrice(
            callback = { result ->
                val list = result.data
                rcRecharge.adapter = RechargeCoinAdapter(list!!)
                val layoutManager = rcRecharge.layoutManager as GridLayoutManager
                val spanCount: Int = layoutManager.spanCount
                val spacing = DensityUtils.dp2px(this, 12f).toInt()
                val itemDecoration = GridSpacingItemDecoration(spanCount, spacing)
                rcRecharge.addItemDecoration(itemDecoration)
                selectPrice = list[0]
                (rcRecharge.adapter as RechargeCoinAdapter).onClickListener = {
                    selectPrice = list[it]
                }
            })
    }

    /**
     * Holds the server order id for the purchase in progress; sendPaySuccess reads it when
     * confirming a Purchase, so a second recharge overwrites the id of the first.
     */
    private var selectOrderId: String? = null
    fun googlePay(orderId: String?) {
        selectOrderId = orderId
        // With no GPayManager instance, no billing client is created, and the listener call below
        // becomes a no-op.
        if (GPayManager.instance != null) {
            GPayManager.instance!!.createClient(
                this,
                orderId,
                selectPrice!!.productId!!
            )
        }

        GPayManager.instance?.setGPayListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the helper makes the null checks in onQuerySkuDetails and onConsumeSus skip any
        // billing callbacks that arrive after the screen closes.
        payHelper = null
        if (GPayManager.instance != null) {
            GPayManager.instance!!.endConnect()
        }


    }

    override fun onPurchasesUpdated(billingResult: BillingResult, listPurchase: List<Purchase>) {
        FFLogUtil.i("GPay", "onPurchasesUpdated ----------- ->>>>>   " + billingResult.responseCode)
        // A successful update consumes the listed purchases; any other response code is mapped to
        // a user message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            consumePurchase(listPurchase)
        } else {
            showErrorMsg(billingResult)
        }
    }

    /**
     * 消耗订单
     */
    private fun consumePurchase(purchases: List<Purchase?>?) {
        for (purchase in purchases!!) {
            FFLogUtil.i("GPag", "consumePurchase purchaseState ------>>> " + purchase!!.purchaseState)
            // Only items in the PURCHASED state are stored and consumed; items in any other state
            // are logged and skipped.
            if (Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                // 储存订单
                PreUtils.setString(
                    "ORDER_ID", com.alibaba.fastjson.JSON.toJSONString(
                        purchase
                    )
                )
                FFLogUtil.i("GPag", "consumePurchase ------>>> " + purchase.purchaseToken)
                onConsumeSus(purchase)
            }
        }
    }

    private fun showErrorMsg(billingResult: BillingResult?) {
        // Each known billing response code maps to its own toast, and unlisted codes show nothing.
        // Code 7 shows no toast; it logs and re-queries existing purchases, and that result comes
        // back through onPurchasesResponse.
        when (billingResult!!.responseCode) {
            1 -> showToast(getString(R.string.google_pay_user_cancel))
            2 -> showToast(getString(R.string.google_pay_unavailable_service))
            3 -> showToast(getString(R.string.google_pay_billing_unavailable))
            4 -> showToast(getString(R.string.google_pay_item_unavailable))
            5 -> showToast(getString(R.string.google_pay_developer_error))
            6 -> showToast(getString(R.string.google_pay_error))
            7 -> {
                FFLogUtil.i("GPay", getString(R.string.google_pay_item_already_owned))
                payHelper!!.queryPurchases(this)
            }
            8 -> showToast(getString(R.string.google_pay_item_not_owned))
            -1 -> showToast(getString(R.string.google_pay_service_disconnect))
            -2 -> showToast(getString(R.string.google_pay_unsupport))
            -3 -> showToast(getString(R.string.google_pay_request_timeout))
        }
    }

    /**
     * Forwards the billing layer's request for product details to the helper, passing the server
     * order id through with it.
     */
    override fun onQuerySkuDetails(cpOrder: String?, productId: String) {
        if (payHelper != null) {
            payHelper!!.querySkuDetailsAsync(this, cpOrder, productId)
        }
    }

    override fun onConsumeSus(purchase: Purchase) {
        if (purchase != null && payHelper != null) {
            payHelper!!.consumePurchase(this, purchase)
        }
    }

    override fun onPurchasesResponse(
        billingResult: BillingResult,
        purchasesResult: List<Purchase>
    ) {
        // A zero response code consumes the returned purchases the same way a purchase update
        // does; any other code goes to showErrorMsg.
        if (billingResult.responseCode == 0) {
            consumePurchase(purchasesResult)
        } else {
            showErrorMsg(billingResult)
        }
    }

    override fun onPaySuccess(purchase: Purchase) { // 購買成功後 連線伺服器做驗證
        // 清除訂單資料
        PreUtils.romoveKey("ORDER_ID")
        // The stored order is cleared first, so the server notification runs after the local
        // record has already been removed.
        sendPaySuccess(purchase)
    }

    /**
     * 通知服务器支付成功
     */
    private fun sendPaySuccess(purchase: Any?) {
        FFLogUtil.i("GPay", "通知服務器，支付成功 $purchase")
        // A Play Purchase is confirmed with the remembered server order id plus its purchase
        // token; a Payment is confirmed through a different endpoint instead.
        if (purchase is Purchase) {
            FFLogUtil.i("GPay", "验证支付: $selectOrderId, ${purchase.purchaseToken}")
            Bizz.getGooglePaySuccess(orderId = selectOrderId, purchaseToken = purchase.purchaseToken, callback = {
                updateBalance()
                FFLogUtil.i("GPay", "支付成功，开始查询账户余额....")
                showToast(getString(R.string.google_pay_success))
            })
        } else if (purchase is Payment) {
            // Positional destructuring takes the fourth, fifth and eighth components of Payment,
            // so reordering Payment's properties would silently change which values are sent.
            val (_, _, _, orderId, orderWas, _, _, payId) = purchase
            Bizz.getHwPaySuccess(payId, orderId, orderWas, null, callback = {
                updateBalance()
                showToast(getString(R.string.google_pay_success))
            })
        }
    }
}
