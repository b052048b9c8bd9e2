// Stand-in for the AppsFlyer SDK's conversion listener (an ad-attribution service, not reached
// here): nothing delivers data by itself.
package com.appsflyer;

import java.util.Map;

/**
 * The AppsFlyer SDK's interface also has failure callbacks, which this stub leaves out.
 */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onAppOpenAttribution(Map<String, String> attributionData);
}
