/*
 * Shows fuel-card orders in four swipeable tabs, each a FuelCardOrderListFragment built with a
 * status value. initViews sets the status bar and StatusLayoutManager's loading view, configures
 * the title bar, then builds the tabs. The back button closes the screen.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.view.fragment.FuelCardOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import app.widget.status.ListLoadingView;

public class FuelCardOrderListActivity extends BaseTitleActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    DachshundTabLayout tabLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_order_list;
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        StatusLayoutManager.setLoadingView(new ListLoadingView());
        setTitleVisible(false);
        initTitleBar();
        initTabs();
    }

    private void initTitleBar() {
        setTitleResource(R.string.fuel_card_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void initTabs() {
        com.kekstudio.dachshundtablayout.indicators.DachshundIndicator indicator = new com.kekstudio.dachshundtablayout.indicators.DachshundIndicator(tabLayout);
        tabLayout.setAnimatedIndicator(indicator);
        // Titles and fragments are matched by index: all uses 4, pending 0, processing 1 and
        // completed 3. These are the status codes the detail screen shows as pending, processing
        // and completed; status 2, shown there as closed, has no tab.
        String[] titles = new String[]{getString(R.string.all_text), getString(R.string.pending_payment_text), getString(R.string.processing_text), getString(R.string.completed_text)};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FuelCardOrderListFragment.newInstance(4));
        fragmentList.add(FuelCardOrderListFragment.newInstance(0));
        fragmentList.add(FuelCardOrderListFragment.newInstance(1));
        fragmentList.add(FuelCardOrderListFragment.newInstance(3));
        CallChargeOrderListPagerAdapter adapter = new CallChargeOrderListPagerAdapter(this, getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tab layout is linked to a pager that already has its
        // pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Only the back button is bound here; any other ID falls through to the default branch.
     */
    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
