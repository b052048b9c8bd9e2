/*
 * Turns each Facebook sign-in outcome into a LoginResultCallback posted to the GL thread. Only
 * success carries the access token's text.
 */
package app.valtatix;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import org.cocos2dx.lib.Cocos2dxHelper;

// login result: 0 success, -1 error, -2 user canceled
class LoginCallback implements FacebookCallback<LoginResult> {
    @Override
    public void onSuccess(LoginResult loginResult) {
        Cocos2dxHelper.runOnGLThread(new LoginResultCallback(0, loginResult.getAccessToken().getToken()));
    }

    @Override
    public void onCancel() {
        Cocos2dxHelper.runOnGLThread(new LoginResultCallback(-2, null));
    }

    @Override
    public void onError(FacebookException error) {
        // The error's message goes only to the log, and the script gets nothing but -1.
        Log.i("facebook", "login error " + error.getMessage());
        Cocos2dxHelper.runOnGLThread(new LoginResultCallback(-1, null));
    }
}
