/*
 * Drives the payment screen under Robolectric and checks three things after each confirm: which
 * screen it starts, whether it closes, and what the order lists report for the order. Fuel orders
 * reach the screen through an intent carrying order number, real amount and creation time. Phone
 * top-ups arrive through the mobile recharge screen's own intent. An Alipay outcome is queued with
 * PayTask.setNextResultForTest before a confirm. A WeChat outcome is delivered afterwards through
 * the separate entry activity, and the test then asks the still-open payment screen what it
 * started. The last test feeds creation times on either side of the ten-minute limit.
 */
package com.melvolio.fuel_yhx.pay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.CheckImageView;
import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.view.activity.CallChargeOrderListActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderListActivity;
import com.melvolio.fuel_yhx.view.activity.MobileRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.PaymentActivity;
import com.melvolio.fuel_yhx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J24: paying a fuel or phone order with Alipay, WeChat Pay or quick pay. */
public class PaymentTest extends PayTestBase {

    /** What the fuel recharge screens hand to the payment screen. */
    private static Intent fuelPayment(FuelCardOrderBean order) {
        // These three extras are what the payment screen reads. toPlainString writes the amount
        // without an exponent, which BigDecimal.toString can use for some scales.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("orderNo", order.getLoanNo());
        intent.putExtra("amount", order.getLoanRealMoney().toPlainString());
        intent.putExtra("createTime", order.getCreateTime());
        return intent;
    }

    /**
     * WeChat's result reaches the app through its own entry activity, so this launches it and
     * hands it a PayResp as the SDK would. Here 0, -1 and -2 are the SDK's success, general error
     * and user-cancel codes. Whatever the code, the entry screen must close once it has answered.
     */
    private static void answerWechat(int errCode) {
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        idle();
        assertTrue(entry.isFinishing());
    }

