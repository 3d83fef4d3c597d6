/*
 * Runs the package plan screen against the test backend. A user binds two cards, then buys and
 * pays for a six-month package on one of them. The test checks the plan screen, its per-month
 * detail screen and the card-switch sheet. The plan screen reads its cards from MainApplication's
 * cardList, so each test fills that cache after binding and before launching the screen.
 */
package com.melvolio.fuel_yhx.fuel;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.view.activity.FuelCardPackagePlanActivity;
import com.melvolio.fuel_yhx.view.activity.PackagePlanDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J29: the monthly recharge plan of each card's paid packages. */
public class FuelPlanTest extends FuelTestBase {

    @Test
    public void aPaidPackageShowsInItsCardsPlanWithMonthlyEntries() {
        loginNewUser();
        String card = bindCard(2);
        String other = bindCard(1);
        // Package 102 at 500 a month, and the empty coupon id orders it without a coupon.
        FuelCardOrderBean order = packageOrder(card, "102", "500", "");
        // The payment is confirmed before the screen opens, so the order the plan lists is a paid
        // one.
        backend.confirmPayment(order.getLoanNo());
        // The cards as the Mine tab caches them.
        MainApplication.getInstance().cardList = listCards();

        FuelCardPackagePlanActivity plan = launch(FuelCardPackagePlanActivity.class);
        assertEquals(grouped(card), text(plan, R.id.fuel_card_no));
        // Six months at 500 give the 3000 total; nothing is recharged yet, so the whole 3000 is
        // still pending.
        assertEquals("3000", text(plan, R.id.sum_amount));
        assertEquals("0", text(plan, R.id.recharged_amount));
        assertEquals("3000", text(plan, R.id.pending_recharge_amount));
        View row = row(plan, R.id.recharge_plan_recycle_view, 0);
        assertEquals("500元/月6个月", text(row, R.id.package_title));
        assertEquals("进行中", text(row, R.id.plan_status));

        click(row.findViewById(R.id.btn_detail));
        Intent next = nextStarted(plan);
        assertEquals(PackagePlanDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets type 1 and the order's id, not its loan number.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(order.getId(), next.getStringExtra("fuelLoanId"));
        PackagePlanDetailActivity detail = launch(PackagePlanDetailActivity.class, next);
        assertEquals("500元/月6个月", text(detail, R.id.package_name));
        // The detail list has one row per month of the package, here 6.
        assertEquals(6, rowCount(detail, R.id.recharge_plan_detail_recycle_view));
        View month = row(detail, R.id.recharge_plan_detail_recycle_view, 0);
        assertEquals("第一次", text(month, R.id.index));
        assertEquals("充值卡号：", text(month, R.id.number_label));
        assertEquals(card, text(month, R.id.number));
        assertEquals("500元", text(month, R.id.recharge_amount));
        assertEquals("待充值", text(month, R.id.status));

        // The other card has no plan.
        click(plan, R.id.btn_switch);
        Dialog sheet = latestDialog();
        layout();
        // layout() runs first so the sheet's list has child rows to click. Child 1 is expected to
        // be the card bound second.
        click(((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(1));
        assertEquals(grouped(other), text(plan, R.id.fuel_card_no));
        // Switching loads the other card's plan, which is empty: a toast says so and the list
        // keeps no rows.
        assertEquals("暂无数据", toast());
        assertEquals(0, rowCount(plan, R.id.recharge_plan_recycle_view));
    }

    @Test
    public void withoutCardsThePlanSaysSoAndHidesTheSwitch() {
        loginNewUser();
        MainApplication.getInstance().cardList = listCards();
        FuelCardPackagePlanActivity plan = launch(FuelCardPackagePlanActivity.class);
        // With an empty cached card list, the screen toasts at launch and makes the switch button
        // invisible rather than gone.
        assertEquals("您还没有绑定油卡", toast());
        assertEquals(View.INVISIBLE, visibility(plan, R.id.btn_switch));
    }
}
