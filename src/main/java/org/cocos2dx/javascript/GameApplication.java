/*
 * Builds the three SDK objects once, calls appInit on each at process start, and keeps the list
 * that AppActivity reuses.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.brivirix.appsflyer.AppsFlyerSDK;
import com.brivirix.facebook.FacebookSDK;
import com.brivirix.google.GooglePlaySDK;

import org.cocos2dx.javascript.service.SDKClass;

import java.util.Arrays;
import java.util.List;

public class GameApplication extends Application {
    /**
     * This order (Google Play, Facebook, AppsFlyer) is the order of every SDK callback.
     */
    final List<SDKClass> sdkClasses = Arrays.asList(new GooglePlaySDK(), new FacebookSDK(), new AppsFlyerSDK());

    @Override
    public void onCreate() {
        super.onCreate();
        for (SDKClass sdk : sdkClasses) {
            sdk.appInit(this);
        }
    }
}
