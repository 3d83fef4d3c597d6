/*
 * Checks the phone order list and detail screens against orders placed and paid through the test
 * base. One test pays a direct top-up and follows it from the processing tab to its detail. One
 * opens the list with nobody logged in. One posts an OrderEvent so the processing tab reloads.
 * Texts are read from the tab pages with shownTexts, so an empty page shows up as its hint view.
 */
package com.melvolio.fuel_yhx.pay;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.event.OrderEvent;
import com.melvolio.fuel_yhx.view.activity.CallChargeOrderDetailActivity;
import com.melvolio.fuel_yhx.view.activity.CallChargeOrderListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** J27 and J28: paid phone top-ups listed as processing or completed, and one order's detail. */
public class PhoneOrderTest extends PayTestBase {

    /**
     * Builds the form for a direct top-up (type 2), which BackendState.addCallLoan prices from the
     * amount whose id is callPackageId. A type 1 package would need moneyId and montyId instead.
     */
    private static Map<String, Object> direct(String phone, String callPackageId) {
        Map<String, Object> form = new HashMap<>();
        form.put("phone", phone);
        form.put("type", 2);
        form.put("callPackageId", callPackageId);
        return form;
    }

    @Test
    public void paidOrdersAreListedAndOneOpensItsDetail() {
        String phone = loginNewUser();
        String loanNo = newPaidPhoneOrder(direct(phone, "323"));   // 100, saving 2
        CallChargeOrderListActivity activity = launch(CallChargeOrderListActivity.class);

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.processing_text), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.completed_text), tabs.getTabAt(1).getText().toString());
        // Right after payment BackendState reports status 1 (processing). Even month 0 only
        // completes one minute after the pay time, so the completed tab is empty and shows only
        // its hint.
        assertEquals(Collections.singletonList("暂无订单"), shownTexts(page(activity, 1), R.id.hint_view));
        View processing = page(activity, 0);
        assertEquals(Collections.singletonList(phone), shownTexts(processing, R.id.phone));
        assertEquals(Collections.singletonList("100元话费直充"), shownTexts(processing, R.id.name));
        assertEquals(Collections.emptyList(), shownTexts(processing, R.id.hint_view));

        click(rows(processing, R.id.phone).get(0));
        Intent next = nextStarted(activity);
        assertEquals(CallChargeOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        CallChargeOrderDetailActivity detail = launch(CallChargeOrderDetailActivity.class, next);
        assertEquals(loanNo, text(detail, R.id.order_no));
        assertEquals(phone, text(detail, R.id.order_phone));
        // The order is 100 paid as 98, so the detail shows 98 actually paid and 2 saved, both
        // without decimals.
        assertEquals("98", text(detail, R.id.actual_amount));
        assertEquals("2", text(detail, R.id.save_amount));
        assertEquals(detail.getString(R.string.order_processing_text), text(detail, R.id.order_status));
        // A processing order shows no action buttons.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_layout).getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        CallChargeOrderListActivity activity = launch(CallChargeOrderListActivity.class);
        // No user logs in first, so the list cannot load and the first page shows the error hint
        // instead of rows.
        assertEquals(Collections.singletonList("加载数据失败"), shownTexts(page(activity, 0), R.id.hint_view));
    }

    @Test
    public void theProcessingTabReloadsOnAnyOrderEvent() {
        String phone = loginNewUser();
        newPaidPhoneOrder(direct(phone, "321"));
        CallChargeOrderListActivity activity = launch(CallChargeOrderListActivity.class);
        View processing = page(activity, 0);
        assertEquals(Collections.singletonList(phone), shownTexts(processing, R.id.phone));

        String other = newPhone();
        newPaidPhoneOrder(direct(other, "322"));
        EventBus.getDefault().post(new OrderEvent(1));
        settle();
        // BackendState inserts each listed order at index 0, so the newest order, the one for the
        // other number, comes first once the event has made the tab reload.
        assertEquals(Arrays.asList(other, phone), shownTexts(processing, R.id.phone));
    }
}
