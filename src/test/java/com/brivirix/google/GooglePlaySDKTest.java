/*
 * Starts the game with the billing binder bound and waits for the setup log. It then checks
 * GooglePlaySDK's purchase flow through the transactions the binder logs and the onPay script text
 * in the log.
 */
package com.brivirix.google;

import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GooglePlaySDKTest {
    private static final String PAY = "GooglePlaySDK.getInstance().onPay(";

    private ActivityController<AppActivity> startConnected() throws Exception {
        ActivityController<AppActivity> controller = GameHost.start();
        // Setup finishes on the main looper, which waitForLog keeps running.
        assertTrue(GameHost.waitForLog("onBillingSetupFinished"));
        return controller;
    }

    @Test
    public void payOfAKnownProductIsCancelledByTheUnpaidStore() throws Exception {
        startConnected();
        GooglePlaySDK.pay("gem");
        assertTrue(GameHost.waitForLog("transaction 8 from com.brivirix.game: gem"));
        // The binder answers transaction 8 with USER_CANCELED. The test expects both onPay(-5) and
        // onPay(-2), in either order, since each wait only checks that the text is present.
        assertTrue(GameHost.waitForLog(PAY + "-5);"));
        assertTrue(GameHost.waitForLog(PAY + "-2);"));
    }

    @Test
    public void payOfAnEmptyProductIdIsNotFound() throws Exception {
        startConnected();
        GooglePlaySDK.pay("");
        // The binder returns no details for an empty id, and the test expects -4.
        assertTrue(GameHost.waitForLog(PAY + "-4);"));
    }

    @Test
    public void paidPurchaseIsConsumedAndHandedToTheScript() throws Exception {
        startConnected();
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"gem\",\"purchaseState\":0,\"purchaseToken\":\"tok-1\"}";
        Object manager = ReflectionHelpers.getStaticField(GooglePlaySDK.class, "m_impl");
        PurchasesUpdatedListener listener = ReflectionHelpers.getField(manager, "updateListener");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Feeds the stored listener an OK result with one purchase, as the billing library does
        // after a buy.
        listener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(json, "signature")));
        // Consuming sends the purchase token as transaction 12.
        assertTrue(GameHost.waitForLog("transaction 12 from com.brivirix.game: tok-1"));
        // The purchase JSON reaches the script URL-encoded, so its double quotes arrive as %22
        // inside the single-quoted argument.
        assertTrue(GameHost.waitForLog(PAY + "0,'" + URLEncoder.encode(json, "UTF-8") + "');"));
    }

    @Test
    public void resumeQueriesPurchasesAgain() throws Exception {
        startConnected().pause().resume();
        // Resuming asks the binder again for inapp purchases.
        assertTrue(GameHost.waitForLog("transaction 11 from com.brivirix.game: inapp"));
    }
}
