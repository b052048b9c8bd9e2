package app.valtatix;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Runs the Play Billing flow and reports every outcome to script code through GooglePlaySDK onPay
 * on the GL thread.
 */
public class BillingManager {
    private PurchasesUpdatedListener updateListener;
    BillingClient billingClient;

    StateTracker tracker = new StateTracker();

    void notifyPayResult(int code)
    {
        // Called at the start of every entry point below.
        tracker.advanceState();
        // The JS bridge is evaluated on the GL thread, so the result is posted there rather than
        // run on the caller's thread.
        Cocos2dxHelper.runOnGLThread(new PayResultCallback(this, code));
    }

    void handlePurchase(Purchase purchase)
    {
        tracker.advanceState();
        Log.i("googleplay", "handlePurchase PURCHASED = 1");
        // Only PURCHASED items are consumed. Any other state is ignored here, and no onPay result
        // is sent for it.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
        {
            // first consume the order
            ConsumeParams.Builder builder = ConsumeParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            ConsumeParams params = builder.build();
            // the callback only transfers the result to GLThread
            ConsumeResponseListener consumeResponseListener = new ConsumeListener(this, purchase);
            billingClient.consumeAsync(params, consumeResponseListener);       // this call will cause onConsumeResponse to be called
        }
    }

    final void querySkuDetails(String sku)
    {
        tracker.advanceState();
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();      //not purchase, just query productDetails
        // Always queries exactly one SKU, of type "inapp".
        builder.setSkusList(skuList).setType("inapp");
        try {
            billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsListener(this));
        } catch (IllegalArgumentException e) {      // the library refuses an empty sku: not found
            // Reports the same code as a SKU the store does not find.
            notifyPayResult(-4);
        }
    }

    public void queryPurchases()
    {
        billingClient.queryPurchases("inapp");
    }

    public void init(Context cocos2dxActivity)
    {
        tracker.advanceState();
        Log.i("googleplay", "init");

        updateListener = new PurchaseListener(this);
        BillingClient.Builder builder = BillingClient.newBuilder(cocos2dxActivity);
        // The library requires enablePendingPurchases before build. The listener set here receives
        // every purchase update, including those from later pay calls.
        builder.setListener(updateListener).enablePendingPurchases();
        billingClient = builder.build();

        // billingSetupFinished
        billingClient.startConnection(new SetupListener(this));     // this call will cause onBillingSetupFinished to be called
    }

    public void pay(String productId)
    {
        // transfer from GLThread to UI
        Log.i("googleplay", "pay productId = " + productId);
        // Returns at once. The result arrives later through onPay.
        Cocos2dxHelper.getActivity().runOnUiThread(new QueryRunnable(this, productId));
        // -4 not found
        // -5 launch failed
        // wait for result from onPurchasesUpdated
        // 0 success
        // -1 service disconnected
        // -2 user canceled
    }
}
