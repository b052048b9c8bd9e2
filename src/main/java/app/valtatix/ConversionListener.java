/*
 * Holds the latest maps AppsFlyer hands over, and each callback replaces the previous map.
 * AppsFlyerManager reads both fields, which stay null until their first delivery.
 */
package app.valtatix;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

// keeps what AppsFlyer last delivered
class ConversionListener implements AppsFlyerConversionListener {
    Map<String, Object> conversionData;
    Map<String, String> openAttribution;

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        conversionData = data;
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
        openAttribution = data;
    }
}