    /**
     * Gives null when the screen started nothing, otherwise the started class name, so callers
     * compare it with Class.getName().
     */
    private static String started(PaymentActivity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void fuelOrderWithAlipayStaysUnpaidUntilThePaymentSucceeds() {
        loginNewUser();
        FuelCardOrderBean order = newFuelOrder("201");
        PaymentActivity activity = launch(PaymentActivity.class, fuelPayment(order));
        assertEquals("¥99.00", text(activity, R.id.pay_amount));
        assertTrue(((CheckImageView) activity.findViewById(R.id.aili_payment)).isChecked());

        // A confirm made before any result is queued starts nothing and leaves the screen open.
        // Even so, the pending order already carries payType 1, which is Alipay in BackendState's
        // numbering (2 is WeChat, 3 is quick pay).
        click(activity, R.id.btn_confirm);
        assertNull(started(activity));
        assertFalse(activity.isFinishing());
        FuelCardOrderBean pending = fuelOrders(0).get(0);
        assertEquals(order.getLoanNo(), pending.getLoanNo());
        assertEquals(1, pending.getPayType());

        // With 9000 queued, the same confirm now opens the fuel order list and closes the payment
        // screen.
        PayTask.setNextResultForTest("9000");
        click(activity, R.id.btn_confirm);
        assertEquals(FuelCardOrderListActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneTopUpWithWechatOpensThePhoneOrdersWhenPaid() {
        String phone = loginNewUser();
        MobileRechargeActivity recharge = launch(MobileRechargeActivity.class);
        click(recharge, R.id.mobile_direct_recharge);
        click(((RecyclerView) recharge.findViewById(R.id.recharge_amount_list)).getChildAt(2));   // 100, saving 2
        click(recharge, R.id.btn_instant_recharge);
        PaymentActivity activity = launch(PaymentActivity.class, nextStarted(recharge));
        // The amount picked is 100 with a saving of 2, so 100 − 2 gives the ¥98.00 shown, the same
        // sum BackendState.addCallLoan charges for a direct amount.
        assertEquals("¥98.00", text(activity, R.id.pay_amount));

        click(activity, R.id.btn_wechat_payment);
        assertTrue(((CheckImageView) activity.findViewById(R.id.wechat_payment)).isChecked());
        assertFalse(((CheckImageView) activity.findViewById(R.id.aili_payment)).isChecked());
        click(activity, R.id.btn_confirm);
        CallChargeOrderBean order = phoneOrders(0).get(0);
        assertEquals(phone, order.getPhone());
        // compareTo ignores scale, so 98 matches a stored 98.00, where BigDecimal.equals would
        // fail.
        assertEquals(0, new BigDecimal("98").compareTo(order.getLoanRealMoney()));
        assertEquals("wx0000000000000000", MainApplication.getInstance().wechatAppId);
        // Confirming with WeChat only creates the order; nothing starts until the WeChat answer
        // comes in.
        assertNull(started(activity));

        // A successful answer gives the success toast and then the phone order list.
        answerWechat(0);
        assertEquals("支付成功", toast());
        assertEquals(CallChargeOrderListActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyAlipay9000And8000CountAsPaidAndQuickPayOnlyCreatesTheOrder() {
        loginNewUser();
        FuelCardOrderBean order = newFuelOrder("202");
        PaymentActivity activity = launch(PaymentActivity.class, fuelPayment(order));
        // Each of these statuses must leave the screen where it is. Passing the status as the
        // assertion message names the one that broke.
        for (String status : new String[]{"4000", "6002", "6004"}) {
            PayTask.setNextResultForTest(status);
            click(activity, R.id.btn_confirm);
            assertNull(status, started(activity));
        }

        // Quick pay records payType 3 and, like the failed Alipay attempts, starts nothing and
        // keeps the screen. BackendState answers it with a text notice only.
        click(activity, R.id.btn_quick_payment);
        click(activity, R.id.btn_confirm);
        assertNull(started(activity));
        assertFalse(activity.isFinishing());
        assertEquals(3, fuelOrders(0).get(0).getPayType());

        // After switching back to Alipay, status 8000 is also treated as paid.
        click(activity, R.id.btn_aili_payment);
        PayTask.setNextResultForTest("8000");
        click(activity, R.id.btn_confirm);
        assertEquals(FuelCardOrderListActivity.class.getName(), started(activity));
    }

    @Test
    public void wechatFailureToastsAndCancelSaysNothingAndBothKeepTheScreen() {
        loginNewUser();
        FuelCardOrderBean order = newFuelOrder("201");
        PaymentActivity activity = launch(PaymentActivity.class, fuelPayment(order));
        click(activity, R.id.btn_wechat_payment);
        click(activity, R.id.btn_confirm);
        assertEquals(2, fuelOrders(0).get(0).getPayType());

        // Error code -1 shows the failure toast. Cancel (-2) must add no toast, which the count
        // taken before it proves. Neither answer starts a screen or closes the payment screen.
        answerWechat(-1);
        assertEquals("支付失败", toast());
        int toasts = ShadowToast.shownToastCount();
        answerWechat(-2);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(started(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theScreenClosesTenMinutesAfterTheOrderWasCreated() {
        // The same intent is reused, and each putExtra replaces createTime, so the three launches
        // differ only in that value.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("orderNo", "F1");
        intent.putExtra("amount", "99.00");

        // Created one minute ago, the order has ten minutes minus one left: 09:00, or 08:59 if a
        // second ticks over. That is why the pattern allows 08 or 09.
        intent.putExtra("createTime", format.format(new Date(System.currentTimeMillis() - 60_000)));
        PaymentActivity open = launch(PaymentActivity.class, intent);
        assertFalse(open.isFinishing());
        assertTrue(text(open, R.id.countdown), text(open, R.id.countdown).matches("0[89]:\\d\\d"));

        // 601 seconds ago is one second past ten minutes, so the screen closes at launch.
        intent.putExtra("createTime", format.format(new Date(System.currentTimeMillis() - 601_000)));
        assertTrue(launch(PaymentActivity.class, intent).isFinishing());

        // A createTime that cannot be parsed closes the screen too.
        intent.putExtra("createTime", "not a time");
        assertTrue(launch(PaymentActivity.class, intent).isFinishing());

        // A phone order is created on this screen, so its ten minutes start now.
        Intent phone = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        phone.putExtra("params", new HashMap<String, Object>());
        phone.putExtra("amount", "49.00");
        PaymentActivity phoneOpen = launch(PaymentActivity.class, phone);
        assertFalse(phoneOpen.isFinishing());
        // The clock starts at launch, so the countdown shows 10:00 or a few seconds less (09:50 to
        // 09:59).
        assertTrue(text(phoneOpen, R.id.countdown).matches("(10:00|09:5\\d)"));
    }
}
