/*
 * Shows one tab of coupons in a list with refresh and load-more both turned off. The factory
 * methods put status, canSelect and, optionally, totalAmount and months into the arguments, and
 * onCreate copies them into fields. initViews creates the presenter, attaches the status layout,
 * builds the list, turns status into a query type and starts the load. The presenter returns the
 * result through showCoupons, which replaces the adapter data and, on the available tab, reports
 * the count to MineFuelCouponActivity.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import app.presenter.CouponPresenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel_yhx.entity.CouponBean;
import com.melvolio.fuel_yhx.view.activity.MineFuelCouponActivity;
import com.melvolio.fuel_yhx.view.adapter.FuelCouponAdapter;
import app.widget.status.ListLoadingView;

import java.util.List;

public class FuelCouponFragment extends BaseFragment<CouponPresenter> {
    @BindView(R.id.coupon_recycle_view)
    RefreshRecyclerView couponRecycleView;
    private FuelCouponAdapter couponAdapter;
    private int status;

    private int pageIndex = 1;
    private int pageSize = 10;
    private int bgColor = 0xfff0f000;
    /**
     * Filled from the arguments in onCreate. When a fragment comes from newInstance, totalAmount
     * and months are never put into the Bundle, so getString leaves them null.
     */
    boolean canSelect = false;
    String totalAmount;
    String months;

    private void initRecyclerView() {
        couponAdapter = new FuelCouponAdapter(getActivity(), null);
        couponRecycleView.setAdapter(couponAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponRecycleView.setLayoutManager(layoutManager);
        // With refresh and load-more disabled, the list is loaded only once, in initViews.
        couponRecycleView.setRefreshEnable(false);
        couponRecycleView.setPullLoadEnable(false);
        couponAdapter.setOnItemClickListener(new FuelCouponItemListener(this));

    }

    /**
     * Gives the fragment only status and canSelect; newInstanceWithAmount also passes the amount
     * and months strings.
     */
    public static FuelCouponFragment newInstance(int status, boolean canSelect) {
        FuelCouponFragment fuelCouponFragment = new FuelCouponFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putBoolean("canSelect", canSelect);
        fuelCouponFragment.setArguments(args);
        return fuelCouponFragment;
    }

    public static FuelCouponFragment newInstanceWithAmount(int status, boolean canSelect, String totalAmount, String months) {
        FuelCouponFragment fuelCouponFragment = new FuelCouponFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putBoolean("canSelect", canSelect);
        args.putString("totalAmount", totalAmount);
        args.putString("months", months);
        fuelCouponFragment.setArguments(args);
        return fuelCouponFragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_fuel_coupon;
    }

    @Override
    protected void initViews() {
        presenter = new CouponPresenter(this);
        StatusLayoutManager.setLoadingView(new ListLoadingView());
        holder = StatusLayoutManager.getDefault().attach(couponRecycleView);
        initRecyclerView();
        // map the tab status to the coupon query type
        int type = 0;
        // Example: status 1 queries type 2, and any status other than 0, 1 or 2 keeps type 0.
        switch (status) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 4;
                break;

        }
        presenter.loadCoupons(type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
            canSelect = bundle.getBoolean("canSelect");
            totalAmount = bundle.getString("totalAmount");
            months = bundle.getString("months");
        }
        Log.i("devtag", "onCreate:" + status);
    }

    /**
     * couponBeans must not be null when status is 0, because its size is read below.
     */
    public void showCoupons(List<CouponBean> couponBeans) {
        couponAdapter.setData(couponBeans);
        // Only the available tab tells this host activity its count, the size of the list just shown.
        if (status == 0 && getActivity() instanceof MineFuelCouponActivity) {
            ((MineFuelCouponActivity) getActivity()).updateAvailableCount(couponBeans.size());
        }
    }
}
