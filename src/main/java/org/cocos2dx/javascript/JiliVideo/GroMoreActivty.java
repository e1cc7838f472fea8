/*
 * Loads and shows one rewarded video through the mediation SDK, keeping all state in static fields
 * that the loader, the load callbacks and the player share. loadJiLiAd builds a new ad object for
 * the given code id and requests it. When the material is cached, it sets loadSuccess and reports
 * success to VideoLoading and AppActivity. On failure it reports the status at once and calls
 * VideoLoading.loadFailure three seconds later. playJili shows the ad only when a cached, ready ad
 * exists, so each successful load backs at most one show. onCreate must run first, because loading
 * and showing both pass the stored activity to the SDK.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GroMoreActivty {
    private static final String TAG = "GroMoreActivty :";
    private static GMRewardAd mttRewardAd;
    static Activity activity;
    private static boolean loadSuccess = false;
    /**
     * Load callbacks read this field when they fire, not when the request starts, so a second
     * loadJiLiAd before they fire puts the newer pid into the status keys.
     */
    private static String mPid = "";
    private static String codeId = "";
    /**
     * A single listener instance is attached to whichever ad playJili shows; apart from click and
     * close, its callbacks only write log lines.
     */
    private static GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Constants.GameLog(TAG + "onRewardedAdShow");
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // These defaults keep the log lines well formed when the SDK passes a null error.
            int errCode = 0;
            String errMsg = "";
            if (adError != null) {
                errCode = adError.thirdSdkErrorCode;
                errMsg = adError.thirdSdkErrorMessage;
            }

            Constants.GameLog(TAG + "激励onRewardedAdShowFail！ errCode: " + errCode + ", errMsg: " + errMsg);
            Constants.GameLog(TAG + "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
        }

        @Override
        public void onRewardClick() {
            Constants.GameLog(TAG + "onRewardClick");
            Constants.GameLog(TAG + "激励onRewardClick！");
            AppActivity.setUserClickDownload();
        }

        @Override
        public void onRewardedAdClosed() {
            Constants.GameLog(TAG + "GM关闭视频");
            // Uses source id 2, the same id this class passes to VideoLoading for load success and
            // failure, so the caller can tell which provider finished.
            VideoLoading.playFinish(2);
        }

        @Override
        public void onVideoComplete() {
            Constants.GameLog(TAG + "onVideoComplete");
            Constants.GameLog(TAG + "激励onVideoComplete！");
        }

        @Override
        public void onVideoError() {
            Constants.GameLog(TAG + "onVideoError");
            Constants.GameLog(TAG + "激励onVideoError！");
        }


        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Only the "gdt" entry gets its transId logged; any other name falls through to the
            // generic log lines below.
            Map map = rewardItem.getCustomData();
            if (map != null) {
                String adnName = (String) map.get("adnName");
                switch (adnName) {
                    case "gdt":
                        Constants.GameLog(TAG + "rewardItem gdt: " + map.get("transId"));
                        break;
                }
            }
            Constants.GameLog(TAG + "onRewardVerify");
            Constants.GameLog(TAG + "onRewardVerify！");
        }

        @Override
        public void onSkippedVideo() {
        }
    };

    /**
     * Reports only the loadSuccess flag and does not ask the SDK whether the ad is still ready;
     * playJili checks both.
     */
    public static boolean Verification() {
        return loadSuccess;
    }

    /**
     * Each call replaces mttRewardAd, so any ad loaded earlier but not shown can no longer be
     * played.
     */
    public static void loadJiLiAd(String code_id, String pid) {

        Constants.GameLog(TAG + "Gmpid" + mPid);
        mPid = pid;
        codeId = code_id;
        mttRewardAd = new GMRewardAd(activity, code_id);
        // The parts are joined with '|', for example game id "42" and code id "abc" give
        // "42|5296628|abc".
        String userid = Constants.USER_GAME_ID + "|5296628|" + codeId;
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.5f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userid)  //用户id
                .setUseSurfaceView(true)
                .setOrientation(1)
                .build();

        Constants.GameLog(TAG + "UserID = " + userid);
        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // This callback only logs bidding and cache details; readiness is signalled later
                // in onRewardVideoCached.
                List<GMAdEcpmInfo> multiBiddingEcpmInfo = mttRewardAd.getMultiBiddingEcpm();
                //获取多阶+client相关信息某代码位下多个广告的ecpm
                if (multiBiddingEcpmInfo != null) {
                    for (GMAdEcpmInfo multiBidding : multiBiddingEcpmInfo) {
                        Constants.GameLog(TAG + "***多阶+client相关信息*** AdNetworkPlatformId" + multiBidding.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + multiBidding.getAdNetworkRitId() + "  ReqBiddingType:" + multiBidding.getReqBiddingType()
                                + "  PreEcpm:" + multiBidding.getPreEcpm() + "  LevelTag:" + multiBidding.getLevelTag()
                                + "  ErrorMsg:" + multiBidding.getErrorMsg());
                    }
                }

                //获取的是当前代码位下实时填充/缓存池中价格最优的代码位信息
                GMAdEcpmInfo gmAdEcpmInfo = mttRewardAd.getBestEcpm();
                if (gmAdEcpmInfo != null) {
                    Constants.GameLog(TAG + "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + gmAdEcpmInfo.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + gmAdEcpmInfo.getAdNetworkRitId() + "  ReqBiddingType:" + gmAdEcpmInfo.getReqBiddingType()
                            + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm() + "  LevelTag:" + gmAdEcpmInfo.getLevelTag()
                            + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg());
                }

                //获取当前代码位下缓存池中ecpm价格
                List<GMAdEcpmInfo> list = mttRewardAd.getCacheList();
                if (list != null) {
                    for (GMAdEcpmInfo adapter_item : list) {
                        Constants.GameLog(TAG + "***缓存池的全部信息*** AdNetworkPlatformId" + adapter_item.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + adapter_item.getAdNetworkRitId() + "  ReqBiddingType:" + adapter_item.getReqBiddingType()
                                + "  PreEcpm:" + adapter_item.getPreEcpm() + "  LevelTag:" + adapter_item.getLevelTag()
                                + "  ErrorMsg:" + adapter_item.getErrorMsg()
                        );
                    }
                }

                Constants.GameLog(TAG + "load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Constants.GameLog(TAG + "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            //视频广告加载后，视频广告缓存成功的回调
            @Override
            public void onRewardVideoCached() {
                Constants.GameLog(TAG + "onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());
                // loadSuccess is set only here, after the material is cached, so playJili never
                // shows an ad whose video is still downloading.
                loadSuccess = true;
                VideoLoading.VideoloadSuccess(2);
                Constants.GameLog(TAG + "激励视频素材缓存成功！");

                // The success path sends status 1 and the failure path sends status 2, each built
                // from the same GM prefix, the fixed segment and mPid.
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM", "5296628", mPid, 1));
                Constants.GameLog(TAG + "---------->！ GM加载成功mPid" + mPid);

            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Constants.GameLog("GM视频加载失败----11111");
                loadSuccess = false;
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM", "5296628", mPid, 2));
                Constants.GameLog("GM视频加载失败----222222");
                // Each failure creates its own Timer, and the task cancels that Timer after
                // running once so its thread ends. loadFailure(2) therefore runs about 3000 ms
                // later on the timer thread, not the caller's thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Constants.GameLog("GM视频加载失败----33333");
                        VideoLoading.loadFailure(2);
                        timer.cancel();
                    }
                }, 3000L);
            }
        });
    }


    /**
     * Only the first activity is kept; later calls are ignored, even with a different activity.
     */
    public static void onCreate(Activity activity) {
        if (GroMoreActivty.activity == null) {
            GroMoreActivty.activity = activity;
        }
    }

    public static void playJili() {
        Constants.GameLog(TAG + " GM0000000000000000000播放");
        // All three conditions must hold. loadSuccess is cleared before showing, so a second call
        // does nothing until another load caches an ad.
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            loadSuccess = false;
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(activity);
            // Appends to the current video key through VideoKeyPingJie, using the tag "CSJ", the
            // fixed segment and the code id from the last load.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key, "CSJ", "5296628", codeId);
            AppActivity.UserWatckClickDown(1);
            Constants.GameLog(TAG + "adNetworkPlatformId: " + mttRewardAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mttRewardAd.getAdNetworkRitId() + "   preEcpm: " + mttRewardAd.getPreEcpm());
        } else {
            // The failure log shows each of the three conditions separately, and evaluates isReady
            // only when the ad object exists.
            Constants.GameLog(TAG + "loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            Constants.GameLog(TAG + "请先加载广告");
        }

    }
}
