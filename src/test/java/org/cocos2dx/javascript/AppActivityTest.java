/*
 * Checks startup: Cocos2dxHelper reports the started activity, each of the three SDKs logged its
 * appInit and init lines, and billing reached the binder.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startInitsEverySdkAndConnectsBilling() throws Exception {
        AppActivity activity = GameHost.start().get();
        assertSame(activity, Cocos2dxHelper.getActivity());
        for (String sdk : new String[] {"GooglePlaySDK", "FacebookSDK", "AppsFlyerSDK"}) {
            assertTrue(sdk, GameHost.logged(sdk + " appInit"));
            assertTrue(sdk, GameHost.logged(sdk + " init"));
        }
        // Transaction 1 is the binder's support query, which it answers with OK.
        assertTrue(GameHost.waitForLog("transaction 1 from com.brivirix.game: inapp"));
    }
}
