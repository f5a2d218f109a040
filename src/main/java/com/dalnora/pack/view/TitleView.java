/*
 * A title bar that shows two balances, read from the BalanceManager singleton, plus a rotating
 * hint bubble, and opens a withdraw dialog when tapped. The constructor inflates the layout, fills
 * both balances and the bubble, and registers for manager callbacks. Balance callbacks re-render
 * after a delay with a count-up animation that starts from the last shown value. A main-thread
 * handler reposts showPops every 7 seconds, carrying popIndex and lastDecType between ticks.
 * binding acts as the liveness flag: detaching nulls it, and every entry point, posted runnable
 * and animator callback checks it first.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ClickFilter;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TitleViewBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.utils.ViewEffects;
import com.dalnora.pack.utils.CashCalculator;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Receives clicks from six child views and balance callbacks from BalanceManager; the view
 * unregisters itself in onDetachedFromWindow.
 */
public class TitleView extends RelativeLayout implements View.OnClickListener, BalanceManager.BalanceListener {

    /**
     * Null before initViews and after detach, so every method that touches views returns early
     * when it is null.
     */
    public TitleViewBinding binding;
    private Context context;
    /**
     * Loaded once and shared by both bubble containers; fill-after keeps its end state drawn until
     * clearAnimation is called.
     */
    private Animation popAnimation;
    //当前泡泡在列表中的位置
    private int popIndex = 0;
    /**
     * Kept so that a newer balance update can cancel an animation that is still running.
     */
    private ValueAnimator redAnimator;
    private ValueAnimator wxAnimator;

    /**
     * Only the bubble rotation posts to this handler, so removeCallbacksAndMessages(null) cancels
     * nothing but the pending rotation tick.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * dec_type of the previously shown bubble, compared in showPops to decide whether to replay
     * the entrance animation.
     */
    private String lastDecType = "";

    //当前展示的微信余额
    private double wxShownValue = 0;
    //当前展示的红包余额
    private double redShownValue = 0;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Must run before the refresh calls, which do nothing while binding is null.
        initViews();

        refreshCash();
        refreshPop();

