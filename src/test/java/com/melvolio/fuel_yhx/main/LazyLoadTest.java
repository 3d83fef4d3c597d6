package com.melvolio.fuel_yhx.main;

import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.fragment.MineFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** BaseFragment's lazy loading: loadData once per created view, only when visible and the view exists. */
public class LazyLoadTest extends MainTestSupport {

    @Test
    public void aTabLoadsWhenFirstShownOnceForEachViewItGets() {
        loginNewUser();
        String coupons = "GET " + api("fuel/coupon/list/1");
        MainActivity main = launch(MainActivity.class);
        // The pager builds every tab's view at start, but only the home tab is shown.
        assertEquals(0, requests(coupons));
        main.selectTab(3);
        idle();
        assertEquals(1, requests(coupons));
        main.selectTab(0);
        main.selectTab(3);
        idle();
        assertEquals(1, requests(coupons));

        // Told it is visible before it has a view, a fragment loads once the view is created...
        MineFragment mine = new MineFragment();
        mine.setUserVisibleHint(true);
        assertEquals(1, requests(coupons));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();
        assertEquals(2, requests(coupons));
        mine.setUserVisibleHint(true);
        idle();
        assertEquals(2, requests(coupons));

        // ...and again for a new view after its old one is destroyed.
        main.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        idle();
        assertEquals(3, requests(coupons));
    }
}
