/*
 * Checks the response rules of app/network, both against the test backend and directly on the
 * RxJava transformer. A bad token or code 705 ends the session held in MainApplication. Other
 * error codes pass their message through and keep the session, and a refused connection shows
 * "Network connection failed". The unwrap helper feeds a hand-built BaseResponse through
 * ResponseTransformers.responseTransformer, so a code can be tested without a server.
 */
package com.melvolio.fuel_yhx.account;

import com.google.gson.Gson;
import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;
import com.melvolio.fuel_yhx.view.activity.ModifyPasswordActivity;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

import app.network.ApiException;
import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules in app/network: token errors log out, 705 logs out silently, connection failures are mapped. */
public class ResponseRulesTest extends AppTestBase {

    @Test
    public void aStaleTokenIsRefusedLogsOutAndAsksToLogIn() {
        String phone = loginNewUser();
        // Swapping in a token the server never issued makes the next request fail on the token
        // while the app still believes it is logged in.
        MainApplication.getInstance().saveLoginInfo("stale0123456789", phone);
        // A non-null card list is set so the test can see the logout clear it.
        MainApplication.getInstance().cardList = new java.util.ArrayList<>();
        ModifyPasswordActivity modify = launch(ModifyPasswordActivity.class);
        type(modify, R.id.edit_login_password, "changed3");
        type(modify, R.id.edit_login_password_again, "changed3");
        click(modify, R.id.btn_submit);

        assertEquals("请登录", toast());
        assertFalse(MainApplication.getInstance().isLogin());
        assertNull(MainApplication.getInstance().cardList);
        // The forced logout still keeps the username.
        assertEquals(phone, MainApplication.getInstance().username);
    }

    @Test
    public void code705LogsOutSilentlyAndOtherCodesKeepTheSessionAndMessage() {
        loginNewUser();
        Throwable silent = unwrap("{\"code\":705,\"msg\":\"账号在别处登录\"}");
        assertTrue(silent instanceof ApiException);
        // For 705 an ApiException still reaches the subscriber, but its message is empty, so there
        // is nothing to show the user.
        assertEquals("", silent.getMessage());
        assertFalse(MainApplication.getInstance().isLogin());

        loginNewUser();
        Throwable other = unwrap("{\"code\":500,\"msg\":\"服务器繁忙\"}");
        assertEquals("服务器繁忙", other.getMessage());
        assertTrue(MainApplication.getInstance().isLogin());
    }

    @Test
    public void aRefusedConnectionShowsNetworkConnectionFailed() throws IOException {
        int closedPort;
        // Binding to port 0 takes a free port from the OS. Closing the socket at once leaves that
        // port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Kept-alive connections to the backend would otherwise still answer.
        ((OkHttpClient) RetrofitProvider.getInstance().callFactory()).connectionPool().evictAll();
        String proxyPort = System.getProperty("https.proxyPort");
        // Pointing the HTTPS proxy port at the closed port makes the login request fail at connect
        // time.
        System.setProperty("https.proxyPort", String.valueOf(closedPort));
        try {
            LoginActivity login = launch(LoginActivity.class);
            type(login, R.id.edit_account, "13900000000");
            type(login, R.id.edit_password, "secret1");
            click(login, R.id.btn_login);
            assertEquals("Network connection failed", toast());
        } finally {
            // The previous proxy port is put back so later tests reach the backend again.
            System.setProperty("https.proxyPort", proxyPort);
        }
    }

    @SuppressWarnings("unchecked")
    private static Throwable unwrap(String body) {
        // Gson can't bind the generic type from a raw class, hence the raw BaseResponse and the
        // unchecked suppression.
        BaseResponse<Object> response = new Gson().fromJson(body, BaseResponse.class);
        // test() subscribes synchronously, so by the time errors() is read the transformer has
        // already turned the response into an error. get(0) fails the test if the response went
        // through as a success instead.
        return Observable.just(response).compose(ResponseTransformers.responseTransformer()).test()
                .errors().get(0);
    }
}
