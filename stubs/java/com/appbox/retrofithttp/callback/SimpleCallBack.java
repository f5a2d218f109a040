// Stand-in for com.appbox.retrofithttp.callback.SimpleCallBack (appbox HTTP library, not served by any
// registry): onSuccess receives the response body String, onError the failure; both on the main thread.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public abstract class SimpleCallBack {
    public void onSuccess(Object t) {
    }

    public abstract void onError(ApiException e);
}
