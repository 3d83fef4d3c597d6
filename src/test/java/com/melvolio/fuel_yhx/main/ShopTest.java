/*
 * Checks the web mall tab, the native goods fragment and the login gate that BrowserActivity
 * applies to a url passed in. The mall tab is followed through its first show, a hide and reshow,
 * and a pull to refresh. The card list is requested each time the tab shows, while the mall
 * address with the user's token is loaded only on the first show and on a pull. The logged-out
 * cases still make the card request but show a login toast and load nothing. Because Robolectric
 * draws nothing, spinnerSettled ends the refresh spinner's animation by reflection so the refresh
 * listener runs.
 */
package com.melvolio.fuel_yhx.main;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.MyX5WebView;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.fragment.MineFragment;
import com.melvolio.fuel_yhx.view.fragment.ShopFragment;
import com.melvolio.fuel_yhx.view.fragment.ShopPHPFragment;

import org.junit.Test;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J12 the web mall tab, J13 shop orders, and the needLogin gate of BrowserActivity. */
public class ShopTest extends MainTestSupport {

    @Test
    public void shopTabChecksTheCardsEachTimeItShowsLoadsTheMallOnceAndAgainOnAPull() throws Exception {
        loginNewUser();
        // The token is read after login because the expected mall address carries it as a query
        // parameter.
        String token = MainApplication.getInstance().token;
        MainActivity main = launch(MainActivity.class);
        MyX5WebView web = tab(main, ShopPHPFragment.class).getView().findViewById(R.id.webview);
        // At launch the pager has built this tab's view without showing it, so there is no card
        // request and no page yet.
        assertEquals(0, requests("GET " + api("fuel/list")));
        assertNull(web.getUrl());

        main.selectTab(1);
        idle();
        assertEquals(1, requests("GET " + api("fuel/list")));
        assertNotNull(MainApplication.getInstance().cardList);
        assertEquals("https://shop.example/?token=" + token, web.getUrl());

        // The web view is sent elsewhere before the tab is hidden. After the reshow it must still
        // show that page, so the mall was not reloaded, while the card count rises to two.
        web.loadUrl("https://shop.example/goods/1");
        main.selectTab(0);
        main.selectTab(1);
        idle();
        assertEquals(2, requests("GET " + api("fuel/list")));
        assertEquals("https://shop.example/goods/1", web.getUrl());

        // Pulling the page down loads the mall again.
        SwipeRefreshLayout swipe = tab(main, ShopPHPFragment.class).getView().findViewById(R.id.swipe_refresh_layout);
        // Every event shares one timestamp. The finger goes down at y=50, moves from 70 to 450 in
        // 20 steps of 20 pixels and lifts at 450: a 400-pixel pull, which the next assertion
        // requires to start a refresh.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 70; y <= 450; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 450, 0));
        assertTrue(swipe.isRefreshing());
        // Advancing the looper clock by a second runs the spinner's animation frames, but it does
        // not end them.
        idleFor(1000);
        spinnerSettled(swipe);
        // After the listener has run, the page is the mall address again rather than the goods
        // page loaded above.
        assertEquals("https://shop.example/?token=" + token, web.getUrl());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aShopPageMadeVisibleBeforeItHasAViewLoadsTheMallWithIt() {
        loginNewUser();
        MainActivity main = launch(MainActivity.class);
        ShopPHPFragment shop = new ShopPHPFragment();
        // The visible hint is set before the fragment has any view, so loading must wait for
        // onCreateView.
        shop.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        idle();
        // One request, since the pager's own mall tab was never shown in this test.
        assertEquals(1, requests("GET " + api("fuel/list")));
        assertEquals("https://shop.example/?token=" + MainApplication.getInstance().token,
                ((MyX5WebView) shop.getView().findViewById(R.id.webview)).getUrl());
    }

    @Test
    public void theGoodsGridFillsEachNewViewOfTheFragment() {
        // No login is needed: the test checks only how the grid is wired, not what it loads.
        MainActivity main = launch(MainActivity.class);
        FragmentManager fragments = main.getSupportFragmentManager();
        ShopFragment shop = new ShopFragment();
        shop.setUserVisibleHint(true);
        fragments.beginTransaction().add(android.R.id.content, shop).commitNow();
        // Detach destroys the fragment's view and attach builds a new one; adapter and layout
        // manager must be set on this second view too.
        fragments.beginTransaction().detach(shop).commitNow();
        fragments.beginTransaction().attach(shop).commitNow();
        RecyclerView goods = shop.getView().findViewById(R.id.shop_recycler_view);
        assertNotNull(goods.getAdapter());
        assertNotNull(goods.getLayoutManager());
    }

    @Test
    public void loggedOutTheShopTabLoadsNoPage() {
        MainActivity main = launch(MainActivity.class);
        // With no login, showing the tab still makes the card request, then stops with a toast and
        // leaves the web view empty.
        main.selectTab(1);
        idle();
        assertEquals(1, requests("GET " + api("fuel/list")));
        assertEquals("请登录", toast());
        assertNull(((MyX5WebView) tab(main, ShopPHPFragment.class).getView().findViewById(R.id.webview)).getUrl());
    }

    @Test
    public void shopOrdersOpenBehindTheLoginGate() {
        loginNewUser();
        String token = MainApplication.getInstance().token;
        MainActivity main = launch(MainActivity.class);
        main.selectTab(3);
        idle();
        // The shop-order entry on the Mine tab starts BrowserActivity with the order page in the
        // url extra.
        click(tab(main, MineFragment.class).getView().findViewById(R.id.btn_shop_order));
        Intent orders = nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), startedClass(orders));
        String url = "https://shop.example/order/list/0?who=app&token=" + token;
        assertEquals(url, orders.getStringExtra("url"));

        // Starting BrowserActivity makes exactly one card request before it loads the url.
        int probes = requests("GET " + api("fuel/list"));
        BrowserActivity browser = launch(BrowserActivity.class, orders);
        assertEquals(probes + 1, requests("GET " + api("fuel/list")));
        assertEquals(url, ((MyX5WebView) browser.findViewById(R.id.webview)).getUrl());
        // This screen is expected to hide its own title bar for the order page.
        assertEquals(View.GONE, browser.findViewById(R.id.title_layout).getVisibility());

        // Once logged out the same page is never loaded.
        MainApplication.getInstance().clearLoginInfo();
        // The same intent is reused after logout, so only the login state differs from the launch
        // above.
        BrowserActivity gated = launch(BrowserActivity.class, orders);
        assertEquals("请登录", toast());
        assertNull(((MyX5WebView) gated.findViewById(R.id.webview)).getUrl());
    }

    /**
     * Robolectric steps the spinner's move-into-place animation but, drawing nothing, never calls
     * the spinner view's onAnimationEnd, where SwipeRefreshLayout tells its listener: call it as
     * the last frame would.
     */
    private static void spinnerSettled(SwipeRefreshLayout swipe) throws Exception {
        // Only the swipe layout's direct children are searched, matched by the simple class name
        // CircleImageView.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            View child = swipe.getChildAt(i);
            if (child.getClass().getSimpleName().equals("CircleImageView")) {
                // onAnimationEnd is protected on View, so it is looked up there and made
                // accessible; invoking it on the child reaches the child's own override.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(child);
                // idle then runs the work the listener posts, such as the page reload.
                idle();
                return;
            }
        }
        // Reached when no child matches, e.g. if the layout's children change.
        throw new AssertionError("no spinner");
    }
}
