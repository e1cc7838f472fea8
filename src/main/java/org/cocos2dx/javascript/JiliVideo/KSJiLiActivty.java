/*
 * Loads and shows one rewarded video through the KS ad SDK, with the ad, the load flag and the
 * activity kept in static fields. loadJiLiAd drops any previous ad, builds a scene from the
 * numeric code id and extra callback data, and asks the load manager for ads. On load it keeps the
 * first ad and reports success to VideoLoading with id 0 and to AppActivity. On error it reports
 * the status, then calls loadFailure(0) three seconds later. playJili attaches an interaction
 * listener and shows the ad in the activity stored by onCreate.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class KSJiLiActivty {
    /**
     * Set only when a load returns at least one ad. Cleared when a load starts, on error and after
     * every playJili call.
     */
    public static boolean bLoadFinish = false;
    private static final String TAG = "KSRewardVideo";
    public static KsNativeAd ad;
    private static KsRewardVideoAd mRewardVideoAd;
    public static Activity mActivity;
    static String codeId = "";
    private static int screenOrientation;
    private boolean mIsShowPortrait = true;
    public static boolean Verification() {
        return bLoadFinish;
    }


    public static void loadJiLiAd(String code_id) {

        // Callbacks read codeId when they fire, so a later load before they fire changes the code
        // id in their status keys.
        codeId = code_id;

        mRewardVideoAd = null;
        bLoadFinish = false;
        // code_id must be a decimal number, since Long.valueOf throws NumberFormatException
        // otherwise. screenOrientation is never assigned here, so the scene is built with 0.
        KsScene.Builder builder = new KsScene.Builder(Long.valueOf(code_id)).screenOrientation(screenOrientation);
        Map extraData = new HashMap<String, Object>();
        // For example, game id "42" and code id "123" give thirdUserId "42|630400079|123".
        extraData.put("thirdUserId", Constants.USER_GAME_ID + "|630400079|" + code_id);
        builder.rewardCallbackExtraData(extraData);

        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                bLoadFinish = false;

                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("KS", "630400079", codeId, 2));
                // A one-shot Timer that cancels itself after running, so loadFailure(0) arrives
                // about 3000 ms later on the timer thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        VideoLoading.loadFailure(0);
                        timer.cancel();
                    }
                }, 3000L);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Constants.GameLog("激励视频广告请求结果返回" + adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // A null or empty list changes nothing and sends no VideoLoading call, so neither
                // success nor failure is reported for that load.
                if (adList != null && adList.size() > 0) {
                    mRewardVideoAd = adList.get(0);
                    bLoadFinish = true;
                    VideoLoading.VideoloadSuccess(0);
                    Constants.GameLog("---------->！ KS加载成功 codeId" + codeId);

                    AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("KS", "630400079", codeId, 1));

                }

            }


        });


    }

    /**
     * Each call replaces the stored activity, unlike the mediation class, which keeps only the
     * first one.
     */
    public static void onCreate(Activity activity) {
        mActivity = activity;
        Constants.GameLog("KSRewardVideomRewardVideoAd 初始化");

    }

    public static void playJili() {
        // When bLoadFinish is true, mRewardVideoAd is non-null, because the flag is set only right
        // after the ad is assigned and loadJiLiAd clears both together.
        if (bLoadFinish && mRewardVideoAd.isAdEnable()) {

            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // The listener is attached before showing so that the dismiss callback reaches
            // VideoLoading for this ad.
            setRewardAdInteractionListener();
            mRewardVideoAd.showRewardVideoAd(mActivity, playConfig);
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key, "KS", "5296628", codeId);
            AppActivity.UserWatckClickDown(1);
        }
        // The flag is cleared even when nothing was shown, so after any play attempt a new load is
        // needed.
        bLoadFinish = false;
    }

    private static void setRewardAdInteractionListener() {

        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            return;
        }

        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            // 视频播放页dismiss回调
            @Override
            public void onPageDismiss() {
                Constants.GameLog("快手视频广告关闭");
                // Dismissing the page reports playFinish with id 0, the same id this class uses
                // for load results.
                VideoLoading.playFinish(0);
            }

            //视频播放错误回调
            @Override
            public void onVideoPlayError(int what, int extra) {
                Constants.GameLog("激励视频广告播放出错");
            }

            //视频播放完成回调
            @Override
            public void onVideoPlayEnd() {
                Constants.GameLog("激励视频广告播放完成");
            }

            //视频开始播放回调
            @Override
            public void onVideoPlayStart() {
                Constants.GameLog("激励视频广告播放开始");
            }

            //激励视频奖励回调
            @Override
            public void onRewardVerify() {
                Constants.GameLog("激励视频广告获取激励");
            }

            //奖励阶段回调
            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onVideoSkipToEnd(long l) {
                Constants.GameLog("激励视频广告跳过播放完成");
            }

            @Override
            public void onAdClicked() {
                Constants.GameLog("快手激励视频广告点击");
                AppActivity.setUserClickDownload();
            }
        });
    }


}
