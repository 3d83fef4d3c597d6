/*
 * Supplies a view pager with prebuilt fragments and tab titles, matching each page position to the
 * same index in both lists.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

class CallChargeOrderListPagerAdapter extends FragmentPagerAdapter {

    final FragmentActivity activity;
    final List fragments;
    final String[] titles;

    CallChargeOrderListPagerAdapter(FragmentActivity activity, FragmentManager fm, List fragments, String[] titles) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Page count comes from titles, so fragments needs at least titles.length entries or
        // getItem will throw.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is untyped, so each entry must be a Fragment or this cast fails.
        return (Fragment) fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept; nothing is destroyed.
    }
}
