/*
 * Opens the fuel card order detail screen when an order list item is tapped, passing the tapped
 * order bean along as the "data" intent extra.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Intent;

import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderDetailActivity;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOrderListAdapter;

class FuelCardOrderListItemListener implements FuelCardOrderListAdapter.ItemClickListener {
  final FuelCardOrderListFragment fragment;

  FuelCardOrderListItemListener(FuelCardOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(FuelCardOrderBean bean) {
    // getActivity() is null once the fragment is detached, so this expects the fragment to be
    // attached when the click arrives.
    Intent intent = new Intent(fragment.getActivity(), FuelCardOrderDetailActivity.class);
    // The detail screen must read the order back under this same "data" key.
    intent.putExtra("data", bean);
    fragment.startActivity(intent);
  }
}
