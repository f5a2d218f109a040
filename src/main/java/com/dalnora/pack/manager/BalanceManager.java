/*
 * Keeps the player's account state in one static instance: two balances, title bar bubbles, the
 * user profile and level fields. Writes come from the add and set methods, updateBubbles, logout,
 * and refreshUserInfo, whose server response apply copies into the fields. Each notification walks
 * a copy of the listener list, so a listener may add or remove listeners during its callback.
 */
package com.dalnora.pack.manager;

import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's account: WeChat ("fund") and red packet ("cash") balances, the title bar bubbles and
 * the user info from the server. Listeners hear every change.
 */
public class BalanceManager {

    /**
     * Balances arrive as String.valueOf of the double, so 3 arrives as "3.0".
     */
    public interface BalanceListener {
        void updateTitlePopMsg();

        void updateAccountInfo();

        void onWxBalanceChanged(String balance, boolean isAnim);

        void onRedBalanceChanged(String balance, boolean isAnim);
    }

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final BalanceManager INSTANCE = new BalanceManager();

    private final List<BalanceListener> listeners = new ArrayList<>();
    private double wxBalance;
    private double redBalance;
    private List<TitlePopEntity> titlePops = new ArrayList<>();
    private String nickName = "";
    private String avatarUrl = "";
    private String userId = "";
    private int level;
    private double schedule;
    private int currentLevel = 1;
    private boolean loggedIn;
    public int gameMode;
    public String rewardStyle = "";

    public static BalanceManager getInstance() {
        return INSTANCE;
    }

    public void addListener(BalanceListener listener) {
        // contains uses equals, so adding the same listener twice keeps one entry, and that
        // listener hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BalanceListener listener) {
        listeners.remove(listener);
    }

    public void addFund(double fund, boolean isAnim) {
        // Adds to the current total. For example, 0.5 plus 0.25 stores 0.75 and listeners get
        // "0.75"; a negative fund subtracts.
        setFund(wxBalance + fund, isAnim);
    }

    public void addCash(double cash, boolean isAnim) {
        setCash(redBalance + cash, isAnim);
    }

    public void setFundBalance(double balance) {
        // Never animated, unlike addFund, which passes its flag through.
        setFund(balance, false);
    }

    public void setCashBalance(double balance) {
        setCash(balance, false);
    }

    private void setFund(double balance, boolean isAnim) {
        wxBalance = balance;
        // Iterates a copy, so a listener that removes itself here causes no
        // ConcurrentModificationException.
        for (BalanceListener listener : new ArrayList<>(listeners)) {
            listener.onWxBalanceChanged(String.valueOf(balance), isAnim);
        }
    }

    private void setCash(double balance, boolean isAnim) {
        redBalance = balance;
        for (BalanceListener listener : new ArrayList<>(listeners)) {
            listener.onRedBalanceChanged(String.valueOf(balance), isAnim);
        }
    }

    public double getWxBalance() {
        return wxBalance;
    }

    public double getRedBalance() {
        return redBalance;
    }

    /** Replaces the bubbles with bubble_info.extract ([{dec, dec_type}]); null clears them. */
    public void updateBubbles(JSONArray extract) {
        // Replaces the list rather than changing it, so a list taken earlier from getTitlePops
        // keeps the old bubbles.
        titlePops = parsePops(extract);
        for (BalanceListener listener : new ArrayList<>(listeners)) {
            listener.updateTitlePopMsg();
        }
    }

    private static List<TitlePopEntity> parsePops(JSONArray extract) {
        // Gson needs the TypeToken to know the element type. An empty array gives an empty list,
        // and null input gives a new empty one.
        return extract == null ? new ArrayList<>()
                : new Gson().fromJson(extract.toString(), new TypeToken<List<TitlePopEntity>>() {}.getType());
    }

    public List<TitlePopEntity> getTitlePops() {
        // Returns the stored list itself, not a copy.
        return titlePops;
    }

    public int getLevel() {
        return level;
    }

    public double getSchedule() {
        return schedule;
    }

    /** The selected content level (mode) 1..4. */
    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** Forgets the session; with clearUser also the user's data, and the title bar shows it. */
    public void logout(boolean clearUser) {
        // No listener hears about this flag. Without clearUser nothing is notified and all data
        // stays.
        loggedIn = false;
        if (clearUser) {
            nickName = "";
            avatarUrl = "";
            userId = "";
            wxBalance = 0;
            redBalance = 0;
            // level, schedule, currentLevel, gameMode and rewardStyle are not reset here.
            titlePops = new ArrayList<>();
            notifyAccount();
        }
    }

    /** Loads user/info into this manager, then runs onDone (also when the request fails). */
    public void refreshUserInfo(final Runnable onDone) {
        RetrofitHttpManager.post("http://api.example/user/info").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                try {
                    JSONObject object = new JSONObject((String) t);
                    // Any code other than 1 marks the session logged out but leaves the stored
                    // data untouched and notifies no one.
                    loggedIn = object.optInt("code") == 1;
                    if (loggedIn) {
                        apply(object.getJSONObject("data"));
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged; onDone still runs below.
                    LogUtils.log("BalanceManager", "user info: " + e);
                }
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onError(ApiException e) {
                // loggedIn keeps its previous value when the request fails.
                LogUtils.error(e);
                if (onDone != null) {
                    onDone.run();
                }
            }
        });
    }

    private void apply(JSONObject data) {
        // optString gives an empty string for a missing key.
        userId = data.optString("user_id");
        nickName = data.optString("nick_name");
        avatarUrl = data.optString("avatar");
        // Balances are set directly, not through setFund or setCash, so no balance callback fires;
        // updateAccountInfo below is the only notice.
        wxBalance = data.optDouble("fund_balance", 0);
        redBalance = data.optDouble("cash_balance", 0);
        level = data.optInt("level");
        schedule = data.optDouble("schedule", 0);
        // Defaults to 1 when missing, the same start value the field has.
        currentLevel = data.optInt("content_level", 1);
        gameMode = data.optInt("game_mode");
        rewardStyle = data.optString("reward_style");
        JSONObject bubbleInfo = data.optJSONObject("bubble_info");
        // A missing bubble_info or extract passes null, which clears the bubbles to an empty list.
        titlePops = parsePops(bubbleInfo == null ? null : bubbleInfo.optJSONArray("extract"));
        // updateAccountInfo covers the bubbles too: TitleView refreshes its balances and its bubbles.
        notifyAccount();
    }

    private void notifyAccount() {
        for (BalanceListener listener : new ArrayList<>(listeners)) {
            listener.updateAccountInfo();
        }
    }
}
