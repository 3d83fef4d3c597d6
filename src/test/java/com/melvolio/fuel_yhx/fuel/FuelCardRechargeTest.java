/*
 * Drives the fixed-amount card recharge screen: the card shown first, switching cards through a
 * bottom sheet, choosing an amount tile, and submitting. A submit creates an order on the backend
 * and opens PaymentActivity with the order's number, amount and time. Cards are bound through
 * FuelTestBase's bindCard, where type 2 shows as 中国石化 and type 1 as 中国石油. A second test covers the
 * screen with no card bound.
 */
package com.melvolio.fuel_yhx.fuel;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.view.activity.BindFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.PaymentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J20: recharge a card directly with a fixed amount. */
public class FuelCardRechargeTest extends FuelTestBase {

    @Test
    public void rechargeTheSwitchedCardWithAnAmountOpensPayment() {
        loginNewUser();
        String first = bindCard(2);
        String second = bindCard(1);
        FuelCardRechargeActivity recharge = launch(FuelCardRechargeActivity.class);
        // The first bound card is shown until the user switches.
        assertEquals(grouped(first), text(recharge, R.id.fuel_card_no));
        assertEquals("中国石化", text(recharge, R.id.fuel_card_name));
        click(recharge, R.id.btn_instant_recharge);
        // Submitting before any amount tile is chosen is refused.
        assertEquals("请选择充值金额", toast());

        click(recharge, R.id.btn_switch);
        Dialog sheet = latestDialog();
        RecyclerView options = sheet.findViewById(R.id.recycler_view);
        // layout() measures and lays out the sheet's list, so getChildAt returns bound rows
        // instead of null.
        layout();
        click(options.getChildAt(1));
        assertFalse(sheet.isShowing());
        assertEquals(grouped(second), text(recharge, R.id.fuel_card_no));
        assertEquals("中国石油", text(recharge, R.id.fuel_card_name));

        // Tile 1 is the 200元 amount paid as 197.00, so the saving shown is 200 − 197 = 3.
        View tile = row(recharge, R.id.recharge_list, 1);
        assertEquals("200元", text(tile, R.id.tv_price));
        assertEquals("支付197.00元", text(tile, R.id.tv_actual_price));
        click(tile);
        assertEquals("197.00元", text(recharge, R.id.discount_price));
        assertEquals("（省3元）", text(recharge, R.id.preferential_price));
        click(recharge, R.id.btn_instant_recharge);

        Intent pay = nextStarted(recharge);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The user's only order is the one just submitted. The payment intent must carry its
        // number, price and creation time, and the order must be for the card picked in the sheet.
        FuelCardOrderBean order = orders().get(0);
        assertEquals(order.getLoanNo(), pay.getStringExtra("orderNo"));
        assertEquals("197.00", pay.getStringExtra("amount"));
        assertEquals(order.getCreateTime(), pay.getStringExtra("createTime"));
        assertEquals(second, order.getCardNum());
        // The recharge screen finishes once PaymentActivity is started.
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void withoutACardSubmitAsksForOneAndAddOpensBinding() {
        loginNewUser();
        FuelCardRechargeActivity recharge = launch(FuelCardRechargeActivity.class);
        assertEquals(View.GONE, visibility(recharge, R.id.fuel_card));
        assertEquals(View.VISIBLE, visibility(recharge, R.id.btn_add_fuel_card));

        // An amount is chosen first, so the check that fires is the missing card rather than the
        // missing amount.
        click(row(recharge, R.id.recharge_list, 0));
        click(recharge, R.id.btn_instant_recharge);
        assertEquals("请添加油卡", toast());
        click(recharge, R.id.btn_add_fuel_card);
        assertEquals(BindFuelCardActivity.class.getName(), nextStarted(recharge).getComponent().getClassName());
        // No order reaches the backend when the submit is refused.
        assertTrue(orders().isEmpty());
    }
}
