/*
 * Exercises registration reached from the login screen. It covers requesting an SMS code, the
 * countdown on the code button, and creating the account with the code read back from the test
 * backend. A second test walks the field checks in order and shows a wrong code rejected with the
 * server's own message. Time runs on Robolectric's main looper, so the 60-second countdown is
 * advanced by idling it.
 */
package com.melvolio.fuel_yhx.account;

import android.content.Intent;
import android.os.Looper;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;
import com.melvolio.fuel_yhx.view.activity.RegisterActivity;

import org.junit.Test;

import java.time.Duration;

import static com.melvolio.fuel_yhx.account.Accounts.serverAcceptsLogin;
import static com.melvolio.fuel_yhx.account.Accounts.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: register with an SMS code, reached from the login screen. */
public class RegisterTest extends AppTestBase {

    @Test
    public void registerWithTheSmsCodeCreatesTheAccount() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_go_register);
        Intent next = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = launch(RegisterActivity.class, next);

        String phone = newPhone();
        type(register, R.id.edit_account, phone);
        // The button's starting label is kept so it can be compared once the countdown has run
        // out.
        String label = text(register, R.id.btn_get_sms_code);
        click(register, R.id.btn_get_sms_code);
        assertEquals(string(R.string.send_success_text), toast());
        // The label reads 60s or 59s depending on whether one tick has already run when it is
        // read.
        assertTrue(text(register, R.id.btn_get_sms_code).matches("(60|59)s"));
        assertFalse(register.findViewById(R.id.btn_get_sms_code).isEnabled());

        // backend.smsCode reads the code the test backend issued for this phone, the one a user
        // would receive by SMS.
        type(register, R.id.edit_sms_code, backend.smsCode(phone));
        type(register, R.id.edit_password, "secret9");
        click(register, R.id.btn_register);
        assertEquals("注册成功", toast());
        assertTrue(register.isFinishing());
        assertTrue(serverAcceptsLogin(phone, "secret9"));

        // Idling the main looper past 60 seconds lets the countdown finish, which restores the
        // label and enables the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(label, text(register, R.id.btn_get_sms_code));
        assertTrue(register.findViewById(R.id.btn_get_sms_code).isEnabled());
    }

    @Test
    public void registerChecksItsFieldsAndShowsTheServerMessageForAWrongCode() {
        RegisterActivity register = launch(RegisterActivity.class);
        // With no phone number typed, asking for a code is refused on the screen.
        click(register, R.id.btn_get_sms_code);
        assertEquals(string(R.string.enter_phone_num_hint), toast());

        String phone = newPhone();
        type(register, R.id.edit_account, phone);
        click(register, R.id.btn_register);
        assertEquals(string(R.string.enter_auth_code_hint), toast());
        // Typed before any code was requested, this value only moves the check past the empty-code
        // step to the password step.
        type(register, R.id.edit_sms_code, "12345x");
        click(register, R.id.btn_register);
        assertEquals(string(R.string.please_set_password_hint), toast());

        // Requesting a real code first lets the wrong code reach the server, which answers
        // "验证码错误". The account is not created.
        click(register, R.id.btn_get_sms_code);
        type(register, R.id.edit_password, "secret9");
        click(register, R.id.btn_register);
        assertEquals("验证码错误", toast());
        assertFalse(register.isFinishing());
        assertFalse(serverAcceptsLogin(phone, "secret9"));
    }
}
