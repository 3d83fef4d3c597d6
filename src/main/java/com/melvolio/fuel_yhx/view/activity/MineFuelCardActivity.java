/*
 * Shows the user's fuel cards in a vertical list, and reloads them through MineFuelCardPresenter
 * after a bind, an unbind or a CardChangeEvent. initViews registers for EventBus, creates the
 * presenter and sets up the title bar and adapter. It then requests a reload and at once shows the
 * card list cached in MainApplication, so the list is not blank while the reload runs. showCards
 * replaces the adapter's data, and the title's right button opens BindFuelCardActivity. onDestroy
 * unregisters from EventBus.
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
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.entity.event.CardChangeEvent;
import com.melvolio.fuel_yhx.view.adapter.FuelCardAdapter;

import app.presenter.MineFuelCardPresenter;
import app.ui.dialog.ConfirmDialog;
import app.widget.status.ListLoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFuelCardActivity extends BaseTitleActivity<MineFuelCardPresenter> {

    @BindView(R.id.fuel_card_recycle_view)
    RecyclerView fuelCardRecycleView;
    FuelCardAdapter cardAdapter;

    ConfirmDialog.ConfirmCallback deleteCallback;
    ConfirmDialog.ConfirmCallback setDefaultCallback;
    ConfirmDialog cardDialog;

    int selectedIndex;

    private void initTitleBar() {
        setTitleText("我的油卡", 1);
        setLeftIcon(R.drawable.back_icon);
        setRightIcon(R.drawable.add_fuel_card_icon);
        showTitleLine();
    }

    private void reloadCards() {
        presenter.loadCards();
    }

    @Override
    protected void ensureStatusLayoutHelper() {
        // Created lazily, once, and attached over the recycler view; its reload task is a
        // RefreshRunnable holding this activity.
        if (statusLayoutHelper == null) {
            StatusLayoutManager.StatusLayout helper = StatusLayoutManager.getDefault().attach(fuelCardRecycleView);
            helper.setReloadTask(new RefreshRunnable(this));
            statusLayoutHelper = helper;
        }
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        // Paired with the unregister in onDestroy, so onCardChangeEvent receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);

        presenter = new MineFuelCardPresenter(this);
        // The view set here is shown for an empty list, with an empty-card image and the text "no
        // fuel cards".
        StatusLayoutManager.setLoadingView(new ListLoadingView(R.drawable.empty_fuel_card, "暂无油卡", false));

        initTitleBar();
        // Must run before showCards below, because showCards calls cardAdapter.setData and would
        // fail on a null adapter.
        initAdapter();
        reloadCards();
        showCards(MainApplication.getInstance().cardList);
    }

    public void initAdapter() {
        // Starts with no data; showCards fills it, first from the cached list and then from each
        // reload.
        cardAdapter = new FuelCardAdapter(this, null);
        cardAdapter.bindRecyclerView(fuelCardRecycleView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        fuelCardRecycleView.setLayoutManager(manager);

        cardAdapter.setOnCardActionListener(new MineFuelCardItemListener(this));
    }

    public void onBindCardSuccess() {
        reloadCards();
    }

    public void onUnbindCardSuccess() {
        reloadCards();
    }

    public void showCards(List<CardBean> cardBeans) {
        cardAdapter.setData(cardBeans);
    }

    /**
     * MAIN delivery runs the reload on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardChangeEvent(CardChangeEvent event) {
        reloadCards();
    }

    @OnClick({R.id.title_back_btn, R.id.title_right_btn})
    void onClicked(View v) {
        // Both ids come from the title bar: back closes the screen, and the right button opens the
        // bind-card screen without closing this one.
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.title_right_btn:
                startActivity(new Intent(this, BindFuelCardActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_fuel_card;
    }
}
