/*
 * Covers changing the password from the settings page: the path from SettingActivity into
 * ModifyPasswordActivity, and the field checks that refuse a submit. Each outcome is judged three
 * ways: the toast, the session in MainApplication, and which password the backend accepts through
 * serverAcceptsLogin.
 */
package com.melvolio.fuel_yhx.account;

import android.content.Intent;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.ModifyPasswordActivity;
import com.melvolio.fuel_yhx.view.activity.SettingActivity;

import org.junit.Test;

import static com.melvolio.fuel_yhx.account.Accounts.serverAcceptsLogin;
import static com.melvolio.fuel_yhx.account.Accounts.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J6: change the password while logged in, from the settings page. */
public class ModifyPasswordTest extends AppTestBase {

    @Test
    public void changePasswordEndsTheSessionAndTheNewPasswordLogsIn() {
        String phone = loginNewUser();
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.btn_update_password);
        Intent next = nextStarted(setting);
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Launching with the captured intent gives the password screen the same extras
        // SettingActivity sent.
        ModifyPasswordActivity modify = launch(ModifyPasswordActivity.class, next);

        type(modify, R.id.edit_login_password, "changed3");
        // The repeat field carries a trailing space, yet the submit succeeds and the server takes
        // "changed3". That surrounding space must therefore not count as a mismatch.
        type(modify, R.id.edit_login_password_again, "changed3 ");
        click(modify, R.id.btn_submit);

        assertEquals(string(R.string.modify_success_text), toast());
        // A successful change ends the session but keeps the stored username.
        assertFalse(MainApplication.getInstance().isLogin());
        assertEquals(phone, MainApplication.getInstance().username);
        assertTrue(serverAcceptsLogin(phone, "changed3"));
        assertFalse(serverAcceptsLogin(phone, "secret1"));
    }

    @Test
    public void bothFieldsAreRequiredAndMustAgree() {
        String phone = loginNewUser();
        ModifyPasswordActivity modify = launch(ModifyPasswordActivity.class);
        // Each submit stops at the first failing check, in this order: empty new password, empty
        // repeat, then a repeat that differs ("changed3" against "changed4").
        click(modify, R.id.btn_submit);
        assertEquals(string(R.string.enter_login_password_hint), toast());
        type(modify, R.id.edit_login_password, "changed3");
        click(modify, R.id.btn_submit);
        assertEquals(string(R.string.enter_login_password_again_hint), toast());
        type(modify, R.id.edit_login_password_again, "changed4");
        click(modify, R.id.btn_submit);
        assertEquals(string(R.string.enter_login_password_disaccord_hint), toast());

        // None of the refused submits touched the session or the server, so the original "secret1"
        // still logs in.
        assertTrue(MainApplication.getInstance().isLogin());
        assertTrue(serverAcceptsLogin(phone, "secret1"));
    }
}
