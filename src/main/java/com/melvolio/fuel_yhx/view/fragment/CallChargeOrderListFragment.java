/*
 * Shows the call-charge orders for one status tab in a pull-to-refresh list. newInstance stores
 * the status in the arguments, onCreate reads it back, and it is passed on to the adapter and the
 * presenter. initViews registers for events, creates the presenter and attaches this fragment's
 * own status layout to the list. loadData asks the presenter for a full load, and the results come
 * back through onDataLoaded. Order change events trigger a reload, depending on which tab this is.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import app.presenter.CallChargeOrderPresenter;
import app.widget.status.ListLoadingView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;
import com.melvolio.fuel_yhx.entity.event.OrderEvent;
import com.melvolio.fuel_yhx.view.activity.BaseActivity;
import com.melvolio.fuel_yhx.view.adapter.CallChargeOrderListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallChargeOrderListFragment extends BaseFragment<CallChargeOrderPresenter> {
    private CallChargeOrderListAdapter adapter;
    private BaseActivity baseActivity;
    @BindView(R.id.order_recycle_view)
    RefreshRecyclerView orderRecycleView;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tab status code; it stays 0 when there are no arguments.
     */
    int status;
    private int themeColor = -987136;

    private void initRecyclerView() {
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        this.orderRecycleView.setLayoutManager(ll);
        // The adapter starts without data; onDataLoaded fills it.
        this.adapter = new CallChargeOrderListAdapter(getActivity(), this.status, null);
        this.orderRecycleView.setRefreshEnable(true);
        // Pull-up loading is off, so each load replaces the whole list instead of appending a
        // page.
        this.orderRecycleView.setPullLoadEnable(false);
        this.orderRecycleView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new CallChargeOrderItemClickListener(this));
        this.orderRecycleView.setRefreshLoadListener(new RefreshLoadCallback(this));
    }

    /**
     * Keeping status in the arguments lets it survive recreation of the fragment.
     */
    public static CallChargeOrderListFragment newInstance(int status) {
        CallChargeOrderListFragment fragment = new CallChargeOrderListFragment();
        Bundle data = new Bundle();
        data.putInt("status", status);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initViews() {
        this.baseActivity = (BaseActivity) getActivity();
        // Paired with the unregister in onDestroyView; both run once for each created view.
        EventBus.getDefault().register(this);
        // A new presenter is created for each view because BaseFragment.onDestroyView detaches the
        // old one.
        this.presenter = new CallChargeOrderPresenter(this);
        // The default is set before attach, so this list's empty state uses the order drawable and
        // text.
        StatusLayoutManager.setLoadingView(new ListLoadingView(R.drawable.empty_order, "暂无订单", false));
        StatusLayoutManager.StatusLayout status = StatusLayoutManager.getDefault().attach(this.orderRecycleView);
        status.setReloadTask(new CallChargeOrderLoadTask(this));
        // holder is already set here, so ensureHolder keeps this attached layout and does not
        // attach the root's first child.
        this.holder = status;
        initRecyclerView();
    }

    public void onDataLoaded(boolean showLoading, List<CallChargeOrderBean> data) {
        // showLoading is the presenter's flag for a full load; a pull-to-refresh loads without it,
        // so its indicator ends here. The adapter receives data either way.
        if (!showLoading) {
            this.orderRecycleView.refreshComplete();
        }
        this.adapter.setData(data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent.
            this.status = bundle.getInt("status");
        }
        Log.i("devlog", "onCreate:" + this.status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Log.i("devlog", "onDestroyView:" + this.status);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("devlog", "onDetach:" + this.status);
    }

    /**
     * Delivered on the main thread, so loadData may update views. Status 0, 1 and 4 reload on any
     * event; status 3 reloads only when event.type is 2; any other status ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangeEvent(OrderEvent event) {
        switch (this.status) {
            case 0:
                loadData();
                return;
            case 1:
                loadData();
                return;
            case 3:
                if (event.type == 2) {
                    loadData();
                    return;
                }
                return;
            case 4:
                loadData();
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
        // Both lazy and event-driven loads ask for a full load (true) of this tab's status.
        this.presenter.loadOrders(true, this.status);
    }

    @Override
    protected int getContentView() {
        // This layout supplies order_recycle_view, which the binding looks up.
        return R.layout.fragment_fuel_card_order_list;
    }
}
