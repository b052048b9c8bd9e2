/*
 * Listens for the first connection started in init. It advances the manager's tracker when setup
 * finishes, whatever the result, and only logs success or a disconnect. A later pay call checks
 * isReady and reconnects if needed.
 */
package app.valtatix;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class SetupListener implements BillingClientStateListener {
    @Override
    public void onBillingServiceDisconnected() {
        Log.i("googleplay", "onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Runs before the response code is checked, so a failed setup advances the tracker too.
        manager.tracker.advanceState();
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i("googleplay", "onBillingSetupFinished");
        }
    }

    final BillingManager manager;

    SetupListener(BillingManager owner)
    {
        manager = owner;
    }
}
