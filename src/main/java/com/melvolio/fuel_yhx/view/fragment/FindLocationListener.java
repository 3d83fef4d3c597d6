/*
 * Receives location results for the find fragment and starts loading fuel prices for the resolved
 * province, or for a fixed province when locating fails.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.util.Log;

import core.common.app.util.location.LocationHelper;

import com.amap.api.location.AMapLocation;

import org.json.JSONObject;

class FindLocationListener implements LocationHelper.LocationCallback {
   final FindFragment fragment;

  FindLocationListener(FindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationResult(JSONObject jsonObject) {
    // optString yields an empty string when the key is absent, and that empty value is still shown
    // and used for the price request.
    fragment.cityName = jsonObject.optString("province");
    fragment.location.setText(fragment.cityName);

    fragment.presenter.loadFuelPrices(fragment.cityName);
  }

  // Falls back to a default province when locating fails.
  @Override
  public void onLocationError(AMapLocation location) {
    Log.e("AmapError", "location Error, ErrCode:"
        + location.getErrorCode() + ", errInfo:"
        + location.getErrorInfo());

    fragment.presenter.loadFuelPrices("浙江省");
    fragment.location.setText("浙江省");
  }
}
