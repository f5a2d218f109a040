/*
 * Builds, shows and returns the app's modal dialogs through static methods that share one pattern:
 * create a BaseDialog, inflate a generated view binding, usually stretch the window to match the
 * parent, set back-key and outside-touch rules, wire click handlers, then show. Several dialogs
 * post to fixed endpoints through RetrofitHttpManager and fill their views in the callback,
 * treating a JSON "code" of 1 as success and dropping parse failures silently or into a log.
 * Dialogs open one another: settings leads to level, about, web and unregister dialogs; the fund
 * withdrawal dialog leads to confirm and wait dialogs; the cash withdrawal dialog leads to record
 * and red-packet dialogs. Static fields hold the latest login dialog, web dialog and toast, so the
 * newest call replaces what older handlers reach.
 */
package com.dalnora.pack.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ActivityStack;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.ClickFilter;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.config.LoginConfig;
import com.dalnora.pack.databinding.CenterToastBinding;
import com.dalnora.pack.databinding.DialogAboutUsBinding;
import com.dalnora.pack.databinding.DialogAntiBinding;
import com.dalnora.pack.databinding.DialogBanBinding;
import com.dalnora.pack.databinding.DialogGuideRewardBinding;
import com.dalnora.pack.databinding.DialogLuckyRewardBinding;
import com.dalnora.pack.databinding.DialogNoticeContentDialogBinding;
import com.dalnora.pack.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.dalnora.pack.databinding.DialogRankBinding;
import com.dalnora.pack.databinding.DialogRedCashBinding;
import com.dalnora.pack.databinding.DialogRedWithBinding;
import com.dalnora.pack.databinding.DialogRobCashBinding;
import com.dalnora.pack.databinding.DialogSettingBinding;
import com.dalnora.pack.databinding.DialogShowLeftAndRightBtnBinding;
import com.dalnora.pack.databinding.DialogUnregisterAccountBinding;
import com.dalnora.pack.databinding.DialogUpLevelBinding;
import com.dalnora.pack.databinding.DialogUplevelInfoBinding;
import com.dalnora.pack.databinding.DialogWebviewBinding;
import com.dalnora.pack.databinding.DialogWebviewNewBinding;
import com.dalnora.pack.databinding.DialogWithConfirmBinding;
import com.dalnora.pack.databinding.DialogWithRecordBinding;
import com.dalnora.pack.databinding.DialogWithWaitBinding;
import com.dalnora.pack.databinding.DialogWithdrawSuccessBinding;
import com.dalnora.pack.databinding.DialogWxWithBinding;
import com.dalnora.pack.databinding.WxLoginCheckDialogBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.fragment.video.adapter.RankAdapter;
import com.dalnora.pack.fragment.video.entity.RankEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.withdraw.adapter.RedRecordAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.RedWithAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.WxWithRecordAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.fragment.withdraw.entry.WxPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.WxPageRecordEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.SoundPlayer;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.utils.CashCalculator;
import com.dalnora.pack.utils.ExtractHelper;
import com.dalnora.pack.utils.ViewAnimator;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.PolicyUrls;
import com.dalnora.pack.utils.RewardAdHelper;
import com.dalnora.pack.utils.DimenUtils;
import com.dalnora.pack.utils.TimeFormatter;
import com.dalnora.pack.utils.ViewEffects;
import com.dalnora.pack.utils.WxApiHelper;
import com.dalnora.pack.web.bridge.JsInterface;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The dialog methods create windows and touch views, so callers need the main thread; pageCount is
 * plain arithmetic.
 */
public class DialogFactory {
    /**
     * Set by showWxLoginDialog to the dialog it just built and read by onWxLoginClick, which
     * passes it on to showWxLoginCheckDialog; a later call overwrites it and nothing here resets
     * it to null, so it can point at a dismissed dialog.
     */
    public static BaseDialog loginDialog;
    /**
     * 显示两个按钮的 Dialog
     */
    public static BaseDialog showTwoButtonDialog(Context context, String title, String desc,
                                                 String cancelStr, String okStr, int resource, DialogInterface.OnDismissListener dismissListener, TwoButtonListener listener) {
        // Returns the shown dialog so the caller can dismiss it early; button callbacks run after
        // the dialog is asked to dismiss, and both the listener and the dismiss listener may be
        // null. Title and desc are optional and hidden when null or empty, while the two button
        // labels are set as given.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // TextUtils.isEmpty treats null and "" alike, so either hides the title view with GONE,
        // which also removes the space it would take in the layout.
        if (TextUtils.isEmpty(title)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(title);
        }
        binding.btnLeft.setText(cancelStr);
        binding.btnRight.setText(okStr);
        if (TextUtils.isEmpty(desc)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(desc);
        }

        // Both 0 and -1 mean no icon; 0 is never a valid resource id and -1 is accepted as a
        // second sentinel, so callers may pass either.
        if (resource == -1 || resource == 0) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(resource);
        }

        // When given, this listener also runs when one of the buttons closes the dialog, not only
        // on back or outside cancel.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        ViewEffects.applyClickEffect(binding.btnLeft);
        binding.btnLeft.setOnClickListener(v -> onLeftButtonClick(dialog, listener, v));

        ViewEffects.applyClickEffect(binding.btnRight);
        binding.btnRight.setOnClickListener(v -> onRightButtonClick(dialog, listener, v));

