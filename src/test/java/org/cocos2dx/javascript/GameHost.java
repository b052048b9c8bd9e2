/*
 * Test host that prepares billing before building AppActivity. It makes the billing BIND intent
 * resolve to the Play Store's package and service name, and makes binding that component yield an
 * InAppBillingBinder, so the billing library finds and connects to it. Tests then read outcomes
 * from ShadowLog.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.android.vending.billing.InAppBillingBinder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The host's part: binds the Play Store stand-in, starts AppActivity and reads the log. */
public final class GameHost {
    public static ActivityController<AppActivity> start() {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(info.serviceInfo.packageName);
        // Without a resolvable service, the billing library has nothing to bind to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), new InAppBillingBinder());
        // setup runs the activity through create, start and resume, which fires every SDK's init.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    public static boolean logged(String text) {
        // Substring match over every log message so far, whatever its tag.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    /** Runs the main looper, where the billing library posts its results, until the text is logged. */
    public static boolean waitForLog(String text) throws InterruptedException {
        // At most 300 rounds with a 10 ms sleep each, about 3 seconds plus idle time.
        for (int i = 0; i < 300 && !logged(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return logged(text);
    }
}
