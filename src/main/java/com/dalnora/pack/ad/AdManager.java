package com.dalnora.pack.ad;

import android.text.Html;

import com.adnet.sdk.RewardVideoAd;
import com.appbox.baseutils.ActivityStack;
import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.message.ControlVideoMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Rewarded videos over the top activity, through the ad network SDK. The game's video pauses while
 * an ad shows (ControlVideoMessageEvent 2) and resumes when it closes (1).
 */
public class AdManager {

    public interface AdListener {
        void onAdShow(String adId);

        void onAdClick(String adId);

        void onAdFail(String adId);

        void onAdComplete(String adId, boolean isComplete, String price, String unitId, String source,
                          boolean status, boolean isApp);
    }

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static String getForceVideoId() {
        return "reward_video_force";
    }

    public static String getNormalVideoId() {
        return "reward_video_normal";
    }

    /**
     * A forced video cannot be closed before its countdown ends; a normal one closed early completes
     * with isComplete false. extra is not used.
     */
    public void show(final AdListener listener, final String videoId, boolean isForce, Object extra, String htmlTip) {
        final RewardVideoAd ad = new RewardVideoAd(videoId);
        ad.show(ActivityStack.getInstance().getTopActivity(), Html.fromHtml(htmlTip), !isForce,
                new RewardVideoAd.Listener() {
                    @Override
                    public void onShow(String adId) {
                        EventBus.getDefault().post(new ControlVideoMessageEvent(2));
                        listener.onAdShow(adId);
                    }

                    @Override
                    public void onClick(String adId) {
                        listener.onAdClick(adId);
                    }

                    @Override
                    public void onClose(String adId, boolean finished) {
                        EventBus.getDefault().post(new ControlVideoMessageEvent(1));
                        listener.onAdComplete(adId, finished, ad.getEcpm(), videoId, ad.getSource(), true, false);
                    }

                    @Override
                    public void onFail(String adId, String reason) {
                        LogUtils.log("AdManager", "ad failed: " + reason);
                        listener.onAdFail(adId);
                    }
                });
    }
}
