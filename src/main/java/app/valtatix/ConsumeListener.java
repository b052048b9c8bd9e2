/*
 * Receives the result of consumeAsync for one purchase. Only an OK response reaches the script,
 * through ConsumeCallback on the GL thread. Other response codes are logged and produce no onPay
 * call.
 */
package app.valtatix;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import org.cocos2dx.lib.Cocos2dxHelper;

class ConsumeListener implements ConsumeResponseListener {
    /**
     * Kept so that ConsumeCallback can read the purchase's original JSON after the consume
     * completes.
     */
    final Purchase purchase;
    final BillingManager manager;

    ConsumeListener(BillingManager owner, Purchase toConsume)
    {
        manager = owner;
        purchase = toConsume;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.i("googleplay", "consume result = " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // transfer the purchase to GLThread
            Cocos2dxHelper.runOnGLThread(new ConsumeCallback(this));
        }
    }
}
