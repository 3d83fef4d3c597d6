/*
 * On pull-to-refresh, asks the fragment's presenter to reload orders for the fragment's current
 * status filter.
 */
package com.melvolio.fuel_yhx.view.fragment;

import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

class FuelCardOrderListRefreshListener implements RefreshRecyclerView.RefreshLoadListener {
  final FuelCardOrderListFragment fragment;

  FuelCardOrderListRefreshListener(FuelCardOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.presenter.loadOrders(false, fragment.status);
  }

  /**
   * Left empty, so reaching the end of the list never requests another page.
   */
  @Override
  public void onLoadMore() {

  }
}
