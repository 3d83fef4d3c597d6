/*
 * Opens the fuel-card order detail screen with an order bean passed as the "data" extra, and
 * checks its three cases. A pending order shows cancel and pay buttons, each behind a confirm
 * dialog. A paid order shows no buttons. An order created over ten minutes ago closes its screen
 * at once. Orders come from PayTestBase's helpers, and each order's status is read back by
 * listing: status 0 is pending, 1 holds it after payment and 2 after cancelling.
 */
package com.melvolio.fuel_yhx.pay;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderDetailActivity;
import com.melvolio.fuel_yhx.view.activity.PaymentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J26: a pending fuel-card order can be cancelled or paid from its detail screen. */
public class FuelOrderDetailTest extends PayTestBase {

    /**
     * The bean travels as a Serializable extra, so the screen gets its own copy rather than the
     * test's object.
     */
    private static FuelCardOrderDetailActivity openDetail(FuelCardOrderBean order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuelCardOrderDetailActivity.class);
        intent.putExtra("data", order);
        return launch(FuelCardOrderDetailActivity.class, intent);
    }

    /** Confirms the dialog the button opened, after checking its message. */
    private static void confirm(FuelCardOrderDetailActivity activity, int button, int hint) {
        // Clicks the button, checks that the dialog's message equals the string resource, then
        // confirms it.
        click(activity, button);
        Dialog dialog = latestDialog();
        assertEquals(activity.getString(hint), ((android.widget.TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        click(dialog.findViewById(R.id.btn_confirm));
    }

    @Test
    public void cancellingAPendingOrderClosesIt() {
        loginNewUser();
        FuelCardOrderBean order = newFuelOrder("201");
        recordOrderEvents();
        // The order is read back from the pending list so the screen gets the server's copy of it.
        FuelCardOrderDetailActivity activity = openDetail(fuelOrders(0).get(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_layout).getVisibility());
        assertEquals(order.getLoanNo(), text(activity, R.id.order_no));
        assertEquals("100元油卡直冲", text(activity, R.id.name));
        // Package 201 costs 100 and pays 99, so the reduction shown is 1 yuan.
        assertEquals("-1元", text(activity, R.id.discount_reduction));
        // The status line holds a countdown started at creation; accepting 10:00 or any 09:5x lets
        // up to ten seconds pass before this check.
        assertTrue(text(activity, R.id.order_status_desc), text(activity, R.id.order_status_desc).matches(".*(10:00|09:5\\d).*"));

        confirm(activity, R.id.btn_cancel_order, R.string.cancel_order_hint);
        assertEquals(activity.getString(R.string.cancel_successful_text), toast());
        // Recording starts just before the screen opens, so the single type-1 event comes from the
        // cancel alone.
        assertEquals(Collections.singletonList(1), events.types);
        assertTrue(activity.isFinishing());
        // The cancelled order now leads the status-2 list.
        assertEquals(order.getLoanNo(), fuelOrders(2).get(0).getLoanNo());
    }

    @Test
    public void payingAPendingOrderAgainWithAlipay() {
        loginNewUser();
        FuelCardOrderBean order = newFuelOrder("201");
        // The first try on the payment screen chose Alipay and was not paid.
        Intent payment = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // Only this order's number, amount and creation time are handed to the payment screen.
        payment.putExtra("orderNo", order.getLoanNo());
        payment.putExtra("amount", "99.00");
        payment.putExtra("createTime", order.getCreateTime());
        click(launch(PaymentActivity.class, payment), R.id.btn_confirm);
        // Recording starts after the first try, so any event from the payment screen is left out.
        recordOrderEvents();
        FuelCardOrderDetailActivity activity = openDetail(fuelOrders(0).get(0));

        // With no result set for the pay task, the order stays unpaid: the screen stays open and
        // no event is posted.
        confirm(activity, R.id.btn_go_pay, R.string.confirm_pay_hint);
        assertFalse(activity.isFinishing());
        assertEquals(Collections.emptyList(), events.types);

        // The next pay task returns this result, and the second confirm then finishes the screen
        // and posts one type-2 event.
        PayTask.setNextResultForTest("9000");
        confirm(activity, R.id.btn_go_pay, R.string.confirm_pay_hint);
        assertTrue(activity.isFinishing());
        assertEquals(Collections.singletonList(2), events.types);
    }

    @Test
    public void onlyAPendingOrderHasButtonsAndItsScreenClosesAfterTenMinutes() {
        loginNewUser();
        FuelCardOrderBean paid = newFuelOrder("201");
        backend.confirmPayment(paid.getLoanNo());
        // After confirmPayment the order appears under status 1, and its screen shows neither the
        // buttons nor the countdown close.
        FuelCardOrderDetailActivity processing = openDetail(fuelOrders(1).get(0));
        assertEquals(View.GONE, processing.findViewById(R.id.btn_layout).getVisibility());
        assertEquals(processing.getString(R.string.order_processing_text), text(processing, R.id.order_status));
        assertFalse(processing.isFinishing());

        // The time is 601 seconds in the past, one second over ten minutes, in the same pattern
        // the server uses for createTime.
        String old = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 601_000));
        FuelCardOrderBean expired = new Gson().fromJson("{\"id\":\"1\",\"loanNo\":\"F1\",\"money\":100,\"loanRealMoney\":99,"
                + "\"isPackage\":0,\"status\":0,\"payType\":1,\"createTime\":\"" + old + "\"}", FuelCardOrderBean.class);
        // The screen finishes during launch, before any tap.
        assertTrue(openDetail(expired).isFinishing());
    }
}
