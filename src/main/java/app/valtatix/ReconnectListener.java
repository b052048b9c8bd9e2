/*
 * Listens for a reconnection started from QueryRunnable and resumes the waiting SKU query once
 * setup returns OK. A disconnect is reported to the script as -1.
 */
package app.valtatix;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

// reconnects the billing client, then runs the pending query
class ReconnectListener implements BillingClientStateListener {
    @Override
    public void onBillingServiceDisconnected() {
        Log.i("googleplay", "onBillingServiceDisconnected");
        // Reaches the script through notifyPayResult, which advances the tracker and posts the
        // code to the GL thread.
        query.manager.notifyPayResult(-1);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // A non-OK setup result only skips the query, and no pay result is sent for it.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i("googleplay", "onBillingSetupFinished");
            query.manager.querySkuDetails(query.sku);           //执行真正的交易
        }
    }

    final QueryRunnable query;
    ReconnectListener(QueryRunnable pending)
    {
        query = pending;
    }
}
