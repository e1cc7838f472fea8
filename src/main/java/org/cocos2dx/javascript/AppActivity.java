/*
 * Starts the app by handing this activity to both ad holders in onCreate, and relays ad events to
 * the game's scripts by building each script call as a string for
 * Cocos2dxJavascriptJavaBridge.evalString; the two video calls add Constants.Current_Video_Key as
 * it stands at the moment of the call.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.JiliVideo.GroMoreActivty;
import org.cocos2dx.javascript.JiliVideo.KSJiLiActivty;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The program's start. It hands itself to both ad holders, and passes what they report on to the
 * game's scripts.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroMoreActivty.onCreate(this);
        KSJiLiActivty.onCreate(this);
    }

    /**
     * An ad's load status, as a key from Constants.VideoKeyPingJieNew.
     */
    public static void ReqGangGaoStatus(String key) {
        Cocos2dxJavascriptJavaBridge.evalString("AppActivity.ReqGangGaoStatus(\"" + key + "\")");
    }

    /**
     * A video starts playing.
     */
    public static void UserWatckClickDown(int type) {
        // With type 1 and key "KS|5296628|123" the script run is AppActivity.UserWatckClickDown(1,
        // "KS|5296628|123").
        Cocos2dxJavascriptJavaBridge.evalString("AppActivity.UserWatckClickDown(" + type + ", \"" + Constants.Current_Video_Key + "\")");
    }

    /**
     * The player tapped the ad that is playing.
     */
    public static void setUserClickDownload() {
        Cocos2dxJavascriptJavaBridge.evalString("AppActivity.setUserClickDownload(\"" + Constants.Current_Video_Key + "\")");
    }
}
