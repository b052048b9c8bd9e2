/*
 * The Cocos2dx activity passes creation, resume and activity results on to every SDKClass held by
 * GameApplication, in that list's order. Each time, the superclass handles the event first.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private Iterable<SDKClass> sdkClasses() {
        // The cast holds only while the manifest names GameApplication as the application class;
        // otherwise it throws ClassCastException.
        return ((GameApplication) getApplication()).sdkClasses;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (SDKClass sdk : sdkClasses()) {
            sdk.init(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (SDKClass sdk : sdkClasses()) {
            sdk.onResume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (SDKClass sdk : sdkClasses()) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }
}
