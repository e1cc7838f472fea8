/*
 * Plays a short session under Robolectric so its output can be watched; it makes no assertions. It
 * starts AppActivity so both holders get the activity, sets the user id, then loads and plays a
 * GroMore video and clicks its positive button. It then loads a Kuaishou video, plays it and
 * dismisses its dialog, idling the main looper wherever an answer or a dialog's close is queued
 * there.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.javascript.JiliVideo.GroMoreActivty;
import org.cocos2dx.javascript.JiliVideo.KSJiLiActivty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android starts AppActivity, then this plays the game's scripts. It loads and plays
 * one GroMore and one Kuaishou reward video, taps the first ad and closes the second. The log
 * (GameLog lines and every call that reaches the scripts) goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() {
        // The bridge stub writes script calls to the log, so sending the shadow log to stdout is
        // what puts them on the console.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        Constants.USER_GAME_ID = "42";

        GroMoreActivty.loadJiLiAd("947102536", "p1");
        GroMoreActivty.playJili();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A dialog button closes the dialog through a message on the main looper, so idling here
        // runs the dismiss listener that ends the video.
        shadowOf(Looper.getMainLooper()).idle();

        KSJiLiActivty.loadJiLiAd("8201000012");
        // The Kuaishou stub posts its answer to the main looper, so without this idle the ad is
        // not yet loaded when playJili runs.
        shadowOf(Looper.getMainLooper()).idle();
        KSJiLiActivty.playJili();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
