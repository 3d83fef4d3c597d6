/*
 * Shows the plan entries for one package: initViews reads type, fuelLoanId and packageName from
 * the intent, builds the list adapter with that type, and asks the presenter for fuel plan details
 * when type is 1 or call plan details when type is 2. showPlanDetails replaces the adapter's rows
 * with whatever list it is given.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.PackagePlanDetailPresenter;
import app.widget.status.ListLoadingView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.entity.RechargePlanDetailBean;
import com.melvolio.fuel_yhx.view.adapter.RechargePlanDetailAdapter;

import java.util.List;

public class PackagePlanDetailActivity extends BaseTitleActivity<PackagePlanDetailPresenter> {

  @BindView(R.id.package_name)
  TextView packageNameView;

  @BindView(R.id.recharge_plan_detail_recycle_view)
  RecyclerView rechargePlanDetailRecycleView;

  private RechargePlanDetailAdapter adapter;

  private int type;

  private void initTitleBar() {
    setTitleText("计划详情", 1);
    setLeftIcon(R.drawable.back_icon);
    showTitleLine();
  }

  private void initRecyclerView() {
    // type must already be read, since the adapter receives it at construction; the list starts
    // with no data.
    adapter = new RechargePlanDetailAdapter(this, null, type);
    adapter.attachToRecyclerView(rechargePlanDetailRecycleView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rechargePlanDetailRecycleView.setLayoutManager(layoutManager);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_package_plan_detail;
  }

  @Override
  protected void initViews() {
    com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
    StatusLayoutManager.setLoadingView(new ListLoadingView());
    presenter = new PackagePlanDetailPresenter(this);
    // Defaults to 0 when the extra is absent, in which case neither load branch runs and only the
    // loading view is shown.
    type = getIntent().getIntExtra("type", 0);
    initRecyclerView();
    initTitleBar();
    String fuelLoanId = getIntent().getStringExtra("fuelLoanId");
    String packageName = getIntent().getStringExtra("packageName");
    packageNameView.setText(packageName);
    switch (type) {
      case 1:
        presenter.loadFuelPlanDetail(fuelLoanId);
        break;
      case 2:
        presenter.loadCallPlanDetail(fuelLoanId);
        break;
    }

    StatusLayoutManager.setLoadingView(new ListLoadingView());
    showLoadingView();
  }

  public void showPlanDetails(List<RechargePlanDetailBean> data) {
    // The adapter is created in initRecyclerView during initViews, so this must not be called
    // earlier.
    adapter.setData(data);
  }

  @OnClick({R.id.title_back_btn})
  void onClicked(View view) {
    switch (view.getId()) {
      case R.id.title_back_btn:
        finish();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
