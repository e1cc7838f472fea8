/*
 * Reports how a reward video load or play went by sending a script call through
 * Cocos2dxJavascriptJavaBridge; only playFinish reads and resets the shared
 * Constants.Current_Video_Key.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Tells the game's scripts how a reward video went. The type names the network: 0 is Kuaishou,
 * 2 is GroMore.
 */
public class VideoLoading {
    public static void VideoloadSuccess(int type) {
        Cocos2dxJavascriptJavaBridge.evalString("VideoLoading.VideoloadSuccess(" + type + ")");
    }

    public static void loadFailure(int type) {
        Cocos2dxJavascriptJavaBridge.evalString("VideoLoading.loadFailure(" + type + ")");
    }

    /**
     * Hands on the key of the video that finished, so the game can reward it, then clears it for
     * the next play.
     */
    public static void playFinish(int type) {
        Cocos2dxJavascriptJavaBridge.evalString("VideoLoading.playFinish(" + type + ", \"" + Constants.Current_Video_Key + "\")");
        // The key is cleared only after it has been sent, so the finished key reaches the scripts
        // once, and a key built next with VideoKeyPingJie starts empty instead of holding this
        // one.
        Constants.Current_Video_Key = "";
    }
}
