/*
 * Routes purchases and lifecycle events to one shared BillingManager: init sets it up after the
 * base setup, and each onResume asks it to query purchases again.
 */
package com.brivirix.google;

import android.content.Context;

import app.valtatix.BillingManager;

import org.cocos2dx.javascript.service.SDKClass;

public class GooglePlaySDK extends SDKClass {
    private static BillingManager m_impl = new BillingManager();

    /**
     * Package-private, so only classes in com.brivirix.google can start a purchase.
     */
    static void pay(String skuID) {
        m_impl.pay(skuID);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        m_impl.init(context);
    }

    @Override
    public void onResume() {
        // The base onResume is not called here.
        m_impl.queryPurchases();
    }

}
