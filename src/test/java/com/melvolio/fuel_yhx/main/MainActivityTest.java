/*
 * Drives the main screen through Robolectric and checks it only from the outside. The first test
 * reads the config info that start-up fills in, then checks that the pager holds four tab
 * fragments in a fixed order and that the bottom bar and the pager follow each other whichever
 * side moves. It also checks that the pager refuses a touch. The second test presses back three
 * times across a real two-second wait to check that the exit toast comes back after a timeout and
 * that only a quick second press finishes the activity.
 */
package com.melvolio.fuel_yhx.main;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.ViewPagerFix;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import com.melvolio.fuel_yhx.view.fragment.FindFragment;
import com.melvolio.fuel_yhx.view.fragment.HomeFragment;
import com.melvolio.fuel_yhx.view.fragment.MineFragment;
import com.melvolio.fuel_yhx.view.fragment.ShopPHPFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start sequence items 6-7: the main screen, its four tabs, the base info and the double back to exit. */
public class MainActivityTest extends MainTestSupport {

    @Test
    public void startLoadsBaseInfoAndTheBottomBarSwitchesTheFourTabs() {
        // The config values are read straight after launch, so the base-info answer must already
        // be applied by the time launch returns.
        MainActivity main = launch(MainActivity.class);
        assertEquals("https://app.example/server/page/aboutus", MainApplication.getInstance().configInfo.getAboutus());
        assertEquals("https://app.example/server/page/help", MainApplication.getInstance().configInfo.getHelp_center());

        ViewPagerFix pager = pager(main);
        assertEquals(4, pager.getAdapter().getCount());
        // instantiateItem is used only to read the class held at each position. The order home,
        // shop, find, mine is what other tests rely on when they call selectTab, e.g. selectTab(3)
        // reaches MineFragment.
        assertEquals(HomeFragment.class, pager.getAdapter().instantiateItem(pager, 0).getClass());
        assertEquals(ShopPHPFragment.class, pager.getAdapter().instantiateItem(pager, 1).getClass());
        assertEquals(FindFragment.class, pager.getAdapter().instantiateItem(pager, 2).getClass());
        assertEquals(MineFragment.class, pager.getAdapter().instantiateItem(pager, 3).getClass());
        assertEquals(0, pager.getCurrentItem());

        BottomNavigationBar bar = main.findViewById(R.id.bottomNavigationBar);
        // tabs returns the bar's tab views in child order, so index 2 is the third tab on screen.
        List<View> tabs = tabs(bar);
        assertEquals(4, tabs.size());
        // Going from 0 to 2 skips a tab, so a bar click must set the pager's index directly rather
        // than step to the next page.
        click(tabs.get(2));
        assertEquals(2, pager.getCurrentItem());
        click(tabs.get(3));
        assertEquals(3, pager.getCurrentItem());

        // Moving the pager from code (as the home "more" button does) moves the bar along.
        main.selectTab(1);
        // idle runs the pending main-looper work, so the bar has caught up with the pager's page
        // change before its position is read.
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, bar.getCurrentSelectedPosition());

        // The pager takes no swipes.
        long t = SystemClock.uptimeMillis();
        // A single down event is enough: both intercept and touch handling must return false, so
        // the pager never claims the gesture a drag would start from.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() throws InterruptedException {
        MainActivity main = launch(MainActivity.class);
        main.onBackPressed();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.click_again_exit), toast());
        assertFalse(main.isFinishing());

        // The app reads the wall clock (System.currentTimeMillis), which the looper clock does not move.
        Thread.sleep(2100);
        // The reset clears the last toast, so toast() sees only what this next press shows;
        // without it the first press's toast would satisfy the check.
        ShadowToast.reset();
        // More than two seconds after the previous press, this one counts as a first press again.
        main.onBackPressed();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.click_again_exit), toast());
        assertFalse(main.isFinishing());

        ShadowToast.reset();
        // Within two seconds of the previous press: no toast appears and the activity finishes;
        // assertNull holds only because of the reset just above.
        main.onBackPressed();
        assertNull(toast());
        assertTrue(main.isFinishing());
    }

    /**
     * Walks the tree depth first and collects every view whose class, or whose direct superclass,
     * has the simple name BottomNavigationTab. Classes deeper in the hierarchy are not matched,
     * and a matched view's children are not searched.
     */
    private static List<View> tabs(View root) {
        List<View> out = new ArrayList<>();
        if (root.getClass().getSimpleName().equals("BottomNavigationTab")
                || root.getClass().getSuperclass().getSimpleName().equals("BottomNavigationTab")) {
            out.add(root);
        } else if (root instanceof ViewGroup) {
            // Children are visited in index order and their results appended, which keeps the tabs
            // in layout order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(tabs(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
