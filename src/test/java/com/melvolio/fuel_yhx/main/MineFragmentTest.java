/*
 * Checks the Mine tab of the main screen from the outside. The header test keeps one activity
 * controller and changes the login state between pause/resume cycles, so the tab must re-read that
 * state on each resume. The counts test follows the coupon and fuel-card numbers from the first
 * server answers, counted through the OkHttp log, into the labels. It then follows a card bound
 * meanwhile into the label through the card list screen, and finally checks that a second main
 * screen shows the cached card list without asking the server again. The last test clicks each
 * menu entry and starts the screen it opens.
 */
package com.melvolio.fuel_yhx.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.CallChargeOrderListActivity;
import com.melvolio.fuel_yhx.view.activity.CallChargePackagePlanActivity;
import com.melvolio.fuel_yhx.view.activity.CustomerServiceActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderListActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardPackagePlanActivity;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.activity.MessageCategoryActivity;
import com.melvolio.fuel_yhx.view.activity.MineFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.MineFuelCouponActivity;
import com.melvolio.fuel_yhx.view.activity.SettingActivity;
import com.melvolio.fuel_yhx.view.activity.ShippingAddressActivity;
import com.melvolio.fuel_yhx.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The Mine tab: the header, the coupon and card counts and the menu. */
public class MineFragmentTest extends MainTestSupport {

    @Test
    public void headerFollowsTheLoginStateOnEveryResume() {
        // A controller is built here instead of calling launch, so the same activity can be paused
        // and resumed later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.selectTab(3);
        idle();
        // The view is read once and reused; the later checks hold only if resume updates this same
        // view rather than creating a new one.
        View mine = tab(main, MineFragment.class).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_login_register).getVisibility());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.username).getVisibility());
        click(mine.findViewById(R.id.btn_login_register));
        // Only the started intent's class is checked; LoginActivity itself is never created here.
        assertEquals(LoginActivity.class.getName(), startedClass(nextStarted(main)));

        // The phone number returned by loginNewUser is what the header must show as the user name.
        String phone = loginNewUser();
        // The activity is not recreated; the header has to change on this resume alone.
        controller.pause().resume();
        idle();
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.btn_login_register).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.username).getVisibility());
        assertEquals(phone, label(mine, R.id.username));

        // Logging out touches only the app's state; after the next resume the name label must be
        // emptied as well as the button shown again.
        MainApplication.getInstance().clearLoginInfo();
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_login_register).getVisibility());
        assertEquals("", label(mine, R.id.username));
    }

    @Test
    public void countsComeFromTheServerOrTheCachedCardsAndFollowCardListUpdates() {
        // The login comes before launch, so the tab's first load already runs as a logged-in user.
        loginNewUser();
        MainActivity main = launch(MainActivity.class);
        main.selectTab(3);
        idle();
        View mine = tab(main, MineFragment.class).getView();
        // One request for each list on the first show. The labels expect a fresh user to have two
        // coupons and no cards.
        assertEquals(1, requests("GET " + api("fuel/coupon/list/1")));
        assertEquals(1, requests("GET " + api("fuel/list")));
        assertEquals("2", label(mine, R.id.coupon_num));
        assertEquals("0", label(mine, R.id.fuel_card_num));
        // The loading dialog closes once both answers are in.
        assertFalse(latestDialog().isShowing());

        // A card bound meanwhile shows once the card list screen reloads the cards (GetCardInfoEvent).
        bindCard(2);
        // The Mine tab is neither reselected nor resumed here, so the label can change only
        // through the card screen's reload started from this click.
        click(mine.findViewById(R.id.mine_fuel_card));
        launch(MineFuelCardActivity.class, nextStarted(main));
        assertEquals("1", label(mine, R.id.fuel_card_num));

        // With the cards cached, a new Mine tab shows their count without asking the server.
        int cardRequests = requests("GET " + api("fuel/list"));
        // A second main screen in the same process shares MainApplication's cached card list.
        MainActivity again = launch(MainActivity.class);
        again.selectTab(3);
        idle();
        // An unchanged count proves the new tab read the cache; the loading dialog still has to
        // close without a card-list answer.
        assertEquals(cardRequests, requests("GET " + api("fuel/list")));
        assertEquals("1", label(tab(again, MineFragment.class).getView(), R.id.fuel_card_num));
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        loginNewUser();
        MainActivity main = launch(MainActivity.class);
        main.selectTab(3);
        idle();
        View mine = tab(main, MineFragment.class).getView();

        // The user is logged in, so a screen can come up without needing login first; each call
        // checks one entry in turn against the same view.
        opens(main, mine, R.id.mine_fuel_card, MineFuelCardActivity.class);
        opens(main, mine, R.id.btn_fuel_card_order, FuelCardOrderListActivity.class);
        opens(main, mine, R.id.btn_call_charge_order, CallChargeOrderListActivity.class);
        opens(main, mine, R.id.mine_coupon, MineFuelCouponActivity.class);
        opens(main, mine, R.id.mine_fuel_card_plan, FuelCardPackagePlanActivity.class);
        opens(main, mine, R.id.mine_call_charge_plan, CallChargePackagePlanActivity.class);
        opens(main, mine, R.id.btn_address_management, ShippingAddressActivity.class);
        opens(main, mine, R.id.mine_customer_service, CustomerServiceActivity.class);
        opens(main, mine, R.id.mine_setting, SettingActivity.class);
        opens(main, mine, R.id.btn_message, MessageCategoryActivity.class);
    }

    /** Clicks the entry: the next started screen is of the given type and comes up when started. */
    private static void opens(MainActivity main, View mine, int id, Class<? extends Activity> type) {
        // The click must start the screen synchronously, since nextStarted is read right after it.
        click(mine.findViewById(id));
        Intent intent = nextStarted(main);
        assertEquals(type.getName(), startedClass(intent));
        // setup runs create, start and resume with the started intent itself, so the extras the
        // entry put in are what the screen sees.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        // isFinishing must be false after idle, so a screen that closes itself during start fails;
        // the simple name is the message that names it.
        assertFalse(type.getSimpleName(), screen.isFinishing());
    }

    private static String label(View root, int id) {
        // The cast assumes the id resolves to a TextView inside root; a missing id fails with a
        // null pointer.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
