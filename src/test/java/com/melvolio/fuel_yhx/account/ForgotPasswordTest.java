/*
 * Drives the forgot-password screen against the test backend. One test goes from the login
 * screen's link through sending a code to setting a new password. It then checks on the server
 * that only the new password logs in. The other test checks the validation order: phone, then
 * code, then password. It also checks that a server rejection appears as the server's own text and
 * leaves the old password valid.
 */
package com.melvolio.fuel_yhx.account;

import android.content.Intent;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.ForgotPasswordActivity;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;

import org.junit.Test;

import static com.melvolio.fuel_yhx.account.Accounts.serverAcceptsLogin;
import static com.melvolio.fuel_yhx.account.Accounts.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J5: reset a forgotten password with an SMS code. */
public class ForgotPasswordTest extends AppTestBase {

    @Test
    public void resetWithTheSmsCodeSetsTheNewPassword() {
        String phone = loginNewUser();
        // Only the app's session is dropped; the account stays registered on the server.
        MainApplication.getInstance().clearLoginInfo();
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_forgot_password);
        Intent next = nextStarted(login);
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, next);

        type(forgot, R.id.edit_account, phone);
        click(forgot, R.id.btn_get_sms_code);
        assertEquals(string(R.string.send_success_text), toast());
        assertFalse(forgot.findViewById(R.id.btn_get_sms_code).isEnabled());

        type(forgot, R.id.edit_sms_code, backend.smsCode(phone));
        type(forgot, R.id.edit_password, "newpass2");
        click(forgot, R.id.btn_confirm);
        assertEquals(string(R.string.modify_success_text), toast());
        assertFalse(forgot.isFinishing());
        // Asks the server directly, so the test proves the change took effect there, not just a
        // success toast.
        assertTrue(serverAcceptsLogin(phone, "newpass2"));
        assertFalse(serverAcceptsLogin(phone, "secret1"));
    }

    @Test
    public void resetChecksItsFieldsAndShowsTheServerMessageForAWrongCode() {
        String phone = loginNewUser();
        // Launched directly with nothing typed, so both buttons stop first at the phone check.
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        click(forgot, R.id.btn_get_sms_code);
        assertEquals(string(R.string.enter_phone_num_hint), toast());
        click(forgot, R.id.btn_confirm);
        assertEquals(string(R.string.enter_phone_num_hint), toast());

        type(forgot, R.id.edit_account, phone);
        click(forgot, R.id.btn_confirm);
        assertEquals(string(R.string.enter_auth_code_hint), toast());
        // Any non-empty code passes the local check; the password is still empty, so the password
        // hint comes next.
        type(forgot, R.id.edit_sms_code, "12345x");
        click(forgot, R.id.btn_confirm);
        assertEquals(string(R.string.please_set_password_hint), toast());

        // Requests a real code so the server holds one; the typed 12345x must not match it, and
        // the screen then shows the server's message as is.
        click(forgot, R.id.btn_get_sms_code);
        type(forgot, R.id.edit_password, "newpass2");
        click(forgot, R.id.btn_confirm);
        assertEquals("验证码错误", toast());
        assertTrue(serverAcceptsLogin(phone, "secret1"));
    }
}
