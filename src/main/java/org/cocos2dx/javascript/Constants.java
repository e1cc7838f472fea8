/*
 * Holds the public static state that the ad holders, AppActivity and VideoLoading share, and
 * builds ad keys by joining their parts with "|".
 */
package org.cocos2dx.javascript;

import android.util.Log;

/**
 * Values shared by the ad holders and the game's scripts, and the keys built from them.
 */
public class Constants {
    /**
     * Every GameLog line goes to the Android log under this tag.
     */
    private static final String TAG = "GameLog";
    /**
     * Empty until the game sets it. The holders build their user ids from it.
     */
    public static String USER_GAME_ID = "";
    /**
     * The key of the video being played. VideoLoading.playFinish hands it on and clears it.
     */
    public static String Current_Video_Key = "";

    public static void GameLog(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * The parts joined with "|": ("GM", "5296628", "p1", 1) give "GM|5296628|p1|1".
     */
    public static String VideoKeyPingJieNew(String platform, String appId, String codeId, int status) {
        return platform + "|" + appId + "|" + codeId + "|" + status;
    }

    /**
     * Joins platform, app id and code id onto the key with "|". An empty key adds no part:
     * ("", "KS", "5296628", "123") give "KS|5296628|123".
     */
    public static String VideoKeyPingJie(String key, String platform, String appId, String codeId) {
        String video = platform + "|" + appId + "|" + codeId;
        // A non-empty key is kept in front: ("CSJ|5296628|code1", "KS", "5296628", "123") give
        // "CSJ|5296628|code1|KS|5296628|123". This is the key that
        // aVideoNotClosedStaysInTheNextKey expects when a video is never closed.
        return key.isEmpty() ? video : key + "|" + video;
    }
}
