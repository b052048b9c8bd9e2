/*
 * Forwards login, sharing, init and activity results to one FacebookManager held in a static
 * field, so every caller shares it. init runs the base setup before the manager's.
 */
package com.brivirix.facebook;

import android.content.Context;
import android.content.Intent;

import app.valtatix.FacebookManager;

import org.cocos2dx.javascript.service.SDKClass;

public class FacebookSDK extends SDKClass {
    private static FacebookManager m_impl = new FacebookManager();

    public static void login() {
        m_impl.login();
    }
    public static void share(String strUrl) { m_impl.share(strUrl); }

    @Override
    public void init(Context context) {
        super.init(context);

        m_impl.init(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the manager receives the result; the base method is not called.
        m_impl.onActivityResult(requestCode, resultCode, data);
    }
}
