/*
 * Handles the SKU query that pay starts. When the product is found it launches the billing flow
 * for it, and the purchase result then arrives in PurchaseListener. A failed launch reports -5,
 * and a missing or failed query reports -4.
 */
package app.valtatix;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;

//查询结果
class SkuDetailsListener implements SkuDetailsResponseListener {
    @Override
    public  void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        Log.i("googleplay", "pay billingResult " + billingResult.getResponseCode());
        // Logs 0 for a null list, so the size call never hits null.
        Log.i("googleplay", "pay skuDetailsList " + (skuDetailsList == null ? 0 : skuDetailsList.size()));
        // The query must return OK and at least one detail. An OK response with an empty list is
        // still treated as product not found.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.size() > 0) {
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            // The query asked for a single SKU, so the first entry is the product to buy.
            builder.setSkuDetails(skuDetailsList.get(0));
            BillingFlowParams flowParams = builder.build();
            BillingResult launchResult = manager.billingClient.launchBillingFlow(Cocos2dxHelper.getActivity(), flowParams);          // this call will cause onPurchasesUpdated to be called
            // An OK launch sends nothing here. The script hears back later through
            // onPurchasesUpdated.
            if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                manager.notifyPayResult(-5);
            }
        } else {
            Log.i("googleplay", "pay error, not find product");
            // -4 is the same code querySkuDetails reports when the library refuses the SKU.
            manager.notifyPayResult(-4);
        }
    }

    final BillingManager manager;

    SkuDetailsListener(BillingManager owner)
    {
        manager = owner;
    }
}
