package app.network;

import android.util.Log;

final class HttpLogger implements e.a.a_2.b_2{

    @Override
    public void G(String message) {
        Log.d("OkHttp", message);
    }
}
