/*
 * Sends a withdrawal request and applies the answer. extract builds a JSON body of id and type,
 * encrypts it when GameConfig.isEncrypt is set, and posts it as business_data. On a code-1 reply
 * it stores both balances in BalanceManager, optionally shows the reward dialog, then hands the
 * paid amount to the callback; a refusal, an unreadable reply or a network error ends without
 * calling it.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.manager.BalanceManager;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal request: posts {id, type} to behaviors/extract, takes the new balances from the answer and
 * reports the amount paid. A refusal shows the server's message as a toast.
 */
public class ExtractHelper {

    public interface ExtractCallback {
        void onExtracted(double cash);
    }

    /**
     * @param type        "fund" (WeChat balance) or "cash" (red-packet balance)
     * @param showSuccess show the payout success dialog (DialogFactory.showRewardDialog) before calling back
     */
    public static void extract(final Activity activity, String id, String type, final boolean showSuccess,
                               final ExtractCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        String json = new Gson().toJson(map);
        RetrofitHttpManager.post("http://api.example/behaviors/extract")
                .params("business_data", GameConfig.isEncrypt ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                        // Only logged: no toast is shown and the callback is not invoked, so a
                        // caller waiting on onExtracted hears nothing.
                        LogUtils.error(e);
                    }

                    @Override
                    public void onSuccess(Object s) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) s);
                            // optInt gives 0 when code is missing, so a reply without a code
                            // counts as a refusal.
                            if (jsonObject.optInt("code") != 1) {
                                DialogFactory.showToast(jsonObject.optString("message"));
                                return;
                            }
                            // getJSONObject and getDouble throw on a missing field, and the catch
                            // below logs it; fields are read in order, so if cash_balance is
                            // missing the fund balance has already been stored.
                            JSONObject data = jsonObject.getJSONObject("data");
                            double amount = data.getDouble("amount");
                            BalanceManager instance = BalanceManager.getInstance();
                            instance.setFundBalance(data.getDouble("fund_balance"));
                            instance.setCashBalance(data.getDouble("cash_balance"));
                            // The dialog is shown before the callback runs, so the callback acts
                            // with the dialog already up.
                            if (showSuccess) {
                                DialogFactory.showRewardDialog(activity, amount);
                            }
                            callback.onExtracted(amount);
                        } catch (Exception e) {
                            // Also catches whatever the callback itself throws, which is logged
                            // here instead of propagating.
                            LogUtils.log("ExtractHelper", String.valueOf(e.getMessage()));
                        }
                    }
                });
    }
}
