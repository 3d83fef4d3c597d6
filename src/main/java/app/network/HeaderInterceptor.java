/*
 * OkHttp interceptor that gives every outgoing request the platform's default web user agent, the
 * application's token, the device language and a keep-alive header.
 */
package app.network;

import android.webkit.WebSettings;

import com.melvolio.fuel_yhx.app.MainApplication;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // Removing the header first stops addHeader from appending a second User-Agent beside the
        // request's own.
        request.removeHeader("User-Agent");
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(MainApplication.getInstance()));
        request.addHeader("token", MainApplication.getInstance().token);
        request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
        request.addHeader("Connection", "keep-alive");
        return chain.proceed(request.build());
    }
}
