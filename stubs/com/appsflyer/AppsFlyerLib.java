// Stand-in for the AppsFlyer SDK (an ad-attribution service whose servers no run here may reach):
// it keeps the dev key, listener and user id, logs what start and logEvent get, and makes an id
// once and keeps it in SharedPreferences.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String devKey;
    private AppsFlyerConversionListener listener;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionListener, Context context) {
        devKey = key;
        listener = conversionListener;
        return this;
    }

    public void start(Context context) {
        Log.i("AppsFlyer", "start devKey=" + devKey + " uid=" + getAppsFlyerUID(context));
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // This stub only logs the event, where the AppsFlyer SDK sends it to its servers.
        Log.i("AppsFlyer", "logEvent " + eventName + " " + eventValues + " user=" + customerUserId);
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
