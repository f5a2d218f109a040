// Stand-in for com.appbox.retrofithttp.RetrofitHttpManager (appbox HTTP library, not served by any registry):
// POST requests on OkHttp. The system property api.base.url (e.g. http://127.0.0.1:8123) replaces
// scheme, host and port of every request URL; unset, URLs go out as written.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitHttpManager {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String base = System.getProperty("api.base.url");
                if (base != null && !base.isEmpty()) {
                    HttpUrl to = HttpUrl.get(base);
                    HttpUrl url = request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static OkHttpClient client() {
        return CLIENT;
    }
}
