/*
 * Drives the Mine tab of MainActivity through account cancellation and the about-us and
 * help-centre links. Each test checks both the screen and the app-wide session in MainApplication.
 * The AppTestBase helpers launch an activity, select tab 3 and let the main looper idle, then
 * click views and read toasts, dialogs and started intents.
 */
package com.melvolio.fuel_yhx.account;

import android.content.Intent;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.activity.MainActivity;

import org.junit.Test;

import static com.melvolio.fuel_yhx.account.Accounts.confirmLatestDialog;
import static com.melvolio.fuel_yhx.account.Accounts.serverAcceptsLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J8 cancel the account and J37 about us / help centre, from the Mine tab of MainActivity. */
public class MineAccountTest extends AppTestBase {

    @Test
    public void cancelAccountAfterConfirmForgetsTheUserAndTheServerRefusesTheLogin() {
        String phone = loginNewUser();
        MainActivity main = launch(MainActivity.class);
        // After the tab switch, idle() runs the queued main-thread work so the Mine tab's views
        // are bound before the username is read.
        main.selectTab(3);
        idle();
        assertEquals(phone, text(main, R.id.username));

        assertEquals("注销账号", text(main, R.id.btn_account_logout));
        click(main, R.id.btn_account_logout);
        assertTrue(latestDialog().isShowing());
        // Confirming sends the cancellation. The asserts below check the toast and that the stored
        // username is gone. They also check that the server now refuses the phone with "secret1",
        // the password the account logged in with.
        confirmLatestDialog();

        assertEquals("帐号注销成功！", toast());
        assertNull(MainApplication.getInstance().username);
        assertFalse(MainApplication.getInstance().isLogin());
        assertFalse(serverAcceptsLogin(phone, "secret1"));
    }

    @Test
    public void aboutUsAndHelpCentreOpenTheUrlsFromBaseInfoOrToastWithoutThem() {
        MainActivity main = launch(MainActivity.class);
        main.selectTab(3);
        idle();

        click(main, R.id.mine_about_us);
        Intent about = nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("title"));
        // Both addresses come from the base info held in MainApplication.configInfo, as the null
        // case below shows.
        assertEquals("https://app.example/server/page/aboutus", about.getStringExtra("url"));
        click(main, R.id.mine_help_center);
        Intent help = nextStarted(main);
        assertEquals("帮助中心", help.getStringExtra("title"));
        assertEquals("https://app.example/server/page/help", help.getStringExtra("url"));

        // With configInfo cleared the help centre has no URL to open. The screen toasts instead of
        // starting BrowserActivity, and nextStarted returns null.
        MainApplication.getInstance().configInfo = null;
        click(main, R.id.mine_help_center);
        assertEquals("链接获取失败", toast());
        assertNull(nextStarted(main));
    }
}
