/*
 * Static forwarding facade for attribution: one AppsFlyerManager, built when the class loads,
 * serves every static call and appInit. Each static method passes its arguments to the manager and
 * returns its result unchanged.
 */
package com.brivirix.appsflyer;

import android.app.Application;

import app.valtatix.AppsFlyerManager;

import org.cocos2dx.javascript.service.SDKClass;

public class AppsFlyerSDK extends SDKClass {
    /**
     * Shared by all instances and static callers; the manager's init runs only through appInit, so
     * static calls can reach it before setup.
     */
    private static AppsFlyerManager m_impl = new AppsFlyerManager();

    public static void setUserId(String userId) { m_impl.setUserId(userId); }

    /**
     * The event data arrives as a single JSON string and is passed on unparsed.
     */
    public static void logEvent(String eventName, String jsonMap) { m_impl.logEvent(eventName, jsonMap); }

    public static String getAppsFlyerID() { return m_impl.getAppsFlyerId(); }
    public static String getConversionData() { return m_impl.getConversionData(); }
    public static String getOpenAttribution() { return m_impl.getOpenAttribution(); }

    @Override
    public void appInit(Application application) {
        // The base setup runs before the manager's init, so the SDK class is initialised first.
        super.appInit(application);

        m_impl.init(application);
    }
}
