package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat Open SDK entry registered with the app's WeChat app id.
 */
public class WxApiHelper {
    public static final String APP_ID = "wx5d8f2c3a9b1e7460";
    private final IWXAPI wxApi;

    public WxApiHelper(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
