/* Stand-in for com.android.billingclient:billing (not served here): receives the purchases the store holds. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
