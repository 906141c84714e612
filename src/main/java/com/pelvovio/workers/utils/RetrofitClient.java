package com.pelvovio.workers.utils;

import android.text.TextUtils;

import com.pelvovio.workers.R;

import me.goldze.mvvmhabit.utils.Utils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit instance. The base URL comes from the system property workers.baseUrl, else
 * the string resource base_url; the WebSocket base from workers.wsBase, else base_ws.
 */
public class RetrofitClient {
    public static String baseUrl;
    public static String baseWs;
    /**
     * Mini program type for payment: "0" release, "1" test, "2" preview.
     */
    public static String payVersion = "0";

    public static RetrofitClient instance = getInstance();

    private final Retrofit retrofit;

    private RetrofitClient(String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = UserInfoUtil.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * Builds a new client when the base URL setting has changed since the last call.
     */
    public static synchronized RetrofitClient getInstance() {
        String url = setting("workers.baseUrl", R.string.base_url);
        if (instance == null || !url.equals(baseUrl)) {
            baseUrl = url;
            baseWs = setting("workers.wsBase", R.string.base_ws);
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    private static String setting(String property, int resId) {
        String value = System.getProperty(property);
        return TextUtils.isEmpty(value) ? Utils.getContext().getString(resId) : value;
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
