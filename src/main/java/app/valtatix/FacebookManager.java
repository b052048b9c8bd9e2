/*
 * Facebook sign-in and link sharing from the current activity. init creates the CallbackManager
 * and registers LoginCallback with the LoginManager, and login starts the sign-in screen. The
 * activity's results must be passed to onActivityResult so the CallbackManager can hand the
 * outcome to LoginCallback, so init has to run before onActivityResult.
 */
package app.valtatix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FacebookManager {
    private CallbackManager callbackManager;

    public void init(Context context)
    {
        Log.i("facebook", "init");
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback());
    }

    public void login()
    {
        // the result comes back through onActivityResult to LoginCallback
        LoginManager.getInstance().logInWithReadPermissions(Cocos2dxHelper.getActivity(), Collections.singletonList("public_profile"));
    }

    public void share(String strUrl)
    {
        // Uri.parse does not check the text, so a malformed link still reaches the dialog.
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(strUrl)).build();
        new ShareDialog(Cocos2dxHelper.getActivity()).show(content);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
