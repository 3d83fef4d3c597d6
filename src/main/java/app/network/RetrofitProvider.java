/*
 * Lazily builds and caches one shared Retrofit instance. It uses Gson conversion and RxJava 2 call
 * types, on an OkHttp client that adds request headers, logs at basic level and has 30-second
 * timeouts.
 */
package app.network;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    public static synchronized Retrofit getInstance(){
        if (retrofit == null) {
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();
            OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
            // Application interceptors run in the order they are added, so the logger sees each
            // request after the header interceptor has changed it.
            okClientBuilder.addInterceptor(new HeaderInterceptor());
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());
            // 不记录请求头，避免 token 写入日志
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
            okClientBuilder.addInterceptor(loggingInterceptor);
            okClientBuilder.retryOnConnectionFailure(true);
            okClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
            okClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
            okClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = okClientBuilder.build();
            // Endpoint paths resolve relative to this base URL.
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://app.example/client/api/")
                    .build();
        }
        return retrofit;
    }
}
