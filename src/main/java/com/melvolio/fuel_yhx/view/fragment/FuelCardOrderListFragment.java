/*
 * Shows a pull-to-refresh list of fuel card orders for one status value. newInstance puts the
 * status into the arguments Bundle and onCreate reads it back. initViews then registers with
 * EventBus, creates the presenter, attaches the status layout with its reload task and builds the
 * list. loadData asks the presenter for orders of that status, and the presenter hands the result
 * to showOrders. OrderEvent posts reload the list for some statuses, and the EventBus registration
 * made in initViews is undone in onDestroyView.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import app.presenter.FuelCardOrderListPresenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.event.OrderEvent;
import com.melvolio.fuel_yhx.view.activity.BaseActivity;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOrderListAdapter;
import app.widget.status.ListLoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelCardOrderListFragment
        extends
        BaseFragment<FuelCardOrderListPresenter> {


    @BindView(R.id.order_recycle_view)
    RefreshRecyclerView orderRecycleView;
    private FuelCardOrderListAdapter orderAdapter;
    /**
     * Set only in onCreate from the "status" argument. It stays 0 when there are no arguments, and
     * Bundle.getInt also gives 0 for a missing key.
     */
    int status;

    private int pageIndex = 1;
    private int pageSize = 10;
    private int bgColor = 0xfff0f000;


    /**
     * The status goes through the arguments Bundle rather than a field so that onCreate can read
     * it again when the fragment is recreated.
     */
    public static FuelCardOrderListFragment newInstance(int status) {
        FuelCardOrderListFragment fragment = new FuelCardOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);

        fragment.setArguments(args);
        return fragment;
    }

    private BaseActivity baseActivity;

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        orderRecycleView.setLayoutManager(layoutManager);
        // The adapter starts with null data and also receives the status; orders arrive later
        // through showOrders.
        orderAdapter = new FuelCardOrderListAdapter(getActivity(), status, null);

        orderRecycleView.setRefreshEnable(true);
        // Only pull-to-refresh is on: there is no paging, so each load replaces the whole list
        // through setData.
        orderRecycleView.setPullLoadEnable(false);
        orderRecycleView.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new FuelCardOrderListItemListener(this));

        orderRecycleView.setRefreshLoadListener(new FuelCardOrderListRefreshListener(this));


    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_fuel_card_order_list;
    }

    @Override
    protected void loadData() {
        // Called for the first load and again from onOrderChangeEvent, always with this fragment's
        // status.
        presenter.loadOrders(true, status);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected void initViews() {
        baseActivity = (BaseActivity) getActivity();
        // Registering here pairs with the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        presenter = new FuelCardOrderListPresenter(this);
        // Sets the shared loading view, which shows the empty-order image and the "暂无订单" text,
        // before the holder is attached to the list.
        StatusLayoutManager.setLoadingView(new ListLoadingView(R.drawable.empty_order, "暂无订单", true));
        holder =
                StatusLayoutManager.getDefault().attach(orderRecycleView);
        holder.setReloadTask(new FuelCardOrderListReloadTask(this));
        initRecyclerView();
    }

    /**
     * With silentLoading true the refresh indicator is left alone and only the data changes;
     * either way the adapter data is fully replaced.
     */
    public void showOrders(boolean silentLoading, List<FuelCardOrderBean> orders) {
        if (!silentLoading)
            orderRecycleView.refreshComplete();
        orderAdapter.setData(orders);
    }

    /**
     * Runs on the main thread, so the reload and the adapter update stay on the UI thread.
     * Statuses 0 and 4 reload on every event, status 1 only when the event type is 2, and any
     * other status ignores events (for example status 2 with type 2 does nothing).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangeEvent(OrderEvent orderEvent) {
        switch (status) {
            case 0:
                loadData();
                break;
            case 1:
                if (orderEvent.type == 2)
                    loadData();
                break;
            case 4:
                loadData();
                break;
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, status keeps its default 0.
        if (bundle != null)
            status = bundle.getInt("status");
        Log.i("devtag", "onCreate:" + status);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Log.i("devtag", "onDestroyView:" + status);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("devtag", "onDetach:" + status);
    }
}
