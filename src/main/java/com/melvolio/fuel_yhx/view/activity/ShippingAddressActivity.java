/*
 * Shows the user's shipping addresses in a vertical list, loading them through
 * ShippingAddressPresenter. It reloads whenever an AddressChangeEvent arrives on the EventBus.
 * initData sets up the empty-state view, the presenter and the selection mode, and then triggers
 * the first load. updateAddressList builds the adapter on first use and refreshes its data on
 * every call.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.entity.AddressBean;
import com.melvolio.fuel_yhx.entity.event.AddressChangeEvent;
import com.melvolio.fuel_yhx.view.adapter.ShippingAddressAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter.ShippingAddressPresenter;
import app.ui.dialog.ConfirmDialog;
import app.widget.status.ListLoadingView;

public class ShippingAddressActivity extends BaseTitleActivity<ShippingAddressPresenter> {
    private ShippingAddressAdapter adapter;
    /**
     * Read once from the "canSelect" intent extra, with false when it is absent. It is handed to
     * the adapter only when the adapter is created.
     */
    private boolean canSelect;

    /**
     * Both ids reach this method through the generated binding's debounced listeners. Any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.title_back_btn, R.id.btn_add_address})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:

                finish();
                break;

            case R.id.btn_add_address:

                startActivity(new Intent(this, EditAddressActivity.class));
                break;
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shipping_address;
    }

    @BindView(R.id.address_recycle_view)
    RecyclerView addressRecycleView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        EventBus.getDefault().register(this);

        // The empty-state view is configured before the status helper is attached to the recycler
        // view.
        StatusLayoutManager.setLoadingView(new ListLoadingView(R.drawable.empty_address, "您还没有收货地址", false));
        statusLayoutHelper = StatusLayoutManager.getDefault().attach(addressRecycleView);

        presenter = new ShippingAddressPresenter(this);
        canSelect = getIntent().getBooleanExtra("canSelect", false);

        initToolbar();
        // This must come after the presenter is created, because loadAddresses calls the presenter
        // directly.
        loadAddresses();
    }

    private void initToolbar() {
        setTitleText("地址管理", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void loadAddresses() {
        presenter.loadAddresses();
    }

    public void updateAddressList(List<AddressBean> addresses) {
        // The adapter, layout manager and item listener are set up only on the first call. Later
        // calls just pass in the new list, keeping the canSelect value from the first creation.
        if (adapter == null) {
            adapter = new ShippingAddressAdapter(this, addresses, canSelect);
            adapter.attachToRecyclerView(addressRecycleView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            addressRecycleView.setLayoutManager(layoutManager);
            adapter.setAddressListener(new ShippingAddressItemListener(this));
        }

        // This also runs on the first call, with the same list the adapter was just built from.
        adapter.setData(addresses);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChangeEvent(AddressChangeEvent event) {
        loadAddresses();
    }

    ConfirmDialog confirmDialog;
    String deleteAddressId;
}
