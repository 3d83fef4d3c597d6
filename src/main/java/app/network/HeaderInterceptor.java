package app.network;

import android.webkit.WebSettings;

import com.melvolio.fuel_yhx.app.MainApplication;

import e.D;
import e.K;
import e.P;

import java.io.IOException;
import java.util.Locale;

final class HeaderInterceptor implements D {

    @Override
    public P intercept(D.a_2 chain) throws IOException {
        K.a_2 request = chain.request().newBuilder();
        request.Oa("User-Agent");
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(MainApplication.getInstance()));
        request.addHeader("token", MainApplication.getInstance().token);
        request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
        request.addHeader("Connection", "keep-alive");
        return chain.proceed(request.build());
    }
}
