/*
 * Static bridge that hands device, location, sharing, clipboard, metadata and file-hash requests
 * straight to AppUtils and returns its results unchanged, and also keeps one wake-up string in
 * memory.
 */
package com.mk.common;

import app.valtatix.AppUtils;

public class MKSystem {
    /**
     * Starts empty and holds only the latest value set; it is process-wide static state and this
     * class does not persist it.
     */
    private static String m_wakeUpData = "";

    public static void setWakeUpData(String data) {
        // Overwrites any earlier value; a null argument is stored as is, so getWakeUpData can then
        // return null.
        m_wakeUpData = data;
    }

    public static String getWakeUpData() {
        return m_wakeUpData;
    }

    /**
     * AppUtils.showMessage puts the string on the clipboard on the UI thread.
     */
    public static void copyStrToClipboard(final String str) {
        AppUtils.showMessage(str);
    }

    public static String getLocation() {
        return AppUtils.getLastLocation();
    }

    public static String getDeviceID() {
        return AppUtils.getDeviceId();
    }

    public static void shareToApp(String pkg, String msg) {
        AppUtils.shareToPackage(pkg, msg);
    }

    public static long getVersionCode() { return AppUtils.getVersionCode(); }

    public static void shareText(String msg, String title) {
        AppUtils.shareText(msg, title);
    }

    public static String getMetaData(String key) {
        return AppUtils.getMetaData(key);
    }

    public static String getFileMD5(String path){
        return AppUtils.getFileMd5(path);
    }
}
