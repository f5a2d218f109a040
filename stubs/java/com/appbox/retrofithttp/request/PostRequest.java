// Stand-in for com.appbox.retrofithttp.request.PostRequest (appbox HTTP library, not served by any registry):
// a form POST sent by OkHttp off the main thread; the callback runs on the main thread with the
// body String, or with an ApiException for a failed connection or a non-2xx status.
package com.appbox.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        form.add(key, value);
        return this;
    }

    public void execute(final SimpleCallBack callBack) {
        Request request = new Request.Builder().url(url).post(form.build()).build();
        RetrofitHttpManager.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callBack.onError(new ApiException(-1, String.valueOf(e.getMessage()), e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        ApiException error = new ApiException(response.code(), response.code() + " " + url, null);
                        onMain(() -> callBack.onError(error));
                        return;
                    }
                    String body = response.body().string();
                    onMain(() -> callBack.onSuccess(body));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
