/*
 * Covers the settings page: logout after the confirm dialog, the version label, and the path
 * through the personal centre to the password screen. The logout test keeps the token from before
 * logout and replays it through AuthApi to show the server no longer honours it.
 */
package com.melvolio.fuel_yhx.account;

import android.content.Intent;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.ModifyPasswordActivity;
import com.melvolio.fuel_yhx.view.activity.PersonalCenterActivity;
import com.melvolio.fuel_yhx.view.activity.SettingActivity;

import org.junit.Test;

import app.network.RetrofitProvider;
import app.network.api.AuthApi;

import static com.melvolio.fuel_yhx.account.Accounts.confirmLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J7 log out and J9 the settings page (version, personal centre). */
public class SettingTest extends AppTestBase {

    @Test
    public void logoutAfterConfirmEndsTheSessionAndTheServerRefusesTheOldToken() {
        String phone = loginNewUser();
        // Saved now because logout clears the session's token.
        String oldToken = MainApplication.getInstance().token;
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.btn_logout);
        assertTrue(latestDialog().isShowing());
        confirmLatestDialog();

        assertFalse(MainApplication.getInstance().isLogin());
        assertTrue(setting.isFinishing());

        // Putting the old token back into MainApplication makes the next AuthApi call carry it.
        MainApplication.getInstance().token = oldToken;
        // blockingFirst waits for the single response. A 401 code in its body shows the server
        // refuses the old token.
        assertEquals(401, RetrofitProvider.getInstance().create(AuthApi.class).logout().blockingFirst().getCode());
        // Logout clears the login state but leaves the username.
        assertEquals(phone, MainApplication.getInstance().username);
    }

    @Test
    public void settingsShowTheVersionAndOpenThePersonalCentre() {
        loginNewUser();
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("1.0", text(setting, R.id.version_no));

        click(setting, R.id.btn_personal_center);
        Intent next = nextStarted(setting);
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        PersonalCenterActivity personal = launch(PersonalCenterActivity.class, next);
        // The personal centre has its own password button, which opens the same
        // ModifyPasswordActivity as the settings page.
        click(personal, R.id.btn_update_password);
        assertEquals(ModifyPasswordActivity.class.getName(), nextStarted(personal).getComponent().getClassName());
    }
}
