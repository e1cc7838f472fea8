/*
 * Checks both holders end to end under Robolectric: each test drives GroMoreActivty or
 * KSJiLiActivty as the scripts would, then asserts on the script calls that the bridge stub logs.
 * start resets the static state that survives between tests and builds AppActivity, so both
 * holders hold the new activity. Kuaishou answers and dialog closes run through the main looper,
 * so the helpers idle it before asserting. loadFailure is expected only some time after a failed
 * load, so awaitScript first checks that it is absent and then polls for it.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job as the game's scripts run it, from AppActivity on; what reaches the scripts is read
 * from the bridge's log.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private AppActivity activity;

    @Before
    public void start() {
        // A new process would start with these; the holders' static state outlives a test.
        GroMoreActivty.activity = null;
        Constants.Current_Video_Key = "";
        Constants.USER_GAME_ID = "42";
        // Setup runs onCreate, which hands this activity to both holders;
        // startHandsTheActivityToBothHolders compares the two by identity.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Robolectric clears ShadowLog between tests, so this list holds every script call of the
     * current test in order; the tests index into it with subList and size.
     */
    private static List<String> scripts() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    /**
     * The first assert proves the call arrives late rather than during the load. The loop then
     * waits up to 100 × 100 ms, about 10 s, before the final assert.
     */
    private static void awaitScript(String call) throws InterruptedException {
        assertFalse(scripts().contains(call));
        for (int i = 0; i < 100 && !scripts().contains(call); i++) {
            Thread.sleep(100);
        }
        assertTrue(scripts().contains(call));
    }

    /**
     * The Kuaishou stub answers on the main looper, so idling here finishes the load before the
     * caller asserts.
     */
    private static void loadKuaishou(String posId) {
        KSJiLiActivty.loadJiLiAd(posId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The click reports the tap. The dialog then closes through a main-looper message, and idling
     * runs the dismiss listener that ends the video, which the last assert checks.
     */
    private static void tapAd() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startHandsTheActivityToBothHolders() {
        assertSame(activity, GroMoreActivty.activity);
        assertSame(activity, KSJiLiActivty.mActivity);
    }

    @Test
    public void groMoreLoad() throws InterruptedException {
        GroMoreActivty.loadJiLiAd("code1", "p1");
        assertTrue(GroMoreActivty.Verification());
        // A non-empty code id loads at once in the stub, so the success call and the status key
        // ending in 1 are there without idling.
        assertTrue(scripts().contains("VideoLoading.VideoloadSuccess(2)"));
        assertTrue(scripts().contains("AppActivity.ReqGangGaoStatus(\"GM|5296628|p1|1\")"));

        // An empty code id fails in the stub. The status key ending in 2 is sent at once, while
        // loadFailure(2) comes later.
        GroMoreActivty.loadJiLiAd("", "p2");
        assertFalse(GroMoreActivty.Verification());
        assertTrue(scripts().contains("AppActivity.ReqGangGaoStatus(\"GM|5296628|p2|2\")"));
        awaitScript("VideoLoading.loadFailure(2)");
    }

    @Test
    public void groMorePlay() {
        GroMoreActivty.loadJiLiAd("code1", "p1");
        GroMoreActivty.playJili();
        assertEquals("CSJ|5296628|code1", Constants.Current_Video_Key);
        tapAd();
        // subList(2, 5) skips the two calls from the load; the three after it follow the order
        // show, tap, finish.
        assertEquals(List.of("AppActivity.UserWatckClickDown(1, \"CSJ|5296628|code1\")",
                "AppActivity.setUserClickDownload(\"CSJ|5296628|code1\")",
                "VideoLoading.playFinish(2, \"CSJ|5296628|code1\")"), scripts().subList(2, 5));
        assertFalse(GroMoreActivty.Verification());
        assertEquals("", Constants.Current_Video_Key);

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // With no new load the second play shows no dialog and sends nothing, so the latest dialog
        // and the count of 5 stay the same.
        GroMoreActivty.playJili();
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(5, scripts().size());
    }

    @Test
    public void kuaishouLoad() throws InterruptedException {
        loadKuaishou("123");
        assertTrue(KSJiLiActivty.Verification());
        assertTrue(scripts().contains("VideoLoading.VideoloadSuccess(0)"));
        assertTrue(scripts().contains("AppActivity.ReqGangGaoStatus(\"KS|630400079|123|1\")"));

        // posId 0 gets no ad, since the stub serves only positions above 0.
        loadKuaishou("0");
        assertFalse(KSJiLiActivty.Verification());
        assertTrue(scripts().contains("AppActivity.ReqGangGaoStatus(\"KS|630400079|0|2\")"));
        awaitScript("VideoLoading.loadFailure(0)");
    }

    @Test
    public void kuaishouPlay() {
        loadKuaishou("123");
        KSJiLiActivty.playJili();
        assertEquals("KS|5296628|123", Constants.Current_Video_Key);
        tapAd();
        assertEquals(List.of("AppActivity.UserWatckClickDown(1, \"KS|5296628|123\")",
                "AppActivity.setUserClickDownload(\"KS|5296628|123\")",
                "VideoLoading.playFinish(0, \"KS|5296628|123\")"), scripts().subList(2, 5));
        assertFalse(KSJiLiActivty.Verification());

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        KSJiLiActivty.playJili();
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(5, scripts().size());
    }

    @Test
    public void kuaishouPlaysNoAdThatIsPendingOrExpired() {
        loadKuaishou("123");
        KSJiLiActivty.loadJiLiAd("456");
        // The second load is still queued when this play runs, and it shows nothing: no dialog
        // appears at any point in this test.
        KSJiLiActivty.playJili();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KSJiLiActivty.Verification());

        // 31 minutes is past the stub ad's 30-minute life, so the loaded ad is no longer enabled
        // and this play shows nothing either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        KSJiLiActivty.playJili();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The 4 calls are the success and status calls of the two loads; neither play sent any.
        assertEquals(4, scripts().size());
        assertFalse(KSJiLiActivty.Verification());
    }

    @Test
    public void aVideoNotClosedStaysInTheNextKey() {
        // The GroMore video is never closed, so playFinish never clears its key, and the Kuaishou
        // play appends its own key after a "|".
        GroMoreActivty.loadJiLiAd("code1", "p1");
        GroMoreActivty.playJili();
        loadKuaishou("123");
        KSJiLiActivty.playJili();
        assertEquals("CSJ|5296628|code1|KS|5296628|123", Constants.Current_Video_Key);
    }
}
