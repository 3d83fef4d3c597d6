/*
 * Forwards OkHttp log lines to Logcat at debug level under tag OkHttp.
 */
package app.network;

import android.util.Log;

final class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger{

    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }
}
