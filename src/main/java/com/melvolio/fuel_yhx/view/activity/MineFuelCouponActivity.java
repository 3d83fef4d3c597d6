/*
 * Shows coupons under three radio tabs, available, used and expired; each tab is a
 * FuelCouponFragment in list_layout, found by its tag. initViews takes the fragment manager before
 * initTypeSelect, because switchTab uses it. switchTab adds the tab's fragment on first use or
 * shows it if it is hidden, then hides every other visible fragment in the same transaction.
 * updateAvailableCount writes a number into the available tab's label.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.fragment.FuelCouponFragment;

import java.util.List;

public class MineFuelCouponActivity extends BaseTitleActivity {

    @BindView(R.id.type_select)
    RadioGroup typeSelect;
    @BindView(R.id.type_available)
    RadioButton typeAvailable;

    private FragmentManager fragmentManager;
    int status = 0;


    private void initTitleBar() {
        setTitleText("优惠券", 1);
        setLeftIcon(R.drawable.back_icon);
    }

    private void initTypeSelect() {
        // The label shows a count of 0 until updateAvailableCount is called again.
        updateAvailableCount(0);
        // The listener is attached only after the initial check, so checking here does not trigger
        // it; the first tab is shown by the direct switchTab(0) call.
        typeSelect.check(R.id.type_available);
        switchTab(0);
        typeSelect.setOnCheckedChangeListener(new FuelCouponTypeChangeListener(this));
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        fragmentManager = getSupportFragmentManager();

        initTitleBar();
        initTypeSelect();
    }

    /**
     * Index 0, 1 and 2 map to the tags available, used and expired. The same index is passed to
     * FuelCouponFragment.newInstance, so each fragment knows its tab. For any other index,
     * selected stays null and the hide pass hides every visible fragment.
     */
    public void switchTab(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String availableTag;
        String usedTag;
        String expiredTag;
        // The tab's fragment when it already exists; the hide pass below leaves it as it is.
        Fragment selected = null;
        switch (index) {
            case 0:
                availableTag = "available";
                // The lookup by tag also finds a fragment that the fragment manager restored, so a
                // tab is not added twice.
                FuelCouponFragment availableFragment = (FuelCouponFragment) fragmentManager.findFragmentByTag(availableTag);
                selected = availableFragment;
                if (availableFragment == null) {
                    fragmentTransaction.add(R.id.list_layout, FuelCouponFragment.newInstance(index, false), availableTag);
                } else {
                    if (availableFragment.isHidden()) {
                        fragmentTransaction.show(availableFragment);
                    }
                }
                break;
            case 1:
                usedTag = "used";
                FuelCouponFragment usedFragment = (FuelCouponFragment) fragmentManager.findFragmentByTag(usedTag);
                selected = usedFragment;
                if (usedFragment == null) {
                    fragmentTransaction.add(R.id.list_layout, FuelCouponFragment.newInstance(index, false), usedTag);
                } else {
                    if (usedFragment.isHidden()) {
                        fragmentTransaction.show(usedFragment);
                    }
                }
                break;
            case 2:
                expiredTag = "expired";
                FuelCouponFragment expiredFragment = (FuelCouponFragment) fragmentManager.findFragmentByTag(expiredTag);
                selected = expiredFragment;
                if (expiredFragment == null) {
                    fragmentTransaction.add(R.id.list_layout, FuelCouponFragment.newInstance(index, false), expiredTag);
                } else {
                    if (expiredFragment.isHidden()) {
                        fragmentTransaction.show(expiredFragment);
                    }
                }
                break;
        }
        // getFragments still reflects the state before this transaction. A fragment added above is
        // not listed yet, one shown above still reports hidden, and one already visible (as after
        // a re-creation) is passed as selected, so none of them is hidden here.
        hideUnselectedFragments(fragmentTransaction, selected);
        fragmentTransaction.commit();
    }

    public void updateAvailableCount(int count) {
        // Formats the count into the available_text string resource.
        String text = getString(R.string.available_text, count);
        typeAvailable.setText(text);
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View v) {
        switch (v.getId()) {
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
        return R.layout.activity_fuel_coupon;
    }

    /**
     * Example: on the first switch from tab 0 to tab 1, the used fragment is null and gets added,
     * and the visible available fragment is hidden here. Fragments that are already hidden are
     * skipped.
     */
    private void hideUnselectedFragments(FragmentTransaction transaction, Fragment selected) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (!fragment.isHidden() && fragment != selected) {
                transaction.hide(fragment);
            }
        }
    }
}