        // Shown before returning, so the caller receives a visible dialog; a caller that later
        // calls setOnDismissListener on it replaces the listener passed in here.
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses first and then notifies, so a listener that opens another dialog does not stack it
     * over this one; a null listener just closes the dialog.
     */
    private static void onLeftButtonClick(BaseDialog dialog, TwoButtonListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onLeftClick();
        }
    }

    /**
     * Same order as the left handler for the right button: close, then onRightClick if a listener
     * was given.
     */
    private static void onRightButtonClick(BaseDialog dialog, TwoButtonListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onRightClick();
        }
    }

    /**
     * Callback pair for showTwoButtonDialog; each method is invoked after the dialog has been
     * asked to dismiss.
     */
    public interface TwoButtonListener {
        void onRightClick();

        void onLeftClick();
    }
    /**
     * Uses the top activity from ActivityStack instead of a passed context and returns false when
     * there is none, so the caller can tell that nothing was shown; returns true once the dialog
     * is on screen.
     */
    public static boolean showAntiAddictDialog(final AntiAddictRet ret) {
        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
        if (currentActivity == null) {
            return false;
        }
        BaseDialog dialog = new BaseDialog(currentActivity, R.style.BaseDialog);
        DialogAntiBinding binding = DialogAntiBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so neither the back key nor a touch outside closes it; the button
        // handler wired below is the way out provided here.
        dialog.setCancelable(false);
        // Sets the window dim to 0.8 on the 0 to 1 scale, darkening the screen behind the dialog
        // heavily.
        dialog.getWindow().setDimAmount(0.8f);
        // Title and content are taken straight from the result object; ret must be non-null or
        // this line throws.
        binding.title.setText(ret.title);
        binding.tvDesc.setText(ret.content);
        ViewEffects.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(v -> onAntiAddictConfirm(dialog, ret, v));
        dialog.show();
        return true;
    }

    /**
     * Every type closes the dialog; type 2 additionally records "u_close_app" and posts
     * MessageEvent(3) on the default EventBus for whichever subscriber handles that code.
     */
    private static void onAntiAddictConfirm(BaseDialog dialog, AntiAddictRet ret, View v) {
        dialog.dismiss();
        if (ret.type == 2) {
            EventTracker.track("u_close_app", null);
            EventBus.getDefault().post(new MessageEvent(3));
        }
    }
    /**
     * Implemented by the caller of showInfoProtectedDialog; the cancel button does not close the
     * dialog itself, so the implementation decides what happens next.
     */
    public interface InfoProtectedListener {
        /**
         * 隐私信息保护弹窗点击取消按钮
         */
        void onInfoProtectedCancel();
    }
    /**
     * Builds the full-screen privacy notice but does not show it: the caller must call show() on
     * the returned dialog. OK tracks and dismisses; cancel only tracks and forwards to the
     * listener, leaving the dialog open. The description is assembled from five resource strings,
     * two of them clickable links that open web dialogs.
     */
    public static BaseDialog showInfoProtectedDialog(Activity activity, final InfoProtectedListener listener) {
        BaseDialog infoProtectedDialog = new BaseDialog(activity, R.style.BaseDialog);
        DialogOpenInfoProtectedLayoutBinding binding = DialogOpenInfoProtectedLayoutBinding.inflate(infoProtectedDialog.getLayoutInflater());
        infoProtectedDialog.setContentView(binding.getRoot());
        // Lets ImmersionBar style the system bars for this dialog's window in the context of the
        // host activity, matching the full-screen size set next.
        ImmersionBar.with(activity,infoProtectedDialog).init();

        // Width and height MATCH_PARENT turn the themed dialog window into a full-screen overlay;
        // the same block recurs in most methods below.
        final Window window = infoProtectedDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Disabling both outside touch and back cancel leaves the two buttons as the controls; the
        // outside-touch call is repeated before return with the same value.
        infoProtectedDialog.setCanceledOnTouchOutside(false);
        infoProtectedDialog.setCancelable(false);
        ViewEffects.applyClickEffect(binding.tvOk);
        binding.tvOk.setOnClickListener(v -> onInfoProtectedOk(infoProtectedDialog, v));

        ViewEffects.applyClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(v -> onInfoProtectedCancel(listener, v));

        // Five pieces are appended in order: lead text, privacy link, conjunction, user agreement
        // link, closing text; wrapping the strings in SpannableString lets the two link pieces
        // carry spans.
        SpannableString descriptionSpan = new SpannableString(activity.getResources().getString(R.string.info_protected_desc9));
        SpannableString conjunctionSpan = new SpannableString(activity.getResources().getString(R.string.and_1));
        SpannableString privacyLinkSpan = new SpannableString(activity.getResources().getString(R.string.info_protected_agreement_1));
        SpannableString endSpan = new SpannableString(activity.getResources().getString(R.string.info_protected_desc10));
        // The span covers the whole link string, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps
        // text appended next to it from taking on the span.
        privacyLinkSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Stores the resolved privacy URL in GameConfig before opening it, records a
                // "u_watch_rule" event tagged "privacy", then opens the page in showWebDialog with
                // the activity as context.
                GameConfig.privacyUrl = PolicyUrls.privacyPolicyUrl();
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","privacy");
                EventTracker.track("u_watch_rule", map);
                showWebDialog(activity,
                        PolicyUrls.privacyPolicyUrl(), "隐私政策");

            }

            // super applies the default link styling, including the underline, then the color is
            // replaced with a fixed one and the text is drawn fake-bold.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3811"));
                ds.setFakeBoldText(true);
            }
        }, 0, privacyLinkSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same construction for the user agreement link, storing GameConfig.userAgreementUrl and
        // tagging the event "agreement".
        SpannableString userLinkSpan = new SpannableString(activity.getResources().getString(R.string.info_protected_user_1));
        userLinkSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                GameConfig.userAgreementUrl = PolicyUrls.userAgreementUrl();
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","agreement");
                EventTracker.track("u_watch_rule", map);
                showWebDialog(activity,
                        PolicyUrls.userAgreementUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3811"));
                ds.setFakeBoldText(true);
            }
        }, 0, userLinkSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The append order sets the reading order of the sentence; appending also keeps any text
        // the layout already put in dialogDescription9 in front of these pieces.
        binding.dialogDescription9.append(descriptionSpan);
        binding.dialogDescription9.append(privacyLinkSpan);
        binding.dialogDescription9.append(conjunctionSpan);
        binding.dialogDescription9.append(userLinkSpan);
        binding.dialogDescription9.append(endSpan);
        //开始响应点击事件
        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        // Long presses on the text are consumed by consumeLongClick, which returns true.
        binding.dialogDescription9.setOnLongClickListener(v -> consumeLongClick(v));
        infoProtectedDialog.setCanceledOnTouchOutside(false);
        return infoProtectedDialog;
    }

    /**
     * Tracks "b_click_enter" with an empty map, then closes the notice; no flag is stored here.
     */
    private static void onInfoProtectedOk(BaseDialog dialog, View v) {
        EventTracker.track("b_click_enter",new HashMap<>());
        dialog.dismiss();
    }

    /**
     * Tracks "b_click_cancel" and hands control to the listener without dismissing, so the notice
     * stays up unless the listener closes it.
     */
    private static void onInfoProtectedCancel(InfoProtectedListener listener, View v) {
        EventTracker.track("b_click_cancel",new HashMap<>());
        if (listener != null) {
            listener.onInfoProtectedCancel();
        }
    }
    /**
     * Rebuilds the full-screen login dialog on each call and stores it in loginDialog; isCancel
     * controls both back-key and outside-touch cancel, and b is passed through to onWxLoginClick
     * and from there to the agreement check dialog. The agreement tick starts unchecked for every
     * new dialog.
     */
    public static BaseDialog showWxLoginDialog(Activity activity, final boolean isCancel,
                                               boolean b) {
        EventTracker.track("login_dialog_show",null);
        loginDialog = new BaseDialog(activity, R.style.BaseDialog);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(loginDialog.getLayoutInflater());
        loginDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,loginDialog).init();
        final Window window = loginDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        loginDialog.setCanceledOnTouchOutside(isCancel);
        loginDialog.setCancelable(isCancel);
        // The dismiss listener installed here, onLoginDismiss, does nothing; the settings logout
        // path replaces it with another empty listener.
        loginDialog.setOnDismissListener(dialog -> onLoginDismiss(dialog));
        // One channel name shows the age icon and tip; any other channel, a null channel included,
        // hides both because equals is called on the literal.
        if ("baidu".equals(ChannelUtils.getChannel(BaseApplication.getContext()))){
            binding.ivAge.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
        }else {
            binding.ivAge.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        }

        // One-element array so the click lambdas can change a shared flag, which a captured local
        // could not be reassigned for; the checkbox click and the login click read the same
        // element.
        final boolean[] isAgree = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        isAgree[0] = false;
        binding.checkBox.setOnClickListener(v -> onAgreeCheckToggle(isAgree,binding,v));

        ViewEffects.applyClickEffect(binding.ibWxLoginBtn);
        binding.ibWxLoginBtn.setOnClickListener(v -> onWxLoginClick(isAgree,activity,b,v));

        setupAgreementLinks(activity, binding.tvUserRules);
        // The dialog is shown unless it is already showing while the user is logged in; since
        // loginDialog was created above, isShowing() is still false at this point and the
        // condition holds.
        if (!loginDialog.isShowing() || !(BalanceManager.getInstance().isLoggedIn())) {
            loginDialog.show();
        }
        return loginDialog;
    }

    /**
     * Toggles the agreement checkbox and updates the check icon visibility.
     */
    private static void onAgreeCheckToggle(boolean[] isAgree, WxLoginDialogBinding binding, View v) {
        // Flips the shared flag; the check icon uses INVISIBLE rather than GONE when cleared, so
        // the row keeps its width and does not shift.
        isAgree[0] = !isAgree[0];
        if (isAgree[0]) {
            EventTracker.track("login_dialog_check",null);
            binding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            EventTracker.track("login_dialog_un_check",null);
            binding.ivCheck.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles the WeChat login button click.
     */
    private static void onWxLoginClick(boolean[] isAgree, Activity activity, boolean b, View v) {
        EventTracker.track("login_dialog_wx_click",null);
        // Without agreement the login request is not sent; a check dialog opens instead with
        // backCancel true and cancelOutside false, and its confirm button sends the same request.
        if (!isAgree[0]) {
            showWxLoginCheckDialog(activity,false,"",false,true,loginDialog, b);
            return;
        }

        LogUtils.log("WXTest", "dialog show");
        // loginSource is set before the request is sent, so it is already in place when the login
        // result comes back through other code.
        LoginConfig.loginSource = "login_weChat";
        // A SendAuth request with scope "snsapi_userinfo" and a state of "state" followed by the
        // current millisecond count, giving each attempt a distinct value; sendReq returning false
        // means the request could not be handed to WeChat, which triggers the toast.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean sendSuccess = new WxApiHelper(activity).getWxApi().sendReq(req);
        if (!sendSuccess) {
            Toast.makeText(activity, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets up clickable privacy policy and user agreement links in the given TextView.
     */
    private static void setupAgreementLinks(Context context, TextView textView) {
        // Builds the login screen's agreement sentence from four pieces (lead text, privacy link,
        // conjunction, user link) with no closing text, using its own fixed link color and, unlike
        // showInfoProtectedDialog, no bold.
        SpannableString descriptionSpan = new SpannableString(context.getResources().getString(R.string.login_protected_desc));
        SpannableString conjunctionSpan = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString privacyLinkSpan = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));

        privacyLinkSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Unlike showInfoProtectedDialog, these link handlers do not write GameConfig's
                // URL fields; they only track and open the page.
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","privacy");
                EventTracker.track("u_watch_rule", map);
                DialogFactory.showWebDialog(context, PolicyUrls.privacyPolicyUrl(),
                        "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFDE38"));
            }
        }, 0, privacyLinkSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString userLinkSpan = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        userLinkSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","agreement");
                EventTracker.track("u_watch_rule", map);
                DialogFactory.showWebDialog(context, PolicyUrls.userAgreementUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFDE38"));
            }
        }, 0, userLinkSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended after any text the layout already placed in textView; the movement method set
        // next is what lets the ClickableSpans receive taps.
        textView.append(descriptionSpan);
        textView.append(privacyLinkSpan);
        textView.append(conjunctionSpan);
        textView.append(userLinkSpan);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes long presses on the agreement text.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }
    /**
     * Shown when the user taps login without ticking the agreement. cancelOutside goes to the
     * BaseDialog constructor, while backCancel then sets both setCanceledOnTouchOutside and
     * setCancelable, so it decides the final cancel behavior.
     */
    private static void showWxLoginCheckDialog(Context context,boolean needCancel, String msg, boolean cancelOutside, boolean backCancel, Dialog dialog, boolean b) {
        EventTracker.track("login_dialog_check_show",null);
        final BaseDialog loginCheckDialog = new BaseDialog(context, R.style.BaseDialog2, cancelOutside);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(loginCheckDialog.getLayoutInflater());
        loginCheckDialog.setContentView(binding.getRoot());
        final Window window = loginCheckDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // With the login flow's arguments (backCancel true) both back and an outside touch close
        // the check dialog.
        loginCheckDialog.setCanceledOnTouchOutside(backCancel);
        loginCheckDialog.setCancelable(backCancel);
        SpannableString conjunctionSpan = new SpannableString(context.getResources().getString(R.string.and));
        SpannableString privacyLinkSpan = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        privacyLinkSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","privacy");
                EventTracker.track("u_watch_rule", map);
                showWebDialog(context,
                        PolicyUrls.privacyPolicyUrl(), "隐私政策");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3811"));
            }
        }, 0, privacyLinkSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString userLinkSpan = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        userLinkSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","agreement");
                EventTracker.track("u_watch_rule", map);
                showWebDialog(context,
                        PolicyUrls.userAgreementUrl(), "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3811"));
            }
        }, 0, userLinkSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The title becomes privacy link, conjunction, user link and a full-width question mark,
        // appended after whatever text the layout gives tvTitle.
        binding.tvTitle.append(privacyLinkSpan);
        binding.tvTitle.append(conjunctionSpan);
        binding.tvTitle.append(userLinkSpan);
        binding.tvTitle.append("？");
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        ViewEffects.applyClickEffect(binding.tvCancel);
        // Cancel and the close icon only dismiss; neither reports back to the login dialog, whose
        // agreement flag stays false.
        binding.tvCancel.setOnClickListener(v -> dismissOnCancel(loginCheckDialog,v));
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> dismissOnClose(loginCheckDialog,v));
        ViewEffects.applyClickEffect(binding.tvOk);
        binding.tvOk.setOnClickListener(v -> onWxLoginCheckConfirm(loginCheckDialog,context,v));

        loginCheckDialog.show();
    }

    private static void dismissOnCancel(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissOnClose(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Closes the check dialog and sends the same WeChat auth request as onWxLoginClick without
     * ticking the login dialog's checkbox, so the login dialog underneath stays open with its flag
     * still false.
     */
    private static void onWxLoginCheckConfirm(BaseDialog dialog, Context context, View v) {
        dialog.dismiss();
        EventTracker.track("login_dialog_wx_enter",null);
        LogUtils.log("WXTest", "dialog show");
        LoginConfig.loginSource = "login_weChat";
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean sendSuccess = new WxApiHelper(context).getWxApi().sendReq(req);
        if (!sendSuccess) {
            Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * popTime is in seconds: a positive value hides the exit button and dismisses the notice after
     * popTime * 1000 ms, so 5 gives 5000 ms; zero or a negative value shows the exit button, which
     * ends the process. The dialog is not cancelable and its key listener swallows every key, so
     * keys cannot close it.
     */
    public static void showNoticeDialog(final Context context, String notice, long popTime) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNoticeContentDialogBinding binding = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.setCancelable(false);
        // consumeKeyEvent returns true for every key code, back included, so key presses never
        // reach the dialog's default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> consumeKeyEvent(dialog1, keyCode, event));
        binding.tvNotice.setText(notice);
        if (popTime > 0) {
            binding.dialogExist.setVisibility(View.GONE);
            // Posted on a view inside the dialog, so the delay runs on that view's handler;
            // dismissIfAlive checks the activity before dismissing.
            binding.dialogExist.postDelayed(() -> dismissIfAlive(context, dialog), popTime * 1000);
        } else {
            binding.dialogExist.setVisibility(View.VISIBLE);
            binding.dialogExist.setOnClickListener(v -> exitApp(context, v));
        }
        dialog.show();
    }

    /**
     * Dismisses only when context is a live Activity; with a non-Activity context the timed
     * dismiss does nothing and the notice stays up. Exceptions from dismissing are swallowed.
     */
    private static void dismissIfAlive(Context context, BaseDialog dialog) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Finishes the activity when it is one and not yet destroyed, then calls System.exit(0)
     * whatever the context type, ending the app process.
     */
    private static void exitApp(Context context, View v) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                ((Activity) context).finish();
            }
            System.exit(0);
        } catch (Exception ignored) {
        }
    }
    /**
     * Full-screen, non-cancelable dialog with no handlers wired here, so it stays on screen until
     * the caller dismisses the returned dialog.
     */
    public static Dialog showBanDialog(Context context) {
        EventTracker.track("b_ban_dialog_show",null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogBanBinding binding = DialogBanBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
    /**
     * Exact double equality picks the tracking event: a total written as the literal 0.12 or 0.2
     * matches, while the same amount reached by arithmetic, such as 0.1 + 0.02, may differ in the
     * last bit and record nothing.
     */
    public static Dialog showRewardDialog(final Context context, final double total) {
        if(total==0.12){
            EventTracker.track("u_guide_answer_7",null);
        }else if(total==0.2){
            EventTracker.track("u_guide_answer_12",null);
        }

        // The sound plays through the top activity from ActivityStack, which need not be the
        // context passed in.
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithdrawSuccessBinding binding = DialogWithdrawSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable; the button wired below is the exit, and it posts a BarrageMessageEvent
        // with kind 1, the same total and a fixed label before closing.
        dialog.setCancelable(false);
        dialog.show();
        // MoneyFormatter turns the double into display text; nickname and avatar come from
        // BalanceManager, with small_logo as the avatar placeholder.
        binding.tvReward.setText(MoneyFormatter.format(total));

        binding.tvName.setText(BalanceManager.getInstance().getNickName());
        ImageLoader.display(binding.ivImg,BalanceManager.getInstance().getAvatarUrl(),R.drawable.small_logo);
        ViewEffects.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BarrageMessageEvent(1,total,"微信打款"));
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Notified by the settings dialog's barrage switch after the new state has been saved to
     * preferences.
     */
    public interface BarrageToggleListener {
        void onBarrageOff();

        void onBarrageOn();
    }
    /**
     * Settings hub: shows level, profile and three persisted switches, and links to level info,
     * agreements, about, help, logout and account removal. level appears in the label and with
     * progress is forwarded to showUpLevelDialog; the listener may be null.
     */
    public static Dialog showSettingDialog(final Activity activity, final int level, final double progress, final BarrageToggleListener listener) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        EventTracker.track("b_show_setting",null);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogSettingBinding binding = DialogSettingBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (activity instanceof Activity) {
            ImmersionBar.with(activity,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        // The level number is followed by the unit character, so level 3 renders as 3 and that
        // character.
        binding.tvLevel.setText(level+"级");
        ViewEffects.applyClickEffect(binding.tvMyLevel);
        binding.tvMyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this settings dialog as parentDialog, so either button in the level
                // dialog closes both at once.
                showUpLevelDialog(activity,level,progress,dialog);
            }
        });

        ImageLoader.display(binding.userImg, BalanceManager.getInstance().getAvatarUrl(),R.drawable.avatar_default);
        binding.userName.setText(BalanceManager.getInstance().getNickName());
        binding.userId.setText("ID："+BalanceManager.getInstance().getUserId());

        // An absent preference reads as true, so the switch shows on until the user turns it off.
        if(SpHelper.getBoolean("key_barrage_status",true)){
            binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
        }else {
            binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
        }

        binding.ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value again on each tap instead of keeping a local copy, so the
                // icon, the preference and the listener call follow the saved state.
                if(SpHelper.getBoolean("key_barrage_status",true)){
                    binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
                    SpHelper.putBoolean("key_barrage_status",false);
                    if(listener!=null){
                        listener.onBarrageOff();
                    }
                }else {
                    binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
                    SpHelper.putBoolean("key_barrage_status",true);
                    if(listener!=null){
                        listener.onBarrageOn();
                    }
                }
            }
        });
        // The sound switch reuses the barrage on and off drawables with its own key, default true;
        // the change is only written to preferences and no callback is made.
        if(SpHelper.getBoolean("key_sound_status",true)){
            binding.ivSound.setBackgroundResource(R.drawable.open_barrage);
        }else {
            binding.ivSound.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SpHelper.getBoolean("key_sound_status",true)){
                    binding.ivSound.setBackgroundResource(R.drawable.close_barrage);
                    SpHelper.putBoolean("key_sound_status",false);
                }else {
                    binding.ivSound.setBackgroundResource(R.drawable.open_barrage);
                    SpHelper.putBoolean("key_sound_status",true);
                }
            }
        });
        // The personalisation switch follows the same pattern under "key_personalise_status",
        // default on, with no callback.
        if(SpHelper.getBoolean("key_personalise_status",true)){
            binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
        }else {
            binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivPersonalise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SpHelper.getBoolean("key_personalise_status",true)){
                    binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
                    SpHelper.putBoolean("key_personalise_status",false);
                }else {
                    binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
                    SpHelper.putBoolean("key_personalise_status",true);
                }
            }
        });
        // Opens serviceAgreementUrl in a web dialog, tracked with rule_type "agreement".
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","agreement");
                EventTracker.track("u_watch_rule", map);
                DialogFactory.showWebDialog(activity,
                        PolicyUrls.serviceAgreementUrl(), "用户协议");

            }
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAboutUsDialog(activity);
            }
        });
        // Opens privacyRulesUrl, a different method from the privacyPolicyUrl used by the login
        // links, tracked with rule_type "privacy".
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String>  map = new HashMap<>();
                map.put("rule_type","privacy");
                EventTracker.track("u_watch_rule", map);
                DialogFactory.showWebDialog(activity,
                        PolicyUrls.privacyRulesUrl(), "隐私政策");
            }
        });
        binding.tvPersonalKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("b_show_help_center",null);
                DialogFactory.showWebDialog(activity,
                        PolicyUrls.helpCenterUrl(), "帮助中心");

            }
        });
        // Logs out through BalanceManager, closes settings and opens a non-cancelable login
        // dialog; the dismiss listener set on it replaces the one showWxLoginDialog installed, and
        // both are empty.
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceManager.getInstance().logout(true);
                dialog.dismiss();
                BaseDialog wxLoginDialog = DialogFactory.showWxLoginDialog(activity, false, false);
                wxLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        });
        // Opens the removal dialog on top of settings without closing settings.
        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnregisterDialog(activity);
            }
        });
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // tvAd is hidden unconditionally.
        binding.tvAd.setVisibility(View.GONE);
        return dialog;
    }
    /**
     * Shared by showWebDialog and showWebNewDialog; the close helpers dismissWebDialog and
     * dismissWebViewDialog act on whatever this field holds when tapped, which is the most
     * recently created web dialog. showWebDialog clears it on dismiss only when it still holds
     * that same dialog.
     */
    public static BaseDialog webViewDialog;
    /**
     * Opens url in a full-screen dialog with a new WebView placed in webViewParent; title fills
     * the header. The WebView is removed and destroyed when the dialog is dismissed. When the URL
     * starts with PolicyUrls.H5 a JsInterface is exposed as "JSObj", which requires context to be
     * an Activity.
     */
    public static Dialog showWebDialog(Context context,String url,String title) {
        webViewDialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWebviewBinding binding = DialogWebviewBinding.inflate(webViewDialog.getLayoutInflater());
        webViewDialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,webViewDialog).init();
        }
        final Window window = webViewDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        webViewDialog.setCanceledOnTouchOutside(false);
        webViewDialog.setCancelable(false);
        binding.tvTitle.setText(title);

        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> dismissWebDialog(v));
        // A fresh WebView per dialog, created with the given context; it is added to the layout
        // below and taken out again in the dismiss listener.
        final WebView view = new WebView(context, null);
        // Setting a WebViewClient keeps link navigation inside this WebView; only the certificate
        // error callback is overridden, so other events get the default handling.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                handler.cancel();// 证书无效时不加载
            }
        });
        view.setDrawingCacheEnabled(true);
        // Overview mode together with the wide viewport set below zooms a page out so its content
        // width fits the dialog.
        view.getSettings().setLoadWithOverviewMode(true);
        WebSettings settings = view.getSettings();

        // 设置Web视图
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        // App cache and DOM storage are enabled, with their folders created by getDir in
        // MODE_PRIVATE under the names appcache, databases and geolocation.
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // JavaScript is on, which the "JSObj" interface below depends on to be callable from the
        // page.
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE removes the app cache size cap.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Loading starts before the view is attached to the layout; the interface is registered
        // right after this call.
        view.loadUrl(url);

        // 添加js交互接口类，并起别名 JSObj (only the app's own pages get it, not a third-party page)
        if (url.startsWith(PolicyUrls.H5)) {
            // The cast makes this branch require an Activity context; passing an Application
            // context with an H5 URL throws ClassCastException here.
            view.addJavascriptInterface(new JsInterface((Activity) context, view), "JSObj");
        }

        // Fills webViewParent at MATCH_PARENT in both directions.
        binding.webViewParent.addView(view,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Once closed, the page is destroyed and the dialog let go.
        webViewDialog.setOnDismissListener(d -> {
            binding.webViewParent.removeView(view);
            view.destroy();
            // The identity check keeps a newer web dialog stored in the field from being cleared
            // when an older one closes.
            if (webViewDialog == d) webViewDialog = null;
        });
        // Shown last, after the dismiss listener is in place, so a dismiss runs the cleanup.
        webViewDialog.show();
        return webViewDialog;
    }

    /**
     * Dismisses the dialog currently held in webViewDialog rather than the one whose close icon
     * was tapped; with a single open web dialog they are the same.
     */
    private static void dismissWebDialog(View v) {
        webViewDialog.dismiss();
    }
    /**
     * About screen: shows the version string and, for most channels, the channel name; tapping
     * tvIcp copies its text and tvQuery opens a fixed external query page through showWebDialog.
     */
    public static Dialog showAboutUsDialog(final Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogAboutUsBinding binding = DialogAboutUsBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The version comes from this literal, not from package info, and is formatted into
        // setting_versionname.
        String versionName = "1.0.0.5";
        binding.tvAppVersion.setText(context.getString(R.string.setting_versionname, versionName));
        // One channel name leaves tvChannel INVISIBLE, keeping its space; any other channel shows
        // setting_channel with the channel name. The check reads the channel through the
        // application context and the label through the passed context.
        if("vivo".equals(ChannelUtils.getChannel(BaseApplication.getContext()))){
            binding.tvChannel.setVisibility(View.INVISIBLE);
        }else {
            binding.tvChannel.setVisibility(View.VISIBLE);
            String channelName = ChannelUtils.getChannel(context);
            binding.tvChannel.setText(context.getString(R.string.setting_channel, channelName));
        }
        // Copies tvIcp's current text under the clip label "label" as the primary clip, replacing
        // what was on the clipboard; no toast confirms it here.
        binding.tvIcp.setOnClickListener(v -> copyIcpToClipboard(context,binding,v));
        binding.tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened through showWebDialog, so the About dialog stays open beneath the web
                // dialog.
                showWebDialog(context,
                        "https://beian.miit.gov.cn/#/home", "备案查询");
            }
        });
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> closeDialog(dialog,v));
        return dialog;
    }

    private static void copyIcpToClipboard(Context context, DialogAboutUsBinding binding, View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", binding.tvIcp.getText().toString());
        clipboard.setPrimaryClip(clip);
    }

    private static void closeDialog(BaseDialog dialog, View v) {
        dialog.dismiss();
    }
    /**
     * Level info stacked over parentDialog; both the button and the close icon dismiss
     * parentDialog and then this dialog, so parentDialog must be non-null. progress is a
     * percentage shown as MoneyFormatter text plus a percent sign.
     */
    public static Dialog showUpLevelDialog(final Context context,int level,double progress,BaseDialog parentDialog) {
        EventTracker.track("u_show_up_level_dialog",null);
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogUplevelInfoBinding binding = DialogUplevelInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        ViewEffects.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentDialog.dismiss();
                dialog.dismiss();
            }
        });
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentDialog.dismiss();
                dialog.dismiss();
            }
        });
        binding.tvLevel.setText("我的等级："+level+"级");
        binding.tvProgress.setText(MoneyFormatter.format(progress) +"%");
        // The bar's maximum is 100 and the progress is cast to int, which truncates: 37.6 fills to
        // 37 and 99.9 to 99.
        binding.lvProgress.setMax(100);
        binding.lvProgress.setProgress((int)progress);
        return dialog;
    }
    /**
     * Keeps the last custom toast so showToast can cancel it first, making a new message replace
     * the old one at once instead of queueing behind it.
     */
    private static Toast toast = null;
    /**
     * Shows content as HTML in a centered custom toast, doing nothing when there is no live top
     * activity. A rendered length over 10 picks 22sp, otherwise 26sp: the font-tagged toast in
     * showWxWithdrawDialog renders 5 + 1 + 4 = 10 characters and gets 26sp, while the toast with a
     * <br> in loadRedCashPage renders 7 + 1 + 12 = 20 and gets 22sp. Any exception is swallowed,
     * so a failed toast shows nothing.
     */
    public static void showToast(String content) {
        try{
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if(topActivity==null||topActivity.isDestroyed()||topActivity.isFinishing()) return;
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            // The Toast is built on the application context while its view is inflated from the
            // top activity, so the layout uses the activity's theme.
            toast = new Toast(BaseApplication.getContext());
            CenterToastBinding centerToastBinding = CenterToastBinding.inflate(LayoutInflater.from(ActivityStack.getInstance().getTopActivity()));
            // The length test counts rendered characters, so markup such as <font> adds nothing
            // and a <br> counts as one line break character.
            Spanned fromHtml = Html.fromHtml(content);
            if(fromHtml.length()>10){
                centerToastBinding.tvDesc.setTextSize(22);
            }else {
                centerToastBinding.tvDesc.setTextSize(26);
            }
            centerToastBinding.tvDesc.setText(fromHtml);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.setView(centerToastBinding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception ignored){
        }

    }
    /**
     * Reward result with two amounts and two ways to claim. source "lucky" swaps the title set;
     * BalanceManager.rewardStyle "s1" swaps the claim link label and highlights, any other style
     * shows the alternative set. source and rewardStyle must be non-null because equals is called
     * on them. rlAdReceive calls onAdClaim(false); tvReceive calls onAdClaim(true) when isDouble,
     * otherwise onClaim; both then dismiss.
     */
    public static Dialog showLuckyRewardDialog(final Context context, final double wxCash, final double redCash, final String source, boolean isDouble, final LuckyRewardListener listener){
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        //动画
        binding.lottieLightWx.setImageAssetsFolder("images_light_small");
        binding.lottieLightWx.setAnimation("data_light_small.json");
        binding.lottieLightWx.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLightWx.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLightWx.playAnimation();

        binding.lottieLightRed.setImageAssetsFolder("images_light_small");
        binding.lottieLightRed.setAnimation("data_light_small.json");
        binding.lottieLightRed.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLightRed.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLightRed.playAnimation();

        if(source.equals("lucky")){
            binding.tvOverTitle.setVisibility(View.INVISIBLE);
            binding.tvWithDesc.setVisibility(View.INVISIBLE);
            binding.tvLuckyTitle.setVisibility(View.VISIBLE);
        }else {
            binding.tvOverTitle.setVisibility(View.VISIBLE);
            binding.tvWithDesc.setVisibility(View.VISIBLE);
            binding.tvLuckyTitle.setVisibility(View.GONE);
        }

        if(BalanceManager.getInstance().rewardStyle.equals("s1")){
            binding.tvReceive.setText("少量领取");
            binding.tvAll.setVisibility(View.VISIBLE);
            binding.rl100.setVisibility(View.GONE);
            binding.ivHeight.setVisibility(View.VISIBLE);
        }else {
            binding.tvReceive.setText("普通领取");
            binding.tvAll.setVisibility(View.GONE);
            binding.rl100.setVisibility(View.VISIBLE);
            binding.ivHeight.setVisibility(View.GONE);
        }

        // Whole amounts drop their decimal part: 3.0 shows "3" through the int cast and 2.5 shows
        // "2.5"; the ternary mixes int and String, so its value is boxed and the trailing + ""
        // turns it into a String.
        binding.tvWxCash.setText((Math.ceil(wxCash) == Math.floor(wxCash)?(int)wxCash:""+wxCash)+"");
        binding.tvRedCash.setText((Math.ceil(redCash) == Math.floor(redCash)?(int)redCash:""+redCash)+"");

        ViewEffects.applyClickEffect(binding.rlAdReceive);
        binding.rlAdReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The listener is called before dismiss, the reverse of showTwoButtonDialog's
                    // order.
                    listener.onAdClaim(false);
                }
                dialog.dismiss();
            }
        });
        // Adds the underline flag to the existing paint flags instead of replacing them.
        binding.tvReceive.setPaintFlags(binding.tvReceive.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewEffects.applyClickEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    if(isDouble){
                        listener.onAdClaim(true);
                    }else {
                        listener.onClaim();
                    }
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * onAdClaim's flag is false from the ad button and true from the plain claim link when
     * isDouble is set.
     */
    public interface LuckyRewardListener {
        void onClaim();
        void onAdClaim(boolean isForce);
    }
    /**
     * Guide-step reward: tracks guide steps 1 and 2, shows total, and plays a title animation; at
     * 800 ms the looping light, the cash row and the scaling claim button appear, and at 2000 ms
     * the guide hand starts. The claim button's handler only dismisses.
     */
    public static Dialog showGuideRewardDialog(final Context context, final double total) {

        if(GameConfig.guideStep==1) {
            EventTracker.track("u_guide_answer_4", null);
        }else if(GameConfig.guideStep==2){
            EventTracker.track("u_guide_answer_9", null);
        }

        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogGuideRewardBinding binding = DialogGuideRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.tvWxCash.setText(MoneyFormatter.format(total));
        ViewEffects.applyClickEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.lottieTitle.setImageAssetsFolder("images_game_over");
        binding.lottieTitle.setAnimation("data_game_over.json");
        binding.lottieTitle.playAnimation();
        // Both delays are counted from setup, not chained: the reveal runs at 800 ms and the guide
        // hand at 2000 ms.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieLight.setImageAssetsFolder("images_light");
                binding.lottieLight.setAnimation("data_light.json");
                binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieLight.playAnimation();
                binding.rlCash.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(context,R.anim.scale_up_then_down);
                binding.tvReceive.setVisibility(View.VISIBLE);
                binding.tvReceive.startAnimation(anim);
            }
        },800);
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivGuide.setVisibility(View.VISIBLE);
                ViewAnimator.start(binding.ivGuide);
            }
        },2000);
        return dialog;
    }
    /**
     * Rank table: column titles and the user's row depend on BalanceManager.gameMode. Mode 1 shows
     * totalCorrect and a level derived from it; other modes show the server's game level and
     * extract cash in yuan. The list and the user's row stay empty until rank_info returns code 1;
     * errors are only logged.
     */
    public static Dialog showRankDialog(final Activity activity, final int totalCorrect) {
        EventTracker.track("b_show_rank",null);
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogRankBinding binding = DialogRankBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (activity instanceof Activity) {
            ImmersionBar.with(activity,dialog).init();
        }
        if(BalanceManager.getInstance().gameMode==1){
            binding.tvTitleLevel.setText("答对数");
            binding.tvTitleWith.setText("等级");
        }else {
            binding.tvTitleLevel.setText("闯关数");
            binding.tvTitleWith.setText("提现");
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        ImageLoader.display(binding.ivImage,BalanceManager.getInstance().getAvatarUrl(),R.drawable.small_logo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The RecyclerView gets its layout manager now, so the adapter set in the callback can lay
        // out at once.
        binding.rlvRank.setLayoutManager(layoutManager);

        // The request has no parameters; its JSON is parsed twice, once with JSONObject for the
        // code and once with Gson into RankEntity.
        RetrofitHttpManager.post("http://api.example/game/rank_info")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.error(e);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject((String) s);
                            int code = jsonObject.optInt("code");
                            if(code==1){
                                RankEntity rankEntity = GsonUtils.getGson().fromJson((String) s, RankEntity.class);
                                RankEntity.DataBean dataBean = rankEntity.getData();
                                if(dataBean!=null){
                                    List<RankEntity.DataBean.RankInfoBean> rankInfo = dataBean.getRank_info();
                                    RankAdapter rankAdapter = new RankAdapter(activity,rankInfo);
                                    binding.rlvRank.setAdapter(rankAdapter);

                                    if(BalanceManager.getInstance().gameMode==1){
                                        binding.tvLevel.setText(String.valueOf(totalCorrect));
                                        // Integer division gives the level: 25 correct answers /
                                        // 10 = 2, plus 1 is level 3; 9 answers give level 1.
                                        binding.tvWith.setText(""+(totalCorrect/10+1));
                                        binding.tvYuan.setText("级");
                                    }else {
                                        binding.tvLevel.setText(String.valueOf(dataBean.getGame_level()));
                                        binding.tvWith.setText(CashCalculator.format(dataBean.getExtract_cash()));
                                        binding.tvYuan.setText("元");
                                    }
                                    binding.tvName.setText(BalanceManager.getInstance().getNickName());
                                    // The user's rank label is a fixed text, set whatever the list
                                    // contains.
                                    binding.tvRank.setText("未上榜");
                                }
                            }

                        }catch (Exception ignored){
                        }
                    }
                });
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    public interface WxWithdrawListener{
        void onClose();
    }
    /**
     * Fund withdrawal dashboard with a three-per-page record list. Back dismisses it without
     * calling listener.onClose, while the close icon calls it after dismissing. context must be an
     * Activity for the withdrawal paths, which cast it.
     */
    public static Dialog showWxWithdrawDialog(Context context,boolean showGuide,WxWithdrawListener listener) {
        EventTracker.track("u_show_wx_with",null);
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        // The key listener sees key events before the dialog's own cancel handling, so back still
        // dismisses although setCancelable(false) is set below.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        DialogWxWithBinding binding = DialogWxWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // During the guide, at guideStep 3 or less, the schedule, description and divider are
        // hidden; showGuide adds the animated hand. Steps 1 and 2 are tracked separately.
        if(GameConfig.guideStep<=3){
            binding.tvWithSchedule.setVisibility(View.GONE);
            binding.tvWithDesc.setVisibility(View.GONE);
            binding.ivInfoLine.setVisibility(View.GONE);
            if(showGuide){
                binding.ivGuide.setVisibility(View.VISIBLE);
                ViewAnimator.start(binding.ivGuide);
            }
            if(GameConfig.guideStep==1) {
                EventTracker.track("u_guide_answer_5", null);
            }else if(GameConfig.guideStep==2){
                EventTracker.track("u_guide_answer_10", null);
            }
        }

        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener!=null){
                    listener.onClose();
                }
            }
        });
        // The nickname is filled at once; the balance, description and the withdraw button's
        // handler arrive only after extract_fund_dashboard returns code 1, so until then tapping
        // rlWxWith does nothing wired here.
        BalanceManager manager = BalanceManager.getInstance();
        binding.tvName.setText(manager.getNickName());
        RetrofitHttpManager.post("http://api.example/behaviors/extract_fund_dashboard")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.error(e);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject((String) s);
                            int code = jsonObject.optInt("code");
                            if(code==1){
                                WxPageEntity wxPageEntity = GsonUtils.getGson().fromJson((String) s, WxPageEntity.class);
                                final WxPageEntity.DataBean data = wxPageEntity.getData();
                                if(data!=null){
                                    binding.tvWxCash.setText(MoneyFormatter.format(data.getFund_balance()));
                                    // Copies the server's fund balance into BalanceManager as well
                                    // as into the label.
                                    manager.setFundBalance(data.getFund_balance());
                                    binding.tvWithDesc.setText(Html.fromHtml(data.getExtract_info().getDec()));
                                    ViewEffects.applyClickEffect(binding.rlWxWith);
                                    binding.rlWxWith.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventTracker.track("u_wx_with_click",null);
                                            WxPageEntity.DataBean.ExtractInfoBean extractInfo = data.getExtract_info();
                                            int status = extractInfo.getStatus();
                                            // Status 2 opens the confirm animation and starts the
                                            // extraction when that dialog closes, whether by its
                                            // button or by back; the id "2001" picks which guide
                                            // event is tracked. On success the dashboard closes
                                            // and onClose fires.
                                            if(status==2){
                                                if (extractInfo.getId().equals("2001")){
                                                    EventTracker.track("u_guide_answer_6",null);
                                                }else {
                                                    EventTracker.track("u_guide_answer_11",null);
                                                }
                                                showWithConfirmDialog((Activity) context).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        // ExtractHelper receives the extract id, the type
                                                        // "fund" and true; its callback reports the
                                                        // extracted cash.
                                                        ExtractHelper.extract(
                                                                (Activity) context,
                                                                extractInfo.getId(),
                                                                "fund",
                                                                true,
                                                                new ExtractHelper.ExtractCallback() {
                                                                    @Override
                                                                    public void onExtracted(double cash) {
                                                                        dialog.dismiss();
                                                                        if(listener!=null){
                                                                            listener.onClose();
                                                                        }
                                                                    }
                                                                }
                                                        );
                                                    }
                                                });
                                            }else {
                                                // For a status other than 2: at guide step 3 with
                                                // showGuide the wait dialog opens and the dashboard
                                                // closes after it; at step 3 without showGuide and
                                                // at steps 1 and 2 the same one-more-level toast
                                                // appears; after the guide the server's description
                                                // is the toast.
                                                if(GameConfig.guideStep==3){
                                                    if(showGuide){
                                                        showWithWaitDialog((Activity) context,data.getExtract_info().getDec()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialogInterface) {
                                                                dialog.dismiss();
                                                                if(listener!=null){
                                                                    listener.onClose();
                                                                }
                                                            }
                                                        });
                                                    }else {
                                                        DialogFactory.showToast("再通过1关 <font color='#FF3737'>全部提现</font>");
                                                    }
                                                }else if(GameConfig.guideStep<=2){
                                                    DialogFactory.showToast("再通过1关 <font color='#FF3737'>全部提现</font>");
                                                }else {
                                                    DialogFactory.showToast(""+extractInfo.getDec());
                                                }

                                            }
                                        }
                                    });
                                }
                            }

                        }catch (Exception ignored){
                        }
                    }
                });
        // Vertical scrolling is disabled so the three rows of a page sit fixed in the dialog; the
        // arrows page through records instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(layoutManager);
        // Loads page 1 right away, alongside the dashboard request.
        loadWxRecords(binding,context,1);
        return dialog;
    }

    /**
     * Requests one page of three records: the body {"page":p,"size":3} is serialized by Gson and
     * sent as business_data. A successful response replaces the adapter, updates the
     * "page/pageNum" label and rebinds both arrows to handlers for this page, so the previous
     * handlers are dropped.
     */
    private static void loadWxRecords(DialogWxWithBinding binding, Context context,int page) {
        int pageSize = 3;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        String json = new Gson().toJson(map);
        // AesUtils.encrypt is applied to the whole JSON string when GameConfig.isEncrypt is set;
        // otherwise the plain JSON is sent.
        String businessData = GameConfig.isEncrypt ? AesUtils.encrypt(json) : json;
        RetrofitHttpManager.post("http://api.example/behaviors/extract_fund_record")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.error(e);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject((String) s);
                            int code = jsonObject.optInt("code");
                            if(code==1){
                                WxPageRecordEntity recordEntity = GsonUtils.getGson().fromJson((String) s, WxPageRecordEntity.class);
                                WxPageRecordEntity.DataBean dataBean = recordEntity.getData();
                                if(dataBean!=null){
                                    List<WxPageRecordEntity.DataBean.RecordsBean> records = dataBean.getRecords();
                                    WxWithRecordAdapter adapter = new WxWithRecordAdapter(context,records);
                                    binding.rlvList.setAdapter(adapter);
                                    int pageNum = pageCount(dataBean.getAll_count());
                                    binding.tvPage.setText(page+"/"+pageNum);
                                    // With a single page both arrows turn gray; with more pages
                                    // their look comes from the layout until an arrow is tapped.
                                    if(pageNum==1){
                                        binding.ivLeft.setBackgroundResource(R.drawable.dialog_left_page_gray);
                                        binding.ivRight.setBackgroundResource(R.drawable.dialog_right_page_gray);
                                    }
                                    binding.ivLeft.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The arrow look is updated before the next page
                                            // loads. With 7 records (3 pages) on page 2: left sets
                                            // left gray because 2 - 1 == 1 and right green, then
                                            // loads page 1; right sets left green and right gray
                                            // because 2 + 1 == 3, then loads page 3. Taps at
                                            // either end do nothing.
                                            if(page>1){
                                                if((page-1)!=1){
                                                    binding.ivLeft.setBackgroundResource(R.drawable.dialog_left_page_green);
                                                }else {
                                                    binding.ivLeft.setBackgroundResource(R.drawable.dialog_left_page_gray);
                                                }
                                                binding.ivRight.setBackgroundResource(R.drawable.dialog_right_page_green);
                                                loadWxRecords(binding,context,page-1);
                                            }
                                        }
                                    });
                                    binding.ivRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if(page<pageNum){
                                                binding.ivLeft.setBackgroundResource(R.drawable.dialog_left_page_green);
                                                if((page+1)!=pageNum){
                                                    binding.ivRight.setBackgroundResource(R.drawable.dialog_right_page_green);
                                                }else {
                                                    binding.ivRight.setBackgroundResource(R.drawable.dialog_right_page_gray);
                                                }
                                                loadWxRecords(binding,context,page+1);
                                            }
                                        }
                                    });
                                }
                            }

                        }catch (Exception ignored){
                        }
                    }
                });
    }

    /**
     * Ceiling of total / 3, matching the page size in loadWxRecords: 7 gives 3, 6 gives 2, 1 gives
     * 1 and 0 gives 0. The divisor has to change together with pageSize.
     */
    public static int pageCount(int total){
        return total%3==0?total/3:total/3+1;
    }
    /**
     * Animated withdrawal confirmation: three steps fade in at 300, 900 and 1500 ms and the button
     * at 2100 ms, with the expected arrival time from TimeFormatter. Back closes it while an
     * outside touch does not. Callers such as showWxWithdrawDialog act in their own dismiss
     * listener, so either close path starts their next step.
     */
    public static Dialog showWithConfirmDialog(final Activity activity) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogWithConfirmBinding binding = DialogWithConfirmBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (activity instanceof Activity) {
            ImmersionBar.with(activity,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        ImageLoader.display(binding.ivImg,BalanceManager.getInstance().getAvatarUrl(),R.drawable.small_logo);
        binding.tvName.setText(BalanceManager.getInstance().getNickName());
        binding.tvTime.setText("预计"+ TimeFormatter.getDeadlineTime()+"前到账");
        // All four delays are posted at once on tvBtn and counted from now, not chained.
        binding.tvBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvOne.setVisibility(View.VISIBLE);
                binding.ivOneFinish.setVisibility(View.VISIBLE);
                // One Animation instance is loaded per stage and shared by the views of that
                // stage, so they fade in together.
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                binding.tvOne.startAnimation(anim);
                binding.ivOneFinish.startAnimation(anim);
            }
        },300);
        binding.tvBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvTwo.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.ivTwoFinish.setVisibility(View.VISIBLE);
                binding.ivTwoFinishLine.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                binding.tvTwo.startAnimation(anim);
                binding.tvTime.startAnimation(anim);
                binding.ivTwoFinish.startAnimation(anim);
                binding.ivTwoFinishLine.startAnimation(anim);
            }
        },900);
        binding.tvBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvThree.setVisibility(View.VISIBLE);
                binding.ivThreeFinish.setVisibility(View.VISIBLE);
                binding.ivThreeFinishLine.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                binding.tvThree.startAnimation(anim);
                binding.ivThreeFinish.startAnimation(anim);
                binding.ivThreeFinishLine.startAnimation(anim);
            }
        },1500);

        binding.tvBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvBtn.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                binding.tvBtn.startAnimation(anim);
            }
        },2100);

        ViewEffects.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Shows desc as HTML together with the user's red balance; desc must be non-null because
     * replace is called on it. Not cancelable, so the button is the exit wired here: it plays a
     * confirm-image animation, then a sound and a root animation, and dismisses 800 ms after the
     * first animation ends.
     */
    public static Dialog showWithWaitDialog(final Context context, final String desc) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithWaitBinding binding = DialogWithWaitBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // replace inserts a space before each occurrence of the fixed phrase before the text is
        // parsed as HTML.
        String descHtml = desc.replace("全部打款", " "+"全部打款");
        binding.tvWithDesc.setText(Html.fromHtml(descHtml));
        BalanceManager manager = BalanceManager.getInstance();
        binding.tvName.setText(manager.getNickName());
        ImageLoader.display(binding.ivImg,manager.getAvatarUrl(),R.drawable.small_logo);
        binding.tvReward.setText(CashCalculator.format(manager.getRedBalance()));
        ViewEffects.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivConfirm.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(context,R.anim.with_confirm_anim);
                binding.ivConfirm.startAnimation(anim);
                // The second stage is chained to the end of the confirm animation, so the dialog
                // closes after that animation's length plus 800 ms.
                anim.setAnimationListener(new com.app.hubert.guide.listener.AnimationListenerAdapter(){
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.confirm);
                        Animation anim = AnimationUtils.loadAnimation(context,R.anim.with_root_anim);
                        binding.rlRoot.startAnimation(anim);
                        binding.rlRoot.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        },800);
                    }
                });
            }
        });
        return dialog;
    }
    /**
     * Cash withdrawal page: back closes it but an outside touch does not. The record link opens
     * the record list with a fast-click guard, a scroll listener reports reaching the bottom, and
     * the tier list and balance come from loadRedCashPage.
     */
    public static Dialog showRedWithdrawDialog(final Context context) {
        EventTracker.track("u_show_cash_with",null);
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogRedWithBinding binding = DialogRedWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ViewEffects.applyClickEffect(binding.tvRecord);
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickFilter.isFastClick, keyed by the view id, drops rapid repeat taps so a
                // double tap does not stack two record dialogs.
                if (ClickFilter.isFastClick(v.getId())){
                    return;
                }
                showWithRecordDialog(context);
            }
        });
        // Counts consecutive scroll callbacks at the bottom; the event fires on the first of them
        // and leaving the bottom resets the count, so each new arrival is tracked once. Three
        // callbacks at the bottom give counts 1, 2, 3 and one event; scrolling up resets to 0 and
        // the next arrival tracks again.
        final int[] count = {0};
        binding.tvRecord.setPaintFlags(binding.tvRecord.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        BalanceManager manager = BalanceManager.getInstance();
        binding.tvId.setText("ID:"+manager.getUserId());

        // setOnScrollChangeListener exists from API 23 (M), so older devices get no scroll
        // tracking.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View contentView = binding.scrollView.getChildAt(0);
                    // The bottom is detected by exact equality of visible height plus scroll
                    // offset with the child's height.
                    if (binding.scrollView.getHeight() + binding.scrollView.getScrollY() == contentView.getHeight()) {
                        count[0]++;
                        if(count[0]==1){
                            EventTracker.track("u_withdraw_scroll_end",null);
                        }

                    } else {
                        count[0] = 0;
                    }
                }
            });
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(layoutManager);
        // The dialog itself is passed along so an extraction can close it as the parent of the
        // red-packet dialog.
        loadRedCashPage(context,binding,dialog);
        return dialog;
    }

    /**
     * Fetches the cash dashboard and fills balance, description, notice and the tier list; public
     * so an extraction can refresh the page it came from. A fresh RedWithAdapter is built per
     * response.
     */
    public static void loadRedCashPage(final Context context, DialogRedWithBinding binding, BaseDialog dialog) {
        RetrofitHttpManager.post("http://api.example/behaviors/extract_cash_dashboard")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.error(e);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject((String) s);
                            int code = jsonObject.optInt("code");
                            if(code==1){
                                RedPageEntity entity = GsonUtils.getGson().fromJson((String) s, RedPageEntity.class);
                                final RedPageEntity.DataBean data = entity.getData();
                                if(data!=null){
                                    binding.tvRedCash.setText(MoneyFormatter.format(data.getCash_balance()));
                                    BalanceManager.getInstance().setCashBalance(data.getCash_balance());
                                    // FROM_HTML_MODE_LEGACY on N and above, the one-argument form
                                    // below that; the cast to Spannable lets spans be added to the
                                    // parsed text.
                                    Spannable span = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                            ? (Spannable) Html.fromHtml(data.getDec(), Html.FROM_HTML_MODE_LEGACY)
                                            : (Spannable) Html.fromHtml(data.getDec());
                                    // 使用正则表达式查找所有形如 "1%" 的文本
                                    Pattern pattern = Pattern.compile("\\d+\\.?\\d*%");
                                    // The pattern matches "5%", "0.5%" and "12.%"; each match is
                                    // enlarged, and text without a percent sign is left as parsed.
                                    Matcher matcher = pattern.matcher(span);
                                    while (matcher.find()) {
                                        // 设置字体大小为原来的1.25倍
                                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.25f);
                                        span.setSpan(sizeSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    binding.tvDesc.setText(span);
                                    binding.tvNotice.setText(Html.fromHtml(data.getNotice()));
                                    List<RedPageEntity.DataBean.ExtractListBean> extractList = data.getExtract_list();
                                    RedWithAdapter adapter = new RedWithAdapter(context,extractList);
                                    adapter.setOnItemClickListener(new RedWithAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            EventTracker.track("u_cash_with_click",null);
                                            // Withdraws for status 2 when balance times the item's
                                            // rate reaches 0.1: balance 0.5 at rate 0.3 gives 0.15
                                            // and proceeds, at rate 0.1 it gives 0.05 and shows
                                            // the limit toast. Other statuses show the item's own
                                            // description as the toast.
                                            int status = extractList.get(position).getStatus();
                                            if(status==2){
                                                if(data.getCash_balance()*extractList.get(position).getExtract_rate()>=0.1){
                                                    ExtractHelper.extract(
                                                            (Activity) context,
                                                            extractList.get(position).getId(),
                                                            "cash",
                                                            false,
                                                            new ExtractHelper.ExtractCallback() {
                                                                @Override
                                                                public void onExtracted(double cash) {
                                                                    // After extraction the page reloads from the server
                                                                    // and the red-packet dialog opens with this page as
                                                                    // parent, so its confirm button closes both.
                                                                    loadRedCashPage(context,binding,dialog);
                                                                    showRedCashDialog((Activity) context,cash,dialog);
                                                                }
                                                            }
                                                    );
                                                }else {
                                                    DialogFactory.showToast("受微信官方限制<br>到账金额不能低于0.1元");
                                                }

                                            }else {
                                                DialogFactory.showToast(extractList.get(position).getDec());
                                            }
                                        }
                                    });
                                    binding.rlvList.setAdapter(adapter);
                                }
                            }

                        }catch (Exception e){
                            // Parse and binding failures are written to the debug log under a
                            // fixed tag instead of being shown.
                            android.util.Log.d("sssss", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Red-packet reveal for an amount already extracted. Tapping ivOpen hides both buttons and
     * plays the frame animation; after 1300 ms the closed layout is swapped for the open one,
     * rlOpenInfo bounces, and only then does tvBtn get its handler. Back, outside touch and a root
     * tap close the dialog.
     */
    public static Dialog showRedCashDialog(final Activity activity, final double money,BaseDialog parentDialog) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogRedCashBinding binding = DialogRedCashBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // money is shown with Java's default double text, so 0.3 shows "0.3" and 1.0 shows "1.0".
        binding.tvMoney.setText("" + money);
        BalanceManager manager = BalanceManager.getInstance();
        ImageLoader.display(binding.ivUserHead,manager.getAvatarUrl(),R.drawable.small_logo);
        binding.tvUserName.setText(manager.getNickName());

        binding.tvTime.setText(TimeFormatter.getCurrentTime());
        binding.tvCash.setText(money+ " 元");

        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewEffects.applyClickEffect(binding.ivOpen);
        binding.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivClose.setVisibility(View.INVISIBLE);
                binding.ivOpen.setVisibility(View.INVISIBLE);
                binding.ivOpenLottie.setVisibility(View.VISIBLE);
                // The cast requires ivOpenLottie's background to be an AnimationDrawable; its
                // frames run while the 1300 ms timer counts down.
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivOpenLottie.getBackground();
                animationDrawable.start();

                binding.ivOpen.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.lay.setVisibility(View.INVISIBLE);
                        binding.layOpen.setVisibility(View.VISIBLE);

                        // Two 300 ms animators played one after the other move rlOpenInfo from 0
                        // to -100 px and back, a 600 ms bounce that ends where it started.
                        ObjectAnimator moveIn = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", 0, -100);
                        moveIn.setDuration(300);

                        ObjectAnimator moveOut = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", -100, 0);
                        moveOut.setDuration(300);

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playSequentially(moveIn, moveOut);
                        animatorSet.start();

                        ViewEffects.applyClickEffect(binding.tvBtn);
                        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posts the barrage event with the amount and a fixed label, then
                                // closes this dialog and the parent page when one was given.
                                EventBus.getDefault().post(new BarrageMessageEvent(1,money,"红包提现"));
                                dialog.dismiss();
                                if(parentDialog!=null){
                                    parentDialog.dismiss();
                                }
                            }
                        });
                    }
                },1300);
            }
        });
        // Taps on root that no child consumes close the dialog.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Record list fetched once per opening; not cancelable, so the close icon is the exit wired
     * here. The layout manager and adapter are created in the callback.
     */
    public static Dialog showWithRecordDialog(final Context context) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithRecordBinding binding = DialogWithRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context,dialog).init();
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        RetrofitHttpManager.post("http://api.example/behaviors/extract_cash_record")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.error(e);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject((String) s);
                            int code = jsonObject.optInt("code");
                            if(code==1){
                                RedRecordEntity entity = GsonUtils.getGson().fromJson((String) s, RedRecordEntity.class);
                                RedRecordEntity.DataBean data = entity.getData();
                                if(data!=null){
                                    List<RedRecordEntity.DataBean.RecordsBean> records = data.getRecords();
                                    // A null or empty list counts as no records: the placeholder
                                    // shows and the list is hidden with INVISIBLE.
                                    if(records!=null&&records.size()>0){
                                        binding.ivNoRecord.setVisibility(View.GONE);
                                        binding.recyclerRecord.setVisibility(View.VISIBLE);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                        binding.recyclerRecord.setLayoutManager(layoutManager);
                                        RedRecordAdapter adapter = new RedRecordAdapter(context,records);
                                        binding.recyclerRecord.setAdapter(adapter);
                                    }else {
                                        binding.ivNoRecord.setVisibility(View.VISIBLE);
                                        binding.recyclerRecord.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }

                        }catch (Exception e){
                        }
                    }
                });
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Rate upgrade notice listing old and new titles and rates. The main button opens the cash
     * withdrawal page and the underlined end link only closes this dialog.
     */
    public static Dialog showCashLevelUpDialog(final Activity activity, SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cashExtractUpInfo) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogUpLevelBinding binding = DialogUpLevelBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.lottieLight.setImageAssetsFolder("images_light_small");
        binding.lottieLight.setAnimation("data_light_small.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLight.playAnimation();

        binding.tvOldTitle.setText(cashExtractUpInfo.getOld_title());
        binding.tvNewTitle.setText(cashExtractUpInfo.getNew_title());
        // Rates arrive as fractions and are multiplied by 100 before formatting, so old_rate 0.05
        // becomes 5.0 and is shown with a percent sign.
        binding.tvOldRate.setText(MoneyFormatter.format(cashExtractUpInfo.getOld_rate()*100)+"%");
        String newRate = MoneyFormatter.format(cashExtractUpInfo.getNew_rate() * 100);
        binding.tvNewRate.setText(newRate+"%");

        ViewEffects.applyClickEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdraw page is opened before this dialog closes.
                showRedWithdrawDialog(activity);
                dialog.dismiss();
            }
        });
        binding.tvEnd.setPaintFlags(binding.tvEnd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewEffects.applyClickEffect(binding.tvEnd);
        binding.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }
    /**
     * Account removal form with three tick boxes; continue posts user_cancel only when all three
     * check icons are ticked. On code 1 it closes, logs out and opens a non-cancelable login
     * dialog, which needs context to be an Activity; a network error shows a toast and any other
     * code leaves the form as it is.
     */
    public static Dialog showUnregisterDialog(final Context context) {

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2,false);
        DialogUnregisterAccountBinding binding = DialogUnregisterAccountBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        ViewEffects.applyClickEffect(binding.ivOneBox);
        binding.ivOneBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A check icon counts as ticked when it is anything but INVISIBLE: a tap turns
                // INVISIBLE into VISIBLE and any other state, GONE included, into INVISIBLE.
                if(binding.ivOneCheck.getVisibility()==View.INVISIBLE){
                    binding.ivOneCheck.setVisibility(View.VISIBLE);
                }else {
                    binding.ivOneCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewEffects.applyClickEffect(binding.ivTwoBox);
        binding.ivTwoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.ivTwoCheck.getVisibility()==View.INVISIBLE){
                    binding.ivTwoCheck.setVisibility(View.VISIBLE);
                }else {
                    binding.ivTwoCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewEffects.applyClickEffect(binding.ivThreeBox);
        binding.ivThreeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.ivThreeCheck.getVisibility()==View.INVISIBLE){
                    binding.ivThreeCheck.setVisibility(View.VISIBLE);
                }else {
                    binding.ivThreeCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewEffects.applyClickEffect(binding.tvContinue);
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the toggles, so VISIBLE or GONE counts as ticked for all three
                // boxes.
                if(binding.ivOneCheck.getVisibility()!=View.INVISIBLE&&binding.ivTwoCheck.getVisibility()!=View.INVISIBLE&&binding.ivThreeCheck.getVisibility()!=View.INVISIBLE){
                    RetrofitHttpManager.post("http://api.example/login/user_cancel")
                            .execute(new SimpleCallBack() {
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(Object s) {
                                    super.onSuccess(s);
                                    try {
                                        JSONObject jsonObject = new JSONObject((String) s);
                                        int code = jsonObject.optInt("code");
                                        if (code == 1) {
                                            dialog.dismiss();
                                            BalanceManager.getInstance().logout(true);
                                            // The login dialog opened here passes true as its last
                                            // argument, which goes on to the agreement check
                                            // dialog.
                                            DialogFactory.showWxLoginDialog((Activity) context, false,true);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            });

                }else {
                    Toast.makeText(context, "您需同意所有条款，才能进行账号注销", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ViewEffects.applyClickEffect(binding.tvCancel);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Called after the user confirms an opened red packet and the amount has been added through
     * BalanceManager.
     */
    public interface RobCashListener{
        void onConfirm();
    }
    /**
     * Red packet from another user, shown by nickName and avatarUrl in both the closed and opened
     * layouts. Tapping open hides the close icon and shows a reward ad through RewardAdHelper;
     * with ad true the opening animation plays and after 1300 ms the amount appears. With ad false
     * the dialog closes without showing an amount.
     */
    public static Dialog showRobCashDialog(final Activity activity, final String avatarUrl, final String nickName, RobCashListener listener){
        EventTracker.track("b_show_rob_cash",null);
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogRobCashBinding binding = DialogRobCashBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,dialog).init();
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        ImageLoader.load(binding.ivHead,avatarUrl);
        binding.tvName.setText(nickName+"发出的红包");
        ImageLoader.load(binding.ivBelleHead,avatarUrl);
        binding.tvBelleName.setText(nickName+"发出的红包");
        BalanceManager manager = BalanceManager.getInstance();
        ImageLoader.display(binding.ivUserHead,manager.getAvatarUrl(),R.drawable.small_logo);
        binding.tvUserName.setText(manager.getNickName());
        ViewEffects.applyClickEffect(binding.ivOpen);
        binding.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivClose.setVisibility(View.INVISIBLE);
                EventTracker.track("b_click_open_cash",null);
                // The HTML prompt and the placement "chat_group" go to RewardAdHelper; money comes
                // from its callback, not from this dialog.
                RewardAdHelper.showRewardAd(activity, "chat_group", "看完视频<br><font color='#FF3737'>领取红包</font>", new RewardAdHelper.RewardAdCallback() {
                    @Override
                    public void onResult(boolean ad, double money) {
                        if(ad){
                            binding.ivOpen.setVisibility(View.INVISIBLE);
                            binding.ivOpenLottie.setVisibility(View.VISIBLE);
                            binding.ivOpenLottie.setImageAssetsFolder("images_open");
                            binding.ivOpenLottie.setAnimation("data_open.json");
                            binding.ivOpenLottie.playAnimation();

                            binding.ivOpen.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvTime.setText(TimeFormatter.getCurrentTime());
                                    // The amount is formatted with CashCalculator for both labels,
                                    // the second with the unit suffix.
                                    binding.tvMoney.setText(CashCalculator.format(money));
                                    binding.tvCash.setText(CashCalculator.format(money)+ " 元");

                                    binding.lay.setVisibility(View.INVISIBLE);
                                    binding.layOpen.setVisibility(View.VISIBLE);

                                    ObjectAnimator moveIn = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", 0, -100);
                                    moveIn.setDuration(300);

                                    ObjectAnimator moveOut = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", -100, 0);
                                    moveOut.setDuration(300);

                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.playSequentially(moveIn, moveOut);
                                    animatorSet.start();

                                    ViewEffects.applyClickEffect(binding.tvBtn);
                                    binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cash is added on this confirm tap, before the
                                            // listener is notified; closing the dialog earlier
                                            // adds nothing here.
                                            manager.addCash(money,true);

                                            if(listener!=null){
                                                listener.onConfirm();
                                            }

                                            dialog.dismiss();
                                        }
                                    });
                                }
                            },1300);
                        }else {
                            // A false result from the ad closes the red packet without showing any
                            // amount.
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        ViewEffects.applyClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Taps on root that no child consumes close the dialog, as back and outside touches do.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Alternative web dialog in the BaseDialog2 style with a card whose height depends on the
     * title. The close icon dismisses through the shared webViewDialog field.
     */
    public static Dialog showWebNewDialog(Activity activity, String url,String title) {
        webViewDialog = new BaseDialog(activity, R.style.BaseDialog2, false);
        DialogWebviewNewBinding binding = DialogWebviewNewBinding.inflate(webViewDialog.getLayoutInflater());
        webViewDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity,webViewDialog).init();
        final Window window = webViewDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        webViewDialog.setCanceledOnTouchOutside(false);
        webViewDialog.setCancelable(false);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLay.getLayoutParams();
        // equals is called on title, so title must be non-null; the matched text is the same one
        // shown in the header.
        if(title.equals("账号注销")){
            // dp2px converts density-independent pixels for this screen, so 430 dp at density 3.0
            // becomes 1290 px and 600 dp becomes 1800 px.
            layoutParams.height = DimenUtils.dp2px(activity,430);
        }else {
            layoutParams.height = DimenUtils.dp2px(activity,600);
        }
        binding.rlLay.setLayoutParams(layoutParams);

        binding.titleTv.setText(title);
        // This close icon gets no click effect, unlike the one in showWebDialog.
        binding.ivClose.setOnClickListener(v -> dismissWebViewDialog(v));
        final WebView view = new WebView(activity, null);
        view.setDrawingCacheEnabled(true);
        view.getSettings().setLoadWithOverviewMode(true);
        WebSettings settings = view.getSettings();

        // 设置Web视图
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(activity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(activity.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(activity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        view.loadUrl(url);

        // 添加js交互接口类，并起别名 JSObj
        view.addJavascriptInterface(new JsInterface(activity, view), "JSObj");

        binding.webViewParent.addView(view,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        webViewDialog.show();
        return webViewDialog;
    }

    /**
     * Dismisses the dialog held in webViewDialog, the field shared with showWebDialog.
     */
    private static void dismissWebViewDialog(View v) {
        webViewDialog.dismiss();
    }

    /**
     * Returning true marks the long press as handled.
     */
    private static boolean consumeLongClick(View v) {
        return true;
    }

    /**
     * Empty, so dismissing the login dialog triggers nothing here.
     */
    private static void onLoginDismiss(DialogInterface dialog) {
    }

    /**
     * Returns true for every key, so the dialog it is attached to ignores back and other keys.
     */
    private static boolean consumeKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
