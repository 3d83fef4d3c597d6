package com.melvolio.fuel_yhx.main;

import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.fragment.MineFragment;
import com.melvolio.fuel_yhx.view.fragment.ShopFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * BaseFragment's lazy loading: loadData once per created view, only when visible and the view exists;
 * and its status views, over the content of the current view.
 */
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

    @Test
    public void statusViewsCoverTheContentOfTheCurrentViewBelowTheTitle() {
        MainActivity main = launch(MainActivity.class);
        FragmentManager fragments = main.getSupportFragmentManager();
        ShopFragment shop = new ShopFragment();
        fragments.beginTransaction().add(android.R.id.content, shop).commitNow();
        shop.showLoading();
        ViewGroup root = (ViewGroup) shop.getView();
        assertSame(root, root.findViewById(R.id.title_layout).getParent());

        fragments.beginTransaction().detach(shop).commitNow();
        fragments.beginTransaction().attach(shop).commitNow();
        shop.showLoading();
        root = (ViewGroup) shop.getView();
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof StatusLayoutManager.StatusLayout);
    }
}
