package com.melvolio.fuel_yhx.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.fragment.FindFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15 local fuel prices, J11 a news item, J14 invite friends from Find. A tall screen shows the whole news list. */
@Config(qualifiers = "w360dp-h2000dp")
public class FindFragmentTest extends MainTestSupport {
    private ActivityController<MainActivity> controller;

    /**
     * The AMap client of one test keeps later ones from answering until it is destroyed, which the
     * Find tab does when its view goes (LocationHelper.destroy): close the screen after each test.
     */
    @After
    public void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void withoutALocationThePricesOfTheFallbackProvinceShow() {
        MainActivity main = showFind();
        View find = tab(main, FindFragment.class).getView();
        assertEquals("发现", label(find, R.id.tv_title));
        awaitLocation(find);

        assertEquals("浙江省", label(find, R.id.location));
        assertEquals(1, requests("POST " + api("oil/price")));
        assertEquals("7.94", label(find, R.id.fuel_92_price));
        assertEquals("8.45", label(find, R.id.fuel_95_price));
        assertEquals("9.45", label(find, R.id.fuel_98_price));
        assertEquals("7.60", label(find, R.id.fuel_0_price));
    }

    @Test
    public void newsItemsAndTheBannerOpenTheirPages() {
        loginNewUser();
        MainActivity main = showFind();
        View find = tab(main, FindFragment.class).getView();
        RecyclerView news = find.findViewById(R.id.company_news_list);
        assertEquals(3, news.getAdapter().getItemCount());
        assertFalse(find.findViewById(R.id.failed_view).isShown());
        View third = news.getChildAt(2);
        assertEquals("五一假期客服时间安排", ((TextView) third.findViewById(R.id.title)).getText().toString());
        assertEquals("2024-04-28", ((TextView) third.findViewById(R.id.date)).getText().toString());

        click(third);
        Intent article = nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), startedClass(article));
        assertEquals("动态", article.getStringExtra("title"));
        assertEquals("https://app.example/server/page/news/3", article.getStringExtra("url"));

        click(find.findViewById(R.id.find_banner));
        Intent invite = nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), startedClass(invite));
        assertEquals("https://invite.fuelapp.example/inviteFriend.html?token=" + MainApplication.getInstance().token,
                invite.getStringExtra("url"));
        assertEquals("邀请好友", invite.getStringExtra("title"));
        assertTrue(invite.getBooleanExtra("needLogin", false));
    }

    private MainActivity showFind() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.get().selectTab(2);
        // One frame, so the news rows that came in are laid out.
        idleFor(100);
        return controller.get();
    }

    private static String label(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The AMap client works on its own looper thread and answers through the main looper, with
     * delayed steps in between: let both loopers run until the location label is set.
     */
    private static void awaitLocation(View find) {
        for (int i = 0; i < 50 && label(find, R.id.location).isEmpty(); i++) {
            // AMap works on a thread of its own: give it real time to get there.
            LockSupport.parkNanos(100_000_000L);
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().getName().startsWith("amapLocManager") && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            idleFor(1000);
        }
    }
}
