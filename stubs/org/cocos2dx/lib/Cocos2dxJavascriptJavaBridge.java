// Stand-in for the Cocos2d-x engine's script bridge (the engine is not rebuilt): with no script
// engine here, a script handed to the game is written to the Android log under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * Fixed 0 here; the engine evaluates it.
     */
    public static int evalString(String value) {
        Log.d(TAG, value);
        return 0;
    }
}
