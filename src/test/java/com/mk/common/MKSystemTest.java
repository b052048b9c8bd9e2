/*
 * One test walks MKSystem's static calls on a started activity. It checks each result against
 * Robolectric's shadows of the clipboard, location service, secure settings, started intents,
 * package info, manifest and files.
 */
package com.mk.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MKSystemTest {
    @Test
    public void systemCallsAnswerFromTheDevice() throws Exception {
        AppActivity activity = GameHost.start().get();

        // Wake-up data set here is read back unchanged.
        MKSystem.setWakeUpData("room=12");
        assertEquals("room=12", MKSystem.getWakeUpData());

        MKSystem.copyStrToClipboard("invite-code");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the first item of the primary clip.
        assertEquals("invite-code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.25);
        location.setLongitude(121.5);
        // Only GPS holds a fix, so it is the newest, and it is formatted latitude first.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        assertEquals("31.25,121.5", MKSystem.getLocation());

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The ANDROID_ID written to secure settings is what getDeviceID returns.
        assertEquals("a1b2c3", MKSystem.getDeviceID());

        MKSystem.shareToApp("com.example.chat", "join me");
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // shareToApp targets the given package with a plain SEND.
        assertEquals("com.example.chat", send.getPackage());
        assertEquals("join me", send.getStringExtra(Intent.EXTRA_TEXT));

        MKSystem.shareText("my score", "Share with");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // shareText wraps the SEND in a chooser. The title is EXTRA_TITLE, and the text sits on
        // the inner intent under EXTRA_INTENT.
        assertEquals("my score", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // 7 is the expected version code and "googleplay" the expected CHANNEL meta-data; a
        // missing key gives "".
        assertEquals(7, MKSystem.getVersionCode());
        assertEquals("googleplay", MKSystem.getMetaData("CHANNEL"));
        assertEquals("", MKSystem.getMetaData("NO_SUCH_KEY"));

        File file = new File(activity.getFilesDir(), "patch.bin");
        Files.write(file.toPath(), "hello".getBytes("UTF-8"));
        // The expected value is the 32-digit hex MD5 of the five bytes "hello".
        assertEquals("5d41402abc4b2a76b9719d911017c592", MKSystem.getFileMD5(file.getPath()));
        // A file that doesn't exist gives "".
        assertEquals("", MKSystem.getFileMD5(new File(activity.getFilesDir(), "missing").getPath()));
    }
}
