/*
 * Main screen: it first shows the info-protection dialog until that has been accepted, then
 * fetches the game config and applies it. Next it refreshes the balance, and only after that
 * builds a one-page pager whose fragment depends on the game mode. It also plays short reward
 * animations when other code asks for them, and it finishes when an event with code 3 arrives on
 * the bus, which it listens to from onCreate until onDestroy.
 */
package com.dalnora.pack;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.appbox.baseutils.SpHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.view.StrokeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends FragmentActivity {
    public static final String KEY_INFO_PROTECTED = "key_info_protected";
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        if (!SpHelper.getBoolean(KEY_INFO_PROTECTED, false)) {
            Dialog dialog = DialogFactory.showInfoProtectedDialog(this, this::finish);
            // If the finish callback given to the dialog has run, isFinishing is true at
            // dismissal, so false is stored and the dialog shows again on the next start; only a
            // dismissal that leaves the activity running stores true.
            dialog.setOnDismissListener(d -> SpHelper.putBoolean(KEY_INFO_PROTECTED, !isFinishing()));
            dialog.show();
        }
        loadConfig();
    }

    private void loadConfig() {
        RetrofitHttpManager.post("http://api.example/game/config").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                // The body arrives as a raw String; any code other than 1 is shown as a toast and
                // returns here, leaving the pager without pages.
                GameConfigEntity entity = GsonUtils.getGson().fromJson((String) t, GameConfigEntity.class);
                if (entity.getCode() != 1) {
                    DialogFactory.showToast(entity.getMessage());
                    return;
                }
                GameConfig.apply(entity.getData());
                // Pages are built only after the balance refresh calls back, because showPages
                // reads gameMode from BalanceManager.
                BalanceManager.getInstance().refreshUserInfo(() -> showPages());
            }

            @Override
            public void onError(ApiException e) {
                DialogFactory.showToast("网络异常，请稍后重试");
            }
        });
    }

    private void showPages() {
        // Skips an activity that is closing, and any call after an adapter already exists, so the
        // tab and the pages are built at most once.
        if (isFinishing() || binding.viewPager.getAdapter() != null) {
            return;
        }
        // A gameMode of 1 picks the review tab and AssistantFragment; any other value picks the
        // answer tab and AnswerFragment.
        final boolean review = BalanceManager.getInstance().gameMode == 1;
        binding.bottomNavigation.addTab(review ? "复习" : "答题");
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return review ? new AssistantFragment() : new AnswerFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    /**
     * 奖励飞入标题栏的动画
     */
    public void showFlyRedLottie(double fund, double cash) {
        // Each amount animates only when it is positive, so passing 0 for one of them leaves that
        // view untouched.
        if (fund > 0) {
            flyLottie(binding.lottieWx, binding.tvWxAnimation, fund);
        }
        if (cash > 0) {
            flyLottie(binding.lottieRed, binding.tvRedAnimation, cash);
        }
    }

    private void flyLottie(LottieAnimationView lottie, StrokeTextView amount, double money) {
        amount.setText("+" + MoneyFormatter.format(money));
        amount.setVisibility(View.VISIBLE);
        lottie.setVisibility(View.VISIBLE);
        lottie.setAnimation("data_light_small.json");
        lottie.playAnimation();
        // After 1500 ms the animation stops and both views are hidden; a second call inside that
        // window is still hidden by the first call's timer.
        lottie.postDelayed(() -> {
            lottie.cancelAnimation();
            lottie.setVisibility(View.GONE);
            amount.setVisibility(View.GONE);
        }, 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.code == 3) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the register in onCreate so the bus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
