/*
 * Pull-to-refresh reloads the order list for the fragment's current status. Load more is left
 * empty, so reaching the end of the list requests nothing.
 */
package com.melvolio.fuel_yhx.view.fragment;

import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

class RefreshLoadCallback implements RefreshRecyclerView.RefreshLoadListener {
   final CallChargeOrderListFragment fragment;

  RefreshLoadCallback(CallChargeOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.presenter.loadOrders(false, fragment.status);
  }

  @Override
  public void onLoadMore() {

  }
}
