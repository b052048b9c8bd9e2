// Stand-in for the Facebook SDK's ShareDialog (a sign-in service, not rebuilt here): show starts
// the share screen (action com.facebook.SHARE) with the link as its data.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareLinkContent content) {
        activity.startActivity(new Intent("com.facebook.SHARE", content.getContentUrl()));
    }
}
