// Stand-in for a rewarded-video ad network SDK (no ad network is rebuilt or served): shows a
// full-screen "ad" dialog over the given activity with a countdown and a close button, and reports
// shown / clicked / closed (finished or not) / failed (when there is no activity to show it on).
package com.adnet.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RewardVideoAd {
    public static final int SECONDS = 5;
    /** Tag of the close button, for finding it in the ad's views. */
    public static final String TAG_CLOSE = "ad_close";

    public interface Listener {
        void onShow(String adId);

        void onClick(String adId);

        void onClose(String adId, boolean finished);

        void onFail(String adId, String reason);
    }

    private final String adId;

    public RewardVideoAd(String unitId) {
        adId = unitId + "-" + SystemClock.uptimeMillis();
    }

    public String getEcpm() {
        return "10.00";
    }

    public String getSource() {
        return "adnet";
    }

    /** closableEarly: the close button shows from the start, else only when the countdown ends. */
    public void show(Activity activity, CharSequence tip, boolean closableEarly, final Listener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.onFail(adId, "no activity");
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.BLACK);
        final TextView countdown = text(box, SECONDS + " 秒");
        text(box, tip);
        text(box, "广告").setOnClickListener(v -> listener.onClick(adId));
        final TextView close = text(box, "关闭");
        close.setTag(TAG_CLOSE);
        close.setVisibility(closableEarly ? View.VISIBLE : View.INVISIBLE);
        dialog.setContentView(box);

        final int[] left = {SECONDS};
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                left[0]--;
                if (left[0] > 0) {
                    countdown.setText(left[0] + " 秒");
                    handler.postDelayed(this, 1000);
                } else {
                    countdown.setText("奖励已获得");
                    close.setVisibility(View.VISIBLE);
                }
            }
        };
        close.setOnClickListener(v -> {
            handler.removeCallbacks(tick);
            dialog.dismiss();
            listener.onClose(adId, left[0] <= 0);
        });
        dialog.show();
        listener.onShow(adId);
        handler.postDelayed(tick, 1000);
    }

    private static TextView text(LinearLayout box, CharSequence text) {
        TextView view = new TextView(box.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        box.addView(view);
        return view;
    }
}
