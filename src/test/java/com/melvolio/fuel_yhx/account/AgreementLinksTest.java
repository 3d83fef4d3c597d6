/*
 * Checks that both agreement pages open from the splash screen's first-run privacy dialog and from
 * the login screen's links. Each link is judged by the Intent it starts: the target class, the url
 * and title extras, and showTitleLine set to true. It then checks that the browser screen shows
 * the title and loads the URL it was given.
 */
package com.melvolio.fuel_yhx.account;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.MyX5WebView;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;
import com.melvolio.fuel_yhx.view.activity.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J2: the privacy policy and user agreement links open their pages in BrowserActivity. */
public class AgreementLinksTest extends AppTestBase {
    private static final String PRIVACY_URL = "https://app.example/server/page/yinsi";
    private static final String TERMS_URL = "https://app.example/server/page/neirong";

    @Test
    public void privacyDialogSpansAndLoginLinksOpenTheBrowserOnTheirPage() {
        // The base class clears preferences before each test, so the splash screen runs as on a
        // first launch and shows the privacy dialog.
        SplashActivity splash = launch(SplashActivity.class);
        TextView content = latestDialog().findViewById(R.id.dialog_content);
        Spanned text = (Spanned) content.getText();
        int end = text.length();
        // 《用户协议》 then 《隐私政策》 at the end of the text.
        text.getSpans(end - 10, end - 10, ClickableSpan.class)[0].onClick(content);
        assertBrowser(nextStarted(splash), TERMS_URL, "用户协议");
        text.getSpans(end - 3, end - 3, ClickableSpan.class)[0].onClick(content);
        assertBrowser(nextStarted(splash), PRIVACY_URL, "隐私政策");

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.user_terms);
        assertBrowser(nextStarted(login), TERMS_URL, "用户协议");
        click(login, R.id.privacy_policy);
        Intent privacy = nextStarted(login);
        assertBrowser(privacy, PRIVACY_URL, "隐私政策");

        // Launches with the very Intent the login screen started, so the browser screen's reading
        // of those extras is tested too.
        BrowserActivity browser = launch(BrowserActivity.class, privacy);
        assertEquals("隐私政策", text(browser, R.id.tv_title));
        assertEquals(PRIVACY_URL, ((MyX5WebView) browser.findViewById(R.id.webview)).getUrl());
    }

    private static void assertBrowser(Intent intent, String url, String title) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
        // getBooleanExtra falls back to false, so a missing extra fails this check.
        assertTrue(intent.getBooleanExtra("showTitleLine", false));
    }
}
