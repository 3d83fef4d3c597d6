/*
 * Hosts the four main tabs. initViews creates the home, shop, find and mine fragments into one
 * list. initTabs then wires a non-swipeable pager over that list and a bottom bar whose items are
 * added in the same order, and loadData asks the presenter for app info. Tab index and page index
 * therefore match, so selectTab(n) and the bar's nth item refer to the same fragment. Leaving
 * needs two back presses within two seconds.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Toast;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.melvolio.fuel_yhx.R;
import app.presenter.MainPresenter;
import com.melvolio.fuel_yhx.conpoment.widget.ViewPagerFix;
import com.melvolio.fuel_yhx.view.fragment.FindFragment;
import com.melvolio.fuel_yhx.view.fragment.HomeFragment;
import com.melvolio.fuel_yhx.view.fragment.MineFragment;
import com.melvolio.fuel_yhx.view.fragment.ShopPHPFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> {

    @BindView(R.id.view_pager)
    ViewPagerFix mViewPager;
    @BindView(R.id.bottomNavigationBar)
    BottomNavigationBar mBottomNavigationBar;

    private HomeFragment homeFragment;
    private ShopPHPFragment shopFragment;
    private FindFragment findFragment;
    private MineFragment mineFragment;

    /**
     * The order of this list is the pager's page order and must stay in step with the order of the
     * bar items added in initTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Time of the last back press that only showed the exit hint; it starts at 0.
     */
    private long lastBackPressedTime = 0;

    private void loadData() {
        presenter.loadAppInfo();
    }

    private void initTabs() {
        mViewPager.setScrollable(false);
        // With the limit equal to the fragment count (4), every page is kept alive once created.
        // This is why initViews fills the list before calling initTabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));

        BottomNavigationBar bar = mBottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT)
                .setActiveColor(R.color.navigation_bar_selected_color)
                .setInActiveColor(R.color.navigation_bar_unselected_color)
                .setBarBackgroundColor(R.color.white);
        com.ashokvarma.bottomnavigation.BottomNavigationItem homeItem =
                new com.ashokvarma.bottomnavigation.BottomNavigationItem(R.drawable.home_home_selected_icon, R.string.tab_home_text);
        homeItem.setInactiveIconResource(R.drawable.home_home_unselected_icon);
        bar = bar.addItem(homeItem);
        com.ashokvarma.bottomnavigation.BottomNavigationItem shopItem =
                new com.ashokvarma.bottomnavigation.BottomNavigationItem(R.drawable.home_shop_selected_icon, R.string.tab_shop_text);
        shopItem.setInactiveIconResource(R.drawable.home_shop_unselected_icon);
        bar = bar.addItem(shopItem);
        com.ashokvarma.bottomnavigation.BottomNavigationItem findItem =
                new com.ashokvarma.bottomnavigation.BottomNavigationItem(R.drawable.home_find_selected_icon, R.string.tab_find_text);
        findItem.setInactiveIconResource(R.drawable.home_find_unselected_icon);
        bar = bar.addItem(findItem);
        com.ashokvarma.bottomnavigation.BottomNavigationItem mineItem =
                new com.ashokvarma.bottomnavigation.BottomNavigationItem(R.drawable.home_mine_selected_icon, R.string.tab_mine_text);
        mineItem.setInactiveIconResource(R.drawable.home_mine_unselected_icon);
        bar.addItem(mineItem)
                .setFirstSelectedPosition(0)
                .initialise();

        mViewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        mBottomNavigationBar.setTabSelectedListener(new MainTabSelectedListener(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        presenter = new MainPresenter(this);
        setSwipeBackEnabled(false);

        homeFragment = new HomeFragment();
        shopFragment = new ShopPHPFragment();
        findFragment = new FindFragment();
        mineFragment = new MineFragment();
        fragments.add(homeFragment);
        fragments.add(shopFragment);
        fragments.add(findFragment);
        fragments.add(mineFragment);

        initTabs();
        loadData();
    }

    /**
     * Pages change only through code like this, since setScrollable(false) turns off swiping.
     */
    public void selectTab(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        // The first press always exceeds 2000 ms past the initial 0, so it shows the hint and
        // records time t. A second press at t + 1500 falls through to super and leaves. One at t +
        // 2500 shows the hint again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressedTime > 2000L) {
            Toast.makeText(this, R.string.click_again_exit, Toast.LENGTH_SHORT).show();
            lastBackPressedTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (fragments != null) {
            // The list is emptied after super.onDestroy; the adapter reads this same list, so its
            // count drops to 0.
            fragments.clear();
        }
    }

    /**
     * Reads the activity's fragments list directly rather than a copy, so count and items always
     * follow that list.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
