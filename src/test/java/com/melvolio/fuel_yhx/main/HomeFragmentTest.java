/*
 * Opens the main screen against the test backend and checks the home tab. It covers what each
 * section shows, which screen each entry starts, how pull-to-refresh reloads the sections, and how
 * the banner's page indicator sizes and draws itself. Started screens are taken from the queue
 * with nextStarted, and in opens they are also brought up to prove they launch. Request counts
 * from requests() show how often each section was fetched.
 */
package com.melvolio.fuel_yhx.main;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.MyIndicator;
import com.melvolio.fuel_yhx.conpoment.widget.MyX5WebView;
import com.melvolio.fuel_yhx.entity.MyBannerEntry;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.GetFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.activity.MobileRechargeActivity;
import com.melvolio.fuel_yhx.view.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J10 the home page, J11 a notice, J14 invite friends from home. A tall screen lays out all five rows. */
@Config(qualifiers = "w360dp-h2000dp")
public class HomeFragmentTest extends MainTestSupport {
    /**
     * The shop-picks source is fetched from this full address rather than under api(), so its
     * request count is matched on it directly.
     */
    private static final String SHOP_PICKS = "https://shop.example/admin/appdata.AppData/index.html";

    @Test
    public void homeShowsBannersPackagesNoticesAndShopPicksFromTheServer() {
        MainActivity main = launch(MainActivity.class);
        View home = tab(main, HomeFragment.class).getView();

        // The BannerView's first child is the ViewPager that holds its pages; child 1 is the
        // indicator.
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.home_banner_view)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());

        RecyclerView packages = home.findViewById(R.id.package_list);
        assertEquals(View.VISIBLE, packages.getVisibility());
        // The server returns four packages, and the tall screen lets every tile lay out.
        assertEquals(4, packages.getAdapter().getItemCount());
        View first = packages.getChildAt(0);
        assertEquals("3", ((TextView) first.findViewById(R.id.months)).getText().toString());
        assertEquals("9.8", ((TextView) first.findViewById(R.id.discount)).getText().toString());
        assertEquals("500", ((TextView) first.findViewById(R.id.month_recharge)).getText().toString());
        // Three months at 500 is 1500; at 0.98, shown as 9.8, that is 1470.
        assertEquals("1470", ((TextView) first.findViewById(R.id.discounted_amount)).getText().toString());

        ViewGroup notices = home.findViewById(R.id.notice_view);
        // The notice view holds one child per notice, three here, newest date first.
        assertEquals(3, notices.getChildCount());
        assertEquals("成品油价格调整公告", ((TextView) notices.getChildAt(0).findViewById(R.id.notice_txt)).getText().toString());
        assertEquals("2024-05-10", ((TextView) notices.getChildAt(0).findViewById(R.id.notice_time)).getText().toString());

        assertEquals("¥39.9起", ((TextView) home.findViewById(R.id.shop_choice_goods1_price)).getText().toString());
        TextView original = home.findViewById(R.id.shop_choice_goods1_original_price);
        assertEquals("¥59.9起", original.getText().toString());
        // The original price is struck through by a paint flag, so the test checks that bit.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("¥9.9起", ((TextView) home.findViewById(R.id.shop_choice_goods4_price)).getText().toString());
    }

    @Test
    public void eachHomeEntryOpensItsScreen() {
        loginNewUser();
        String token = MainApplication.getInstance().token;
        MainActivity main = launch(MainActivity.class);
        View home = tab(main, HomeFragment.class).getView();

        click(home.findViewById(R.id.home_fuel_card_recharge));
        opens(main, FuelCardRechargeActivity.class);
        click(home.findViewById(R.id.home_call_charge_recharge));
        opens(main, MobileRechargeActivity.class);
        click(home.findViewById(R.id.home_receiving_fuel_card));
        opens(main, GetFuelCardActivity.class);
        click(home.findViewById(R.id.fuel_recharge_entry));
        opens(main, FuelPackageRechargeActivity.class);

        // The second package tile opens the package screen with that package's id, 102,
        // preselected.
        click(((RecyclerView) home.findViewById(R.id.package_list)).getChildAt(1));
        Intent pack = opens(main, FuelPackageRechargeActivity.class);
        assertEquals("102", pack.getStringExtra("checkId"));

        click(home.findViewById(R.id.home_invite_friends));
        Intent invite = nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), startedClass(invite));
        assertEquals("邀请好友", invite.getStringExtra("title"));
        assertTrue(invite.getBooleanExtra("needLogin", false));
        BrowserActivity page = launch(BrowserActivity.class, invite);
        assertEquals("邀请好友", text(page, R.id.tv_title));
        // The invite page carries the user's token in its query, which is why this test logs in
        // first.
        assertEquals("https://invite.example/inviteFriend.html?token=" + token, ((MyX5WebView) page.findViewById(R.id.webview)).getUrl());

        click(home.findViewById(R.id.shop_choice_goods2_layout));
        Intent pick = opens(main, BrowserActivity.class);
        // Shop picks add a who parameter and the token, and ask for a hidden title bar.
        assertEquals("https://shop.example/goods/2?who=app&token=" + token, pick.getStringExtra("url"));
        assertTrue(pick.getBooleanExtra("hideTitle", false));
        assertTrue(pick.getBooleanExtra("needLogin", false));

        click(home.findViewById(R.id.btn_more));
        // More starts no screen. It switches the main pager to its second page.
        assertEquals(1, pager(main).getCurrentItem());
    }

    @Test
    public void aNoticeOpensItsPageUnderTheNoticeTitle() {
        MainActivity main = launch(MainActivity.class);
        ViewGroup notices = tab(main, HomeFragment.class).getView().findViewById(R.id.notice_view);
        // The second notice opens news page 2 under the notice title.
        click(notices.getChildAt(1));
        Intent intent = nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), startedClass(intent));
        BrowserActivity page = launch(BrowserActivity.class, intent);
        assertEquals("公告", text(page, R.id.tv_title));
        assertEquals("https://app.example/server/page/news/2", ((MyX5WebView) page.findViewById(R.id.webview)).getUrl());
    }

    @Test
    public void pullToRefreshReloadsAllFourSectionsAndTheIndicatorClosesAfterTwoSeconds() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = tab(main, HomeFragment.class).getView().findViewById(R.id.home_recycler_view);
        // One carousel request so far, made at launch.
        assertEquals(1, requests("GET " + api("carousel/list")));

        long t = SystemClock.uptimeMillis();
        // Every event shares time t. The finger moves from y 100 to 700 in 20-pixel steps, far
        // enough to pull the header open.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 700, 0));
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // After release the header keeps a height while the reload runs.
        assertTrue(header.getLayoutParams().height > 0);
        idleFor(500);

        // After 500 ms each of the four sections has been fetched a second time, launch plus
        // refresh, and the header is still open.
        assertEquals(2, requests("GET " + api("carousel/list")));
        assertEquals(2, requests("GET " + api("fuel/package/list/1")));
        assertEquals(2, requests("GET " + api("news")));
        assertEquals(2, requests("GET " + SHOP_PICKS));
        assertTrue(header.getLayoutParams().height > 0);

        idleFor(2000);
        // Two more seconds and the header has closed to zero height.
        assertEquals(0, header.getLayoutParams().height);
    }

    @Test
    public void theBannerIndicatorIsMeasuredAgainWhenThePageCountChanges() {
        MainActivity main = launch(MainActivity.class);
        BannerView banner = tab(main, HomeFragment.class).getView().findViewById(R.id.home_banner_view);
        View indicator = banner.getChildAt(1);
        // circles of 3dp radius, 6dp apart
        assertEquals(18, indicator.getWidth());
        // Two pages measure 2 × 6 + 6 = 18. Three pages, set here, measure 3 × 6 + 2 × 6 = 30 once
        // laid out again.
        banner.setEntries(Arrays.asList(new MyBannerEntry(), new MyBannerEntry(), new MyBannerEntry()));
        // Idling lets the new measure and layout pass run before the width is read.
        idle();
        assertEquals(30, indicator.getWidth());
    }

    @Test
    public void theSmallCircleIndicatorDrawsThePagesNotShownSmaller() {
        MyIndicator indicator = new MyIndicator(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.type, "smallCircle").build());
        indicator.setTotalPage(3);
        // measure(0, 0) passes unspecified specs, so the view picks its own size.
        indicator.measure(0, 0);
        List<Float> radii = new ArrayList<>();
        // This Canvas only records each circle's radius and draws nothing.
        indicator.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                radii.add(radius);
            }
        });
        assertEquals(3, radii.size());
        // Page 0 is the shown one. Page 1 is still drawn, but with a smaller radius.
        assertTrue(radii.get(1) > 0 && radii.get(1) < radii.get(0));
    }

    /** The next started screen is of the given type, and it comes up when started. */
    private static Intent opens(MainActivity main, Class<? extends android.app.Activity> type) {
        Intent intent = nextStarted(main);
        assertEquals(type.getName(), startedClass(intent));
        // setup() runs the screen through create, start and resume with the started intent.
        android.app.Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        // The screen must still be open after idling, so one that closes itself at once fails
        // here.
        assertFalse(screen.isFinishing());
        return intent;
    }
}
