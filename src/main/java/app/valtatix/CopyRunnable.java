/*
 * Copies a string to the system clipboard as plain text with no label, through the activity
 * returned by Cocos2dxHelper.
 */
package app.valtatix;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.cocos2dx.lib.Cocos2dxHelper;

final class CopyRunnable implements Runnable
{
    @Override
    public void run() {
        // Needs the activity from Cocos2dxHelper, so it only works once that activity is set.
        ClipboardManager clipboard = (ClipboardManager) Cocos2dxHelper.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }

    CopyRunnable(String str)
    {
        text = str;
    }

    final String text;
}
