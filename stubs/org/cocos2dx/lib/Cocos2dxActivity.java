// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: no GL view or engine, it only hands the
// activity to Cocos2dxHelper as the engine does.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
    }
}
