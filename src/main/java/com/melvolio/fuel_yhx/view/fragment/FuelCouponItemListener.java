/*
 * Handles taps on fuel coupons. When the fragment allows selection, the coupon goes to the host
 * AvailableFuelCouponActivity only if the order total is at least the coupon's face value and the
 * chosen months reach the coupon's duration; otherwise a toast explains the refusal. When
 * selection is off, a tap opens the package recharge screen instead.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.melvolio.fuel_yhx.entity.CouponBean;
import com.melvolio.fuel_yhx.view.activity.AvailableFuelCouponActivity;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel_yhx.view.adapter.FuelCouponAdapter;

import java.math.BigDecimal;

class FuelCouponItemListener implements FuelCouponAdapter.CouponClickListener {
  final FuelCouponFragment fragment;

  FuelCouponItemListener(FuelCouponFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCouponClick(CouponBean bean) {
    if (fragment.canSelect) {
      //判断当前月数和优惠券可用时间同时优惠券使用面额小于等于当前金额时才可以使用优惠券
      if (TextUtils.isEmpty(fragment.totalAmount)) {
        // With no total there is nothing to compare the coupon against, so the tap is ignored
        // without a message.
        return;
      }
      // couponPrice must split into exactly two comma-separated parts; only the first part is used
      // as the face value.
      String[] couponPriceString = bean.getCouponPrice().split(",");
      if (couponPriceString == null || couponPriceString.length != 2) {
        fragment.showToast("优惠券数据不正确");
        return;
      }
      BigDecimal couponPrice = new BigDecimal(couponPriceString[0]);
      // Integer.valueOf throws if months is empty or not numeric. Example: total 100, face value
      // 20, months 3, duration 3 selects the coupon; total 15 shows the shortfall toast.
      int months = Integer.valueOf(fragment.months);
      //判断总价
      BigDecimal fuelFeeBig = new BigDecimal(fragment.totalAmount);
      //使用面额小于等于实际价格 并且当前月数大于等于优惠券可用月数，优惠券可用
      if (fuelFeeBig.compareTo(couponPrice) >= 0 && months >= bean.getDuration()) {
        ((AvailableFuelCouponActivity) fragment.getActivity()).onCouponSelected(bean);
      } else {
        fragment.showToast("优惠券使用条件不足");
      }
    } else {
      //跳转到套餐充值界面
      Intent intent = new Intent(fragment.getActivity(), FuelPackageRechargeActivity.class);
      fragment.startActivity(intent);
    }
  }
}
