/*
 * Static helpers that work through the Cocos2dx helper's current activity: URL encoding, clipboard
 * copy, last known location, ANDROID_ID, text sharing, version code, manifest meta-data and file
 * MD5. Most of them turn a failure into a fallback result ("", 0 or the input) plus a log warning
 * instead of an exception.
 */
package app.valtatix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;

public class AppUtils {
    public static String urlEncode(String str)
    {
        try {
            // Form encoding, so "a b&c" becomes "a+b%26c". Java always supports UTF-8, so the
            // catch is not expected to run.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    // copies the text to the clipboard on the UI thread
    public static void showMessage(String str)
    {
        Cocos2dxHelper.getActivity().runOnUiThread(new CopyRunnable(str));
    }

    // the newest last known location of the enabled providers, as "latitude,longitude"
    public static String getLastLocation()
    {
        LocationManager manager = (LocationManager) Cocos2dxHelper.getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // Only enabled providers are asked. The fix with the largest getTime wins, so a
            // network fix at 2000 beats a GPS fix at 1000.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the lookups throw. The newest fix found before the throw
            // is still returned, or "" if there was none.
            Log.w("AppUtils", "no location permission", e);
        }
        // Latitude comes first, so 31.25 and 121.5 give "31.25,121.5".
        return location == null ? "" : location.getLatitude() + "," + location.getLongitude();
    }

    public static String getDeviceId()
    {
        return Settings.Secure.getString(Cocos2dxHelper.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void shareToPackage(String pkg, String msg)
    {
        // setPackage limits the send to that one app. If that app can't take it, the
        // ActivityNotFoundException is only logged.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, msg).setPackage(pkg);
        try {
            Cocos2dxHelper.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("AppUtils", "no app to share to: " + pkg, e);
        }
    }

    public static long getVersionCode()
    {
        Activity activity = Cocos2dxHelper.getActivity();
        try {
            // Returns 0 when this app's own package can't be found.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void shareText(String msg, String title)
    {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, msg);
        Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(intent, title));
    }

    public static String getMetaData(String key)
    {
        return getMetaData(Cocos2dxHelper.getActivity(), key);
    }

    // the manifest's meta-data value under that key, "" when there is none
    static String getMetaData(Context context, String key)
    {
        try {
            // metaData is null when the manifest has no meta-data. Values go through toString, so
            // an integer entry 7 yields "7".
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // hex MD5 of the file, "" when it can't be read
    public static String getFileMd5(String path)
    {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits, 32 characters in all, and a byte of
                // -1 prints as "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Log.w("AppUtils", "md5 failed: " + path, e);
            return "";
        }
    }
}
