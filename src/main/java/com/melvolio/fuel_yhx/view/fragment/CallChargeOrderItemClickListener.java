/*
 * Click handler for call charge order list rows: it opens the order detail screen for the clicked
 * order and passes the whole order bean in the intent.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Intent;

import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;
import com.melvolio.fuel_yhx.view.activity.CallChargeOrderDetailActivity;
import com.melvolio.fuel_yhx.view.adapter.CallChargeOrderListAdapter;

class CallChargeOrderItemClickListener implements CallChargeOrderListAdapter.CallChargeOrderItemListener {
   final CallChargeOrderListFragment fragment;

  CallChargeOrderItemClickListener(CallChargeOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(CallChargeOrderBean orderBean) {
    Intent intent = new Intent(fragment.getActivity(), CallChargeOrderDetailActivity.class);
    // The bean is sent under the key data, so the detail screen must read that same key.
    intent.putExtra("data", orderBean);
    fragment.startActivity(intent);
  }
}
