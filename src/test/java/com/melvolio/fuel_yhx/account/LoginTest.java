/*
 * Runs the login screen against the test backend. The first test checks that a valid login stores
 * the session and username over HTTPS. It also checks that the main screen starts in a fresh task
 * and the login screen finishes. The second test checks that blank fields are caught in
 * account-then-password order. A rejected password must show the server's message, keep the user
 * logged out and start nothing.
 */
package com.melvolio.fuel_yhx.account;

import android.content.Intent;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;
import com.melvolio.fuel_yhx.view.activity.MainActivity;

import app.network.RetrofitProvider;

import org.junit.Test;

import static com.melvolio.fuel_yhx.account.Accounts.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J3: log in with phone and password. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginSavesTheSessionAndOpensMainClearingTheTask() {
        String phone = loginNewUser();
        MainApplication app = MainApplication.getInstance();
        // clearLoginInfo ends the session, but the phone still reaches the account field, as
        // asserted below.
        app.clearLoginInfo();

        LoginActivity login = launch(LoginActivity.class);
        assertEquals(phone, text(login, R.id.edit_account));
        type(login, R.id.edit_password, "secret1");
        click(login, R.id.btn_login);

        assertTrue(app.isLogin());
        assertEquals(phone, app.username);
        // The password and the token it brings travel over TLS only.
        assertTrue(RetrofitProvider.getInstance().baseUrl().isHttps());
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag on the Intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksEmptyFieldsAndShowsTheServerMessageForAWrongPassword() {
        String phone = loginNewUser();
        // The account field is typed below anyway, so this test does not rely on a prefilled
        // phone.
        MainApplication.getInstance().clearUserInfo();
        LoginActivity login = launch(LoginActivity.class);

        // Whitespace-only input must count as empty.
        type(login, R.id.edit_account, "  ");
        type(login, R.id.edit_password, "secret1");
        click(login, R.id.btn_login);
        assertEquals(string(R.string.enter_account_hint), toast());

        type(login, R.id.edit_account, phone);
        type(login, R.id.edit_password, " ");
        click(login, R.id.btn_login);
        assertEquals(string(R.string.enter_password_hint), toast());

        type(login, R.id.edit_password, "wrong");
        click(login, R.id.btn_login);
        assertEquals("手机号或密码错误", toast());
        assertFalse(MainApplication.getInstance().isLogin());
        // nextStarted gives null when the screen started nothing.
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
    }
}
