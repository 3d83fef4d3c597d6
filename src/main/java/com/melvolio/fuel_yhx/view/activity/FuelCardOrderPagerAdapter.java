package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

class FuelCardOrderPagerAdapter extends FragmentPagerAdapter {

    final FuelCardOrderListActivity activity;
    final List<Fragment> fragments;
    final String[] titles;

    FuelCardOrderPagerAdapter(FuelCardOrderListActivity activity, FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Not calling super keeps each status page attached, as on the phone order list.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
