/*
 * Wraps the AppsFlyer singleton. init reads the AF_DEV_KEY manifest meta-data, registers a
 * ConversionListener and starts tracking. It must come first, because logEvent and getAppsFlyerId
 * use the Application it stores. The two getters turn whatever the listener last received into
 * JSON text.
 */
package app.valtatix;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppsFlyerManager {
    private Application application;
    private final ConversionListener listener = new ConversionListener();

    public void init(Application app)
    {
        application = app;
        String devKey = AppUtils.getMetaData(app, "AF_DEV_KEY");
        AppsFlyerLib.getInstance().init(devKey, listener, app).start(app);
    }

    public void setUserId(String userId)
    {
        AppsFlyerLib.getInstance().setCustomerUserId(userId);
    }

    // jsonMap: a JSON object whose values go with the event
    public void logEvent(String eventName, String jsonMap)
    {
        try {
            JSONObject json = new JSONObject(jsonMap);
            Map<String, Object> values = new HashMap<>();
            // Values keep their JSON types, so {"price":1.5,"item":"gem"} gives a Double 1.5 and
            // the String "gem".
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key));
            }
            AppsFlyerLib.getInstance().logEvent(application, eventName, values);
        } catch (JSONException e) {
            // Input that isn't a JSON object is logged, and the event is not sent.
            Log.w("AppsFlyer", "logEvent " + eventName + ": not a JSON object: " + jsonMap);
        }
    }

    public String getAppsFlyerId()
    {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(application);
    }

    public String getConversionData()
    {
        // Returns "" until AppsFlyer has delivered conversion data.
        return listener.conversionData == null ? "" : new JSONObject(listener.conversionData).toString();
    }

    public String getOpenAttribution()
    {
        return listener.openAttribution == null ? "" : new JSONObject(listener.openAttribution).toString();
    }
}
