package app.network;

import e.H;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance(){
        if (retrofit == null) {
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();
            H.a_2 okClientBuilder = new H.a_2();
            okClientBuilder.a(new HeaderInterceptor());
            e.a.a_2 loggingInterceptor = new e.a.a_2(new HttpLogger());
            // 不记录请求头，避免 token 写入日志
            loggingInterceptor.a(e.a.a_2.a_3.BASIC);
            okClientBuilder.a(loggingInterceptor);
            okClientBuilder.Ka(true);
            okClientBuilder.a(30L, TimeUnit.SECONDS);
            okClientBuilder.c(30L, TimeUnit.SECONDS);
            okClientBuilder.b(30L, TimeUnit.SECONDS);
            H okHttpClient = okClientBuilder.build();
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("http://app.example/client/api/")
                    .build();
        }
        return retrofit;
    }
}
