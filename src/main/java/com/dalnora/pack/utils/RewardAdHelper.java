/*
 * Shows a rewarded video through AdManager and, only when it was watched to the end, asks the
 * server to pay its reward. showRewardAd hands AdManager a listener: a failed ad or an unfinished
 * view reports (false, 0) at once, while a finished one goes on to claim. claim posts the scene
 * with ad=true, encrypted when GameConfig.isEncrypt is set, and reports (true, cash) on a code-1
 * reply and (false, 0) on a refusal, a parse failure or a network error.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.dialog.DialogFactory;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A rewarded video whose reward the server pays (game/rob_cash) once the video was watched to the
 * end. The caller adds the paid cash to the balance when the player takes it.
 */
public class RewardAdHelper {

    public interface RewardAdCallback {
        /** ad: the video was watched and the reward claimed; money: the cash it paid. */
        void onResult(boolean ad, double money);
    }

    public static void showRewardAd(Activity activity, final String scene, String htmlTip, final RewardAdCallback callback) {
        AdManager.getInstance().show(new AdManager.AdListener() {
            // Showing and clicking need no action; only failure and completion reach the callback.
            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onAdClick(String adId) {
            }

            @Override
            public void onAdFail(String adId) {
                callback.onResult(false, 0);
            }

            @Override
            public void onAdComplete(String adId, boolean isComplete, String price, String unitId, String source,
                                     boolean status, boolean isApp) {
                // isComplete false means the video was left early, so no claim is made and nothing
                // is paid.
                if (isComplete) {
                    claim(scene, callback);
                } else {
                    callback.onResult(false, 0);
                }
            }
        }, AdManager.getNormalVideoId(), false, null, htmlTip);
    }

    private static void claim(String scene, final RewardAdCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", scene);
        params.put("ad", true);
        String businessData = new Gson().toJson(params);
        if (GameConfig.isEncrypt) {
            businessData = AesUtils.encrypt(businessData);
        }
        ((PostRequest) RetrofitHttpManager
                .post("http://api.example/game/rob_cash")
                .params("business_data", businessData))
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                        try {
                            JSONObject object = new JSONObject((String) t);
                            // optInt gives 0 for a missing code, which is handled like a refusal.
                            if (object.optInt("code") == 1) {
                                // optDouble falls back to 0 when data has no cash, so a success
                                // can still report 0 money; a missing data object throws and ends
                                // in (false, 0).
                                callback.onResult(true, object.getJSONObject("data").optDouble("cash", 0));
                                return;
                            }
                            // The server's message is shown, then control falls through to the
                            // failure report below.
                            DialogFactory.showToast(object.optString("message"));
                        } catch (JSONException e) {
                            LogUtils.log("RewardAdHelper", "rob_cash: " + e);
                        }
                        // Reached after a refusal or a JSON parse failure; the success branch
                        // returns before it.
                        callback.onResult(false, 0);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.error(e);
                        // A network error also reports failure, so the caller is not left waiting
                        // after a watched video.
                        callback.onResult(false, 0);
                    }
                });
    }
}
