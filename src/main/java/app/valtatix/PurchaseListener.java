/*
 * Receives purchase updates from the billing client after a billing flow. An OK response with a
 * list sends each purchase to handlePurchase. Any other outcome reports a single code to the
 * script.
 */
package app.valtatix;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

class PurchaseListener implements PurchasesUpdatedListener {
    final BillingManager manager;
    PurchaseListener(BillingManager owner)
    {
        manager = owner;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();

        // An OK response with a null list fails this test, so it falls through and is reported as
        // -3.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Each purchase is handled separately, so a list of two starts two consume requests.
            for (Purchase purchase : purchases) {
                manager.handlePurchase(purchase);
            }
        } else {
            // A cancel by the user maps to -2. Every other error code, and OK without purchases,
            // maps to -3.
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
                manager.notifyPayResult(-2);
            else
                manager.notifyPayResult(-3);
        }
    }
}
