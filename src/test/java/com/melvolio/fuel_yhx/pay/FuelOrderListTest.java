/*
 * Checks the fuel-card order list screen: four status tabs, each a pager page with its own order
 * list, newest first, and an empty hint when a page has no orders. A tapped row opens that order's
 * detail. Pages load on creation, on a pull-down and on OrderEvents: type 1 reloads the all and
 * pending pages, and type 2 also reloads the processing page. The last test checks that a footer
 * row ends the list after more orders load. Pages are read through PayTestBase's page(), rows()
 * and shownTexts().
 */
package com.melvolio.fuel_yhx.pay;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.event.OrderEvent;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderDetailActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J25: fuel-card orders by status, pull to refresh, and the reloads after an order changed. */
public class FuelOrderListTest extends PayTestBase {

    @Test
    public void ordersByStatusOpenTheirDetail() {
        loginNewUser();
        FuelCardOrderBean paid = newFuelOrder("201");
        // Paying the first order moves it to the processing page, so each status has a distinct
        // order.
        backend.confirmPayment(paid.getLoanNo());
        FuelCardOrderBean pending = newFuelOrder("202");
        FuelCardOrderListActivity activity = launch(FuelCardOrderListActivity.class);

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab 0 is all, 1 pending, 2 processing and 3 completed.
        assertEquals(4, tabs.getTabCount());
        assertEquals(activity.getString(R.string.all_text), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.completed_text), tabs.getTabAt(3).getText().toString());
        View all = page(activity, 0);
        // The newer 200-yuan order (package 202) is listed above the older 100-yuan one.
        assertEquals(Arrays.asList("200元油卡直冲", "100元油卡直冲"), shownTexts(all, R.id.name));
        assertEquals(Arrays.asList(activity.getString(R.string.pending_payment_text), activity.getString(R.string.processing_text)),
                shownTexts(all, R.id.order_status));
        assertEquals(Collections.singletonList("200元油卡直冲"), shownTexts(page(activity, 1), R.id.name));
        assertEquals(Collections.singletonList("100元油卡直冲"), shownTexts(page(activity, 2), R.id.name));
        View completed = page(activity, 3);
        assertEquals(Collections.emptyList(), shownTexts(completed, R.id.name));
        // With no orders, the completed page shows only its hint; no row names are visible.
        assertEquals(Collections.singletonList("暂无订单"), shownTexts(completed, R.id.hint_view));

        // The first row on the all page is the pending 200-yuan order.
        click(rows(page(activity, 0), R.id.order_status).get(0));
        Intent next = nextStarted(activity);
        assertEquals(FuelCardOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent carries that order as its Serializable "data" extra.
        assertEquals(pending.getLoanNo(), ((FuelCardOrderBean) next.getSerializableExtra("data")).getLoanNo());
    }

    @Test
    public void pullingTheListDownReloadsIt() {
        loginNewUser();
        newFuelOrder("201");
        FuelCardOrderListActivity activity = launch(FuelCardOrderListActivity.class);
        View all = page(activity, 0);
        assertEquals(1, rows(all, R.id.name).size());

        newFuelOrder("203");
        settle();
        // A new order on the server does not appear by itself; letting the looper run loads
        // nothing.
        assertEquals(1, rows(all, R.id.name).size());
        pullDown(all.findViewById(R.id.order_recycle_view));
        // After the pull, package 203 (500 yuan) leads the list.
        assertEquals(Arrays.asList("500元油卡直冲", "100元油卡直冲"), shownTexts(all, R.id.name));
    }

    @Test
    public void pendingAndAllReloadOnAnyOrderEventProcessingOnlyWhenPaid() {
        loginNewUser();
        FuelCardOrderBean first = newFuelOrder("201");
        FuelCardOrderListActivity activity = launch(FuelCardOrderListActivity.class);
        // Visiting pages 2, 1 and then 0 makes each load once and leaves the all page selected.
        page(activity, 2);
        page(activity, 1);
        page(activity, 0);

        // A page shows what it loaded last; choosing its tab loads nothing.
        backend.confirmPayment(first.getLoanNo());
        newFuelOrder("202");
        // The first order is now paid, but a type-1 event does not reload the processing page,
        // which keeps its earlier empty load.
        EventBus.getDefault().post(new OrderEvent(1));
        settle();
        assertEquals(Arrays.asList("200元油卡直冲", "100元油卡直冲"), shownTexts(page(activity, 0), R.id.name));
        assertEquals(Collections.singletonList("200元油卡直冲"), shownTexts(page(activity, 1), R.id.name));
        assertEquals(Collections.singletonList("暂无订单"), shownTexts(page(activity, 2), R.id.hint_view));

        // A type-2 event reloads the processing page, which now shows the paid 100-yuan order.
        EventBus.getDefault().post(new OrderEvent(2));
        settle();
        assertEquals(Collections.singletonList("100元油卡直冲"), shownTexts(page(activity, 2), R.id.name));
    }

    @Test
    public void whenMoreOrdersLoadTheLastRowIsTheFooter() {
        loginNewUser();
        for (int i = 0; i < 4; i++) {
            // Four orders are enough to fill the list past the screen, so the list can scroll.
            newFuelOrder("201");
        }
        FuelCardOrderListActivity activity = launch(FuelCardOrderListActivity.class);
        RecyclerView list = page(activity, 0).findViewById(R.id.order_recycle_view);
        // The footer scrolls just out of sight, where the list keeps it for reuse.
        list.scrollBy(0, 100000);
        settle();
        // Scrolls back by the last child's height plus 5 pixels.
        list.scrollBy(0, -list.getChildAt(list.getChildCount() - 1).getHeight() - 5);
        settle();

        newFuelOrder("202");
        newFuelOrder("202");
        // Two more orders and a reload make the list longer, so the footer moves to a new last
        // position.
        EventBus.getDefault().post(new OrderEvent(1));
        settle();
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        settle();
        // The holder at the last position must be the footer layout, not an order row bound there.
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(last);
        assertNotNull(footer);
        assertNotNull(footer.itemView.findViewById(R.id.load_footer_hint_textview));
    }
}
