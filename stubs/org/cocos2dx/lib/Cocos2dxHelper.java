// Stand-in for the Cocos2d-x engine's Cocos2dxHelper: keeps the activity; with no GL thread here,
// runOnGLThread runs the task at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    /**
     * This runs on the caller's thread; the engine queues the task for its GL thread instead.
     */
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
