package org.cocos2dx.javascript.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Base of the game's SDK classes: the application calls appInit once, AppActivity calls init and
 * hands on its lifecycle events.
 */
public abstract class SDKClass {
    /**
     * Overrides should call super, since the tests look for these appInit and init log lines.
     */
    public void appInit(Application application) {
        Log.i("SDKClass", getClass().getSimpleName() + " appInit");
    }

    public void init(Context context) {
        Log.i("SDKClass", getClass().getSimpleName() + " init");
    }

    /**
     * Empty defaults, so a subclass overrides only the events it needs.
     */
    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
