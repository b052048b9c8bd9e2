/*
 * Starts the game through GameHost, then checks AppsFlyerSDK through what AppsFlyerLib logs and
 * stores. It covers the start line, event values with the user id, a uid made only once, and
 * delivered data returned as JSON.
 */
package com.brivirix.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import org.cocos2dx.javascript.GameHost;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerSDKTest {
    @Before
    public void start() {
        GameHost.start();
    }

    @Test
    public void eventValuesAndUserAreHandedOn() {
        // The start line is logged while the application starts, with the dev key read from the
        // manifest meta-data.
        assertTrue(GameHost.logged("start devKey=AF_DEV_KEY_PLACEHOLDER"));
        AppsFlyerSDK.setUserId("player-3");
        AppsFlyerSDK.logEvent("purchase", "{\"price\":1.5,\"item\":\"gem\"}");
        assertTrue(GameHost.logged("logEvent purchase"));
        // The map is logged through HashMap's toString, whose order isn't fixed, so each key=value
        // pair is looked for on its own.
        assertTrue(GameHost.logged("price=1.5"));
        assertTrue(GameHost.logged("item=gem"));
        assertTrue(GameHost.logged("user=player-3"));
        AppsFlyerSDK.logEvent("level", "not json");
        // The trailing space matches an event line "logEvent level {...}" but not a warning that
        // puts a colon after the name.
        assertFalse(GameHost.logged("logEvent level "));
    }

    @Test
    public void idIsMadeOnceAndKept() {
        String id = AppsFlyerSDK.getAppsFlyerID();
        assertFalse(id.isEmpty());
        // The uid is saved in SharedPreferences on the first call and read back on later calls.
        assertEquals(id, AppsFlyerSDK.getAppsFlyerID());
    }

    @Test
    public void deliveredDataComesBackAsJson() throws Exception {
        assertEquals("", AppsFlyerSDK.getConversionData());
        assertEquals("", AppsFlyerSDK.getOpenAttribution());
        // Reads the listener AppsFlyerLib got at init and calls it the way the service would
        // deliver data.
        AppsFlyerConversionListener listener = ReflectionHelpers.getField(AppsFlyerLib.getInstance(), "listener");
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Non-organic");
        data.put("campaign", "spring");
        listener.onConversionDataSuccess(data);
        Map<String, String> open = new HashMap<>();
        open.put("link", "https://example.com/open");
        listener.onAppOpenAttribution(open);
        JSONObject json = new JSONObject(AppsFlyerSDK.getConversionData());
        assertEquals("Non-organic", json.getString("af_status"));
        assertEquals("spring", json.getString("campaign"));
        assertEquals("https://example.com/open", new JSONObject(AppsFlyerSDK.getOpenAttribution()).getString("link"));
    }
}
