/*
 * Drives FacebookSDK against the activity GameHost starts and checks the intents the
 * ShadowActivity records. Results fed back with receiveResult pass through
 * AppActivity.onActivityResult, and the test then looks for the resulting onLogin script text in
 * the log.
 */
package com.brivirix.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookSDKTest {
    private AppActivity app;
    private ShadowActivity activity;

    @Before
    public void start() {
        app = GameHost.start().get();
        activity = shadowOf(app);
    }

    /**
     * Starts a sign-in and checks that its intent asks for public_profile. The returned record is
     * the one a result must answer.
     */
    private ShadowActivity.IntentForResult login() {
        FacebookSDK.login();
        ShadowActivity.IntentForResult signIn = activity.getNextStartedActivityForResult();
        assertEquals("com.facebook.LOGIN", signIn.intent.getAction());
        assertTrue(signIn.intent.getStringArrayListExtra("permissions").contains("public_profile"));
        return signIn;
    }

    @Test
    public void signInResultReachesTheScript() {
        ShadowActivity.IntentForResult signIn = login();
        // The test expects the access_token extra to reach the script as the quoted token, with
        // code 0.
        activity.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "tok-9"));
        assertTrue(GameHost.logged("FacebookSDK.getInstance().onLogin(0,'tok-9');"));
    }

    @Test
    public void cancelledAndFailedSignInAndOtherResults() {
        Intent other = new Intent("other.PICK");
        // A result for the unrelated request code 7 must not lead to any onLogin call.
        app.startActivityForResult(other, 7);
        activity.receiveResult(other, Activity.RESULT_CANCELED, null);
        assertFalse(GameHost.logged("onLogin"));
        activity.receiveResult(login().intent, Activity.RESULT_CANCELED, null);
        // A cancel reaches the script as -2, with no token argument.
        assertTrue(GameHost.logged("FacebookSDK.getInstance().onLogin(-2);"));
        activity.receiveResult(login().intent, Activity.RESULT_OK, new Intent().putExtra("error", "no network"));
        // RESULT_OK with an error extra is expected to arrive as -1.
        assertTrue(GameHost.logged("FacebookSDK.getInstance().onLogin(-1);"));
    }

    @Test
    public void shareStartsTheShareScreenWithTheLink() {
        FacebookSDK.share("https://example.com/game");
        Intent share = activity.getNextStartedActivity();
        // The share screen gets the link as the intent's data.
        assertEquals("com.facebook.SHARE", share.getAction());
        assertEquals("https://example.com/game", share.getDataString());
    }
}
