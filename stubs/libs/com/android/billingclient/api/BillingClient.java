/* Stand-in for com.android.billingclient:billing (Google Play Billing, not served here; billing is a host service).
 * It connects, lists the products it is asked for and answers every purchase as unpaid (USER_CANCELED, no Purchase).
 * Only a test's own call to queueTestPurchase makes the next launchBillingFlow deliver a purchase.
 * Every callback is posted to the main thread, so it arrives after the call returns. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    /** Purchases bought and not yet consumed; the store keeps them across clients. */
    private static final List<Purchase> owned = new ArrayList<>();
    /** Order id and token of the purchase the next launchBillingFlow delivers; set only by a test. */
    private static String queuedOrderId;
    private static String queuedToken;

    /** For tests only: the next launchBillingFlow delivers a PURCHASED purchase with these ids instead of USER_CANCELED. */
    public static synchronized void queueTestPurchase(String orderId, String purchaseToken) {
        queuedOrderId = orderId;
        queuedToken = purchaseToken;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here.
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Builds even with no listener set and without enablePendingPurchases, both of which
            // the library's build rejects with IllegalArgumentException; a missing listener fails
            // only later, when launchBillingFlow's posted callback runs.
            return new Client(listener);
        }
    }

    private static final class Client extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesListener;
        private boolean ready;

        Client(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Always reports OK and never calls onBillingServiceDisconnected, unlike the library,
            // whose connection can fail or drop.
            main.post(() -> {
                ready = true;
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            });
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                // Lists every requested id, known or not, with no price or title, where the
                // library returns only products the store has.
                details.add(new ProductDetails(product.productId));
            }
            main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            Purchase bought = null;
            synchronized (BillingClient.class) {
                if (queuedToken != null) {
                    bought = new Purchase(params.productDetailsParamsList.get(0).productDetails.getProductId(),
                            queuedOrderId, queuedToken, Purchase.PurchaseState.PURCHASED);
                    owned.add(bought);
                    queuedOrderId = null;
                    queuedToken = null;
                }
            }
            final Purchase purchase = bought;
            main.post(() -> {
                if (purchase == null) {
                    purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
                } else {
                    purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
                }
            });
            return new BillingResult(BillingResponseCode.OK);
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            boolean found = false;
            synchronized (BillingClient.class) {
                for (int i = 0; i < owned.size(); i++) {
                    if (owned.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                        owned.remove(i);
                        found = true;
                        break;
                    }
                }
            }
            int code = found ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
            main.post(() -> listener.onConsumeResponse(new BillingResult(code), params.purchaseToken));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // Returns every owned purchase whatever product type the params ask for, while the
            // library answers per type.
            List<Purchase> held;
            synchronized (BillingClient.class) {
                held = new ArrayList<>(owned);
            }
            main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), held));
        }
    }
}
