/*
 * Shows call-charge orders in a two-tab pager, with processing orders on one tab and completed
 * orders on the other. Each page is a CallChargeOrderListFragment made with a status argument.
 * initViews sets the status bar and loading view, turns off swipe-back, then builds the title bar
 * and the pager. The back button finishes the activity.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.widget.status.ListLoadingView;

import com.githang.statusbar.StatusBarCompat;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.view.fragment.CallChargeOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class CallChargeOrderListActivity extends BaseTitleActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    DachshundTabLayout tabLayout;

    private void setupTitleBar() {
        setTitleResource(R.string.call_charge_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void setupViewPager() {
        com.kekstudio.dachshundtablayout.indicators.DachshundIndicator indicator = new com.kekstudio.dachshundtablayout.indicators.DachshundIndicator(tabLayout);
        tabLayout.setAnimatedIndicator(indicator);

        String[] titles = new String[]{getString(R.string.processing_text),
                getString(R.string.completed_text)};
        List<Fragment> fragments = new ArrayList<>();
        // Fragment index 0 pairs with titles[0], so the two lists must stay in the same order; 1
        // and 3 are passed to newInstance as given.
        fragments.add(CallChargeOrderListFragment.newInstance(1));
        fragments.add(CallChargeOrderListFragment.newInstance(3));

        CallChargeOrderListPagerAdapter adapter = new CallChargeOrderListPagerAdapter(
                this,
                getSupportFragmentManager(),
                fragments,
                titles
        );

        viewPager.setAdapter(adapter);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter when this is called.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        StatusLayoutManager.setLoadingView(new ListLoadingView());
        //不允许滑动返回
        setSwipeBackEnabled(false);

        setupTitleBar();
        setupViewPager();
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(final View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        // Uses the fuel card order list layout; it must hold viewpager, tab_layout and
        // title_back_btn, since the binding looks each one up as required.
        return R.layout.activity_fuel_card_order_list;
    }
}