        // Paired with removeListener in onDetachedFromWindow.
        BalanceManager.getInstance().addListener(this);
    }

    private void initViews() {
        // Passing attachToRoot true inflates the layout directly into this RelativeLayout.
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);

        ViewEffects.applyClickEffect(binding.ivWxBtn);
        ViewEffects.applyClickEffect(binding.ivRedBtn);

        binding.ivWxBtn.setOnClickListener(this);
        binding.ivRedBtn.setOnClickListener(this);
        binding.rlWxCash.setOnClickListener(this);
        binding.rlRedCash.setOnClickListener(this);
        binding.rlWxPop.setOnClickListener(this);
        binding.rlRedPop.setOnClickListener(this);

        popAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        popAnimation.setFillAfter(true);
    }

    /**
     * Sets both balances at once, without animation. Above 10000 the wan form is used and the text
     * size keeps its earlier value; from 1000 up to 10000 the size is 16, otherwise 20. For
     * example 10000 exactly is not above 10000, so it is formatted normally at size 16.
     */
    public void refreshCash() {
        if (binding == null) {
            return;
        }

        BalanceManager manager = BalanceManager.getInstance();
        // Baselines for the next animated update in onWxBalanceChanged and onRedBalanceChanged.
        wxShownValue = manager.getWxBalance();
        redShownValue = manager.getRedBalance();
        if (manager.getWxBalance() > 10000) {
            binding.tvWxCash.setText(formatWan(manager.getWxBalance()));
        } else {
            if (manager.getWxBalance() > 999) {
                binding.tvWxCash.setTextSize(16);
            } else {
                binding.tvWxCash.setTextSize(20);
            }
            binding.tvWxCash.setText(CashCalculator.format(manager.getWxBalance()));
        }
        if (manager.getRedBalance() > 10000) {
            binding.tvRedCash.setText(formatWan(manager.getRedBalance()));
        } else {
            if (manager.getRedBalance() > 999) {
                binding.tvRedCash.setTextSize(16);
            } else {
                binding.tvRedCash.setTextSize(20);
            }
            binding.tvRedCash.setText(CashCalculator.format(manager.getRedBalance()));
        }
    }

    /**
     * 刷新泡泡
     */
    public void refreshPop() {
        if (binding == null) {
            return;
        }

        // A non-empty list restarts the rotation from the current popIndex; an empty or null list
        // hides both bubbles.
        List<TitlePopEntity> list = BalanceManager.getInstance().getTitlePops();
        if (list != null && list.size() > 0) {
            showPops(list);
        } else {
            // The pending tick is dropped, and animations are cleared before hiding, so
            // fill-after cannot keep the pops drawn.
            handler.removeCallbacksAndMessages(null);
            binding.rlWxPop.clearAnimation();
            binding.rlRedPop.clearAnimation();
            binding.rlWxPop.setVisibility(GONE);
            binding.rlRedPop.setVisibility(GONE);
        }
    }

    /**
     * 轮流展示泡泡，fund类型显示在微信一侧，其余显示在红包一侧，每7秒切换一个
     */
    private void showPops(final List<TitlePopEntity> list) {
        if (binding  == null) {
            return;
        }

        if (list.isEmpty()) {
            return;
        }

        // The list may have shrunk since the last tick, so a stale index wraps back to the first
        // entry.
        if (popIndex >= list.size()) {
            popIndex = 0;
        }
        TitlePopEntity entity = list.get(popIndex);
        // A "fund" type goes to the WeChat side; any other type goes to the red side.
        boolean isWx = entity.getDec_type().equals("fund");
        binding.rlWxPop.setVisibility(isWx ? VISIBLE : GONE);
        binding.rlRedPop.setVisibility(isWx ? GONE : VISIBLE);

        //非同类型的展示一遍动画
        if (!lastDecType.equals(entity.getDec_type())) {
            (isWx ? binding.rlWxPop : binding.rlRedPop).startAnimation(popAnimation);
        }
        lastDecType = entity.getDec_type();

        // The text is parsed as HTML. The hidden side's fill-after animation is cleared so that it
        // does not linger when that side is shown again.
        if (isWx) {
            binding.tvWxPop.setText(Html.fromHtml(entity.getDec()));
            binding.rlRedPop.clearAnimation();
        } else {
            binding.tvRedPop.setText(Html.fromHtml(entity.getDec()));
            binding.rlWxPop.clearAnimation();
        }

        // Advances with wrap-around; for example, with 3 entries, index 2 goes to 0.
        popIndex = ((popIndex + 1) % list.size());

        // Keeps at most one tick pending even when refreshPop runs many times.
        handler.removeCallbacksAndMessages(null);
        // The runnable captures this list, so later ticks keep rotating through it until
        // refreshPop supplies a new one. Once binding is null the next tick returns without
        // reposting, which ends the cycle.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPops(list);
            }
        }, 7 * 1000);
    }


    @Override
    public void onClick(View v) {
        if (binding  == null) {
            return;
        }
        // Each of the three WeChat views opens the WeChat withdraw dialog, and each of the three
        // red views opens the red withdraw dialog.
        switch (v.getId()) {
            case R.id.rl_wx_cash:
            case R.id.rl_wx_pop:
            case R.id.iv_wx_btn:

                // Repeated taps are dropped when ClickFilter reports a fast click for this view
                // id.
                if (ClickFilter.isFastClick(v.getId())) {
                    return;
                }
                DialogFactory.showWxWithdrawDialog(context, false, new DialogFactory.WxWithdrawListener() {
                    @Override
                    public void onClose() {

                    }
                });
                break;

            case R.id.rl_red_cash:
            case R.id.rl_red_pop:
            case R.id.iv_red_btn:
                if (ClickFilter.isFastClick(v.getId())) {
                    return;
                }
                DialogFactory.showRedWithdrawDialog(context);
                break;

            default:
                break;
        }
    }

    @Override
    public void updateAccountInfo() {
        // Full refresh without animation; it also resets both shown-value baselines.
        refreshCash();
        refreshPop();
    }

    /**
     * The balance argument is not read. After 1500 ms the runnable reads the manager's current
     * WeChat balance and animates from wxShownValue to it.
     */
    @Override
    public void onWxBalanceChanged(String balance, final boolean isAnimation) {
        if (binding  == null) {
            return;
        }

        //延迟渲染
        binding.rlWxCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                final BalanceManager manager = BalanceManager.getInstance();
                // The wan branch sets the text directly and leaves wxShownValue unchanged, so the
                // next animation starts from the earlier baseline.
                if (manager.getWxBalance() > 10000) {
                    binding.tvWxCash.setText(formatWan(manager.getWxBalance()));
                } else {
                    //大于999字体大小不够了
                    if (manager.getWxBalance() > 999) {
                        binding.tvWxCash.setTextSize(16);
                    } else {
                        binding.tvWxCash.setTextSize(20);
                    }
                    //取消上一次未完成的动画
                    if (wxAnimator != null) {
                        // Cancelling also fires onAnimationEnd, which writes the exact current
                        // balance before the new animator starts.
                        wxAnimator.cancel();
                        wxAnimator = null;
                    }
                    // The animation runs in float, so intermediate frames may carry float
                    // rounding; onAnimationEnd replaces them with the double value.
                    wxAnimator = ValueAnimator.ofFloat((float) wxShownValue, (float) manager.getWxBalance());
                    // A duration of 0 jumps straight to the end value, with no visible count-up.
                    wxAnimator.setDuration(isAnimation ? 500 : 0);
                    wxAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        // Holds the last formatted frame so that setText is skipped when
                        // consecutive frames format to the same string.
                        private String lastText = null;
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            String currString = CashCalculator.format((Float) animation.getAnimatedValue());
                            if (!currString.equals(lastText)) {
                                if (binding == null) {
                                    return;
                                }
                                binding.tvWxCash.setText(currString);
                                lastText = currString;
                            }
                        }
                    });

                    wxAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding == null) {
                                return;
                            }
                            // Reads the manager again at the end, so the final text reflects the
                            // balance at that moment rather than the float target.
                            binding.tvWxCash.setText(CashCalculator.format(manager.getWxBalance()));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {}

                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    });
                    // The baseline is updated before start, so an update arriving during this
                    // animation counts up from the new target.
                    wxShownValue = manager.getWxBalance();
                    wxAnimator.start();
                }
            }
        }, 1500);
    }

    @Override
    public void onRedBalanceChanged(String balance, final boolean isAnimation) {
        if (binding  == null) {
            return;
        }

        //延迟渲染
        binding.rlRedCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                final BalanceManager manager = BalanceManager.getInstance();
                // In the wan branch, redShownValue stays at its previous value.
                if (manager.getRedBalance() > 10000) {
                    binding.tvRedCash.setText(formatWan(manager.getRedBalance()));
                } else {
                    if (manager.getRedBalance() > 999) {
                        binding.tvRedCash.setTextSize(16);
                    } else {
                        binding.tvRedCash.setTextSize(20);
                    }
                    if (redAnimator != null) {
                        redAnimator.cancel();
                        redAnimator = null;
                    }
                    redAnimator = ValueAnimator.ofFloat((float) redShownValue, (float) manager.getRedBalance());
                    redAnimator.setDuration(isAnimation ? 500 : 0);
                    redAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private String lastText = null;
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            String currString = CashCalculator.format((Float) animation.getAnimatedValue());
                            if (!currString.equals(lastText)) {
                                if (binding == null) {
                                    return;
                                }
                                binding.tvRedCash.setText(currString);
                                lastText = currString;
                            }
                        }
                    });
                    redAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding == null) {
                                return;
                            }
                            binding.tvRedCash.setText(CashCalculator.format(manager.getRedBalance()));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {}

                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    });
                    // The new target becomes the starting point for the next red update.
                    redShownValue = manager.getRedBalance();
                    redAnimator.start();
                }
            }
        }, 1500);
    }

    @Override
    public void updateTitlePopMsg() {
        // Only the bubble is refreshed; the balances are left as they are.
        refreshPop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.log("TitleView", "onDetachedFromWindow");
        // Stops further manager callbacks. Nulling binding makes already-posted runnables and any
        // remaining animator frames return without touching views.
        BalanceManager.getInstance().removeListener(this);
        binding = null;
    }

    /**
     * Divides by 10000 and keeps two decimals before appending the unit, so 25000 becomes "2.50万".
     */
    public static String formatWan(double cash) {
        return new DecimalFormat("0.00").format(cash / 10000) + "万";
    }
}
