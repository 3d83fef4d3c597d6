/*
 * Coupon picker screen. It reads the total amount and the month count from its Intent and hosts
 * FuelCouponFragment with them in the list area. When onCouponSelected is called, it returns the
 * chosen CouponBean as extra "data" with RESULT_OK and closes. Back closes without setting a
 * result, so the caller gets RESULT_CANCELED.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.CouponBean;
import com.melvolio.fuel_yhx.view.fragment.FuelCouponFragment;

/**
 * Lists the available coupons for a package recharge; a valid pick is returned as extra "data".
 */
public class AvailableFuelCouponActivity extends BaseTitleActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_available_fuel_coupon;
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        // Align 1 centres the title in the bar instead of placing it right of the back icon.
        setTitleText("选择优惠券", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();

        // The fragment checks a tapped coupon against this total and month count.
        String totalAmount = getIntent().getStringExtra("totalAmount");
        // Both extras are passed on as read; an extra the caller did not set arrives as null.
        String months = getIntent().getStringExtra("months");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.list_layout, FuelCouponFragment.newInstanceWithAmount(0, true, totalAmount, months))
                .commit();
    }

    /**
     * This is the only path that sets RESULT_OK. CouponBean is Serializable, which putExtra needs
     * to carry it.
     */
    public void onCouponSelected(CouponBean bean) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", bean));
        finish();
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }
}
