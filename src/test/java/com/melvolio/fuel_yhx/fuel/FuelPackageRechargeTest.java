/*
 * Covers the monthly package recharge and its coupon screen. The package screen takes a checkId
 * extra naming the preselected package and prices it as monthly amount × months × package rate. A
 * coupon chosen on AvailableFuelCouponActivity subtracts its value, and a submit creates an order
 * and opens PaymentActivity. The coupon screen gets the total and the months and refuses a coupon
 * whose minimum or months the recharge doesn't meet. It returns the chosen CouponBean as its
 * result, which pickCoupon hands back to the package screen.
 */
package com.melvolio.fuel_yhx.fuel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.CouponBean;
import com.melvolio.fuel_yhx.view.activity.AvailableFuelCouponActivity;
import com.melvolio.fuel_yhx.view.activity.BindFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.PaymentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.RetrofitProvider;
import app.network.api.CouponApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21: a monthly package recharge with a coupon; J32: choosing the coupon. A new user has the
 * coupons "1000,20" (3 months) and "3000,50" (6 months). Package 101 is 3 months at 0.98, 102 is
 * 6 months at 0.96; both default to 500 a month.
 */
public class FuelPackageRechargeTest extends FuelTestBase {

    /**
     * Starts the package screen with checkId as the preselected package ("101" or "102" here);
     * null leaves none chosen.
     */
    private static FuelPackageRechargeActivity launchPackage(String checkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuelPackageRechargeActivity.class);
        intent.putExtra("checkId", checkId);
        return launch(FuelPackageRechargeActivity.class, intent);
    }

    /**
     * Opens the coupon screen directly with the total and months it would get from the package
     * screen, both as strings.
     */
    private static Intent couponIntent(String totalAmount, String months) {
        return new Intent(RuntimeEnvironment.getApplication(), AvailableFuelCouponActivity.class)
                .putExtra("totalAmount", totalAmount).putExtra("months", months);
    }

    /** Taps "use" on the coupon row reading "满{min}元使用". */
    private static void use(Activity couponScreen, String min) {
        // Labels and buttons are paired by index: the i-th full_amount label and the i-th btn_use
        // are taken to be in the same row. This holds as long as views returns both in the same
        // tree order.
        View root = couponScreen.getWindow().getDecorView();
        List<View> labels = views(root, R.id.full_amount);
        for (int i = 0; i < labels.size(); i++) {
            if (((TextView) labels.get(i)).getText().toString().equals("满" + min + "元使用")) {
                click(views(root, R.id.btn_use).get(i));
                return;
            }
        }
        // A missing row fails the test instead of silently doing nothing.
        throw new AssertionError("no coupon row for " + min);
    }

    /** btn_coupon, then "use" on the coupon screen, whose result comes back to the package screen. */
    private static Intent pickCoupon(FuelPackageRechargeActivity recharge, String min) {
        click(recharge, R.id.btn_coupon);
        // The started intent is kept because receiveResult needs it to route the result to the
        // request that made it.
        Intent pick = nextStarted(recharge);
        AvailableFuelCouponActivity coupons = launch(AvailableFuelCouponActivity.class, pick);
        use(coupons, min);
        assertTrue(coupons.isFinishing());
        // Hands the coupon screen's result code and intent to the package screen as a returned
        // result. idle() then runs the work that result queues on the main looper.
        shadowOf(recharge).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        idle();
        return pick;
    }

    @Test
    public void packageWithACouponOpensPaymentWithTheReducedPrice() {
        loginNewUser();
        String card = bindCard(2);
        String other = bindCard(1);
        FuelPackageRechargeActivity recharge = launchPackage("102");
        assertEquals(grouped(card), text(recharge, R.id.fuel_card_no));
        // A new user starts with two coupons.
        assertEquals("2张", text(recharge, R.id.coupon_num));
        click(recharge, R.id.btn_switch);
        Dialog sheet = latestDialog();
        layout();
        click(((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(1));
        assertFalse(sheet.isShowing());
        assertEquals(grouped(other), text(recharge, R.id.fuel_card_no));
        // Package 102 is 6 months at 0.96 with 500 a month, so the price is 500 × 6 × 0.96 =
        // 2880.00.
        assertEquals("500", text(recharge, R.id.monthly_amount));
        assertEquals("6", text(recharge, R.id.recharge_scheme_months));
        assertEquals("2880.00元", text(recharge, R.id.discount_price));
        // The add button steps the monthly amount by 100, giving 600 × 6 × 0.96 = 3456.00.
        click(recharge, R.id.add_monthly_amount_btn);
        assertEquals("600", text(recharge, R.id.monthly_amount));
        assertEquals("3456.00元", text(recharge, R.id.discount_price));

        // The plan dialog lists one row per month, each for the current monthly amount.
        click(recharge, R.id.btn_recharge_plan);
        Dialog plan = latestDialog();
        assertEquals("充值计划-6个月", ((TextView) plan.findViewById(R.id.dialog_title)).getText().toString());
        RecyclerView months = plan.findViewById(R.id.recharge_plan_list);
        assertEquals(6, months.getAdapter().getItemCount());
        layout();
        assertEquals("600", text(months.getChildAt(0), R.id.recharge_amount));
        plan.dismiss();

        // The 6-month coupon "3000,50" fits the 3600 total. The price becomes 3456 − 50 = 3406.00,
        // and the saving is 3600 − 3406 = 194.00.
        Intent pick = pickCoupon(recharge, "3000");
        assertEquals(AvailableFuelCouponActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("3600", pick.getStringExtra("totalAmount"));
        assertEquals("6", pick.getStringExtra("months"));
        assertEquals("优惠¥50", text(recharge, R.id.coupon_num));
        assertEquals("3406.00元", text(recharge, R.id.discount_price));
        assertEquals("（省194.00元）", text(recharge, R.id.preferential_price));

        click(recharge, R.id.btn_instant_recharge);
        Intent pay = nextStarted(recharge);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3406.00", pay.getStringExtra("amount"));
        assertEquals(orders().get(0).getLoanNo(), pay.getStringExtra("orderNo"));
        assertEquals(orders().get(0).getCreateTime(), pay.getStringExtra("createTime"));
        // The order goes to the card picked in the sheet, not the first one.
        assertEquals(other, orders().get(0).getCardNum());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void aCouponNoLongerMetIsClearedFromThePrice() {
        loginNewUser();
        bindCard(2);
        FuelPackageRechargeActivity recharge = launchPackage("102");
        pickCoupon(recharge, "3000");
        // 500 × 6 = 3000 just meets the minimum: 3000 × 0.96 − 50.
        assertEquals("2830.00元", text(recharge, R.id.discount_price));

        // At 400 a month the total is 2400, below the coupon's 3000 minimum, so the coupon is
        // dropped. The price becomes 2400 × 0.96 = 2304.00, saving 96.00.
        click(recharge, R.id.cut_monthly_amount_btn);
        assertEquals("所选优惠券不满足条件", toast());
        assertEquals("请重新选择", text(recharge, R.id.coupon_num));
        assertEquals("2304.00元", text(recharge, R.id.discount_price));
        assertEquals("（省96.00元）", text(recharge, R.id.preferential_price));

        click(recharge, R.id.btn_instant_recharge);
        assertEquals("2304.00", nextStarted(recharge).getStringExtra("amount"));
        // Both coupons are still listed on the backend, so the cleared coupon was not spent by the
        // order.
        assertEquals(2, backendAvailableCoupons());
    }

    private static int backendAvailableCoupons() {
        // Asks the backend directly, bypassing the screens, how many coupons the list call
        // returns.
        return RetrofitProvider.getInstance().create(CouponApi.class).listCoupons(1).blockingFirst().getData().size();
    }

    @Test
    public void submitChecksInOrderAndMonthlyStepsStopAtZero() {
        loginNewUser();
        // With no checkId and no card, the add-card area shows and submit first asks for a card.
        FuelPackageRechargeActivity recharge = launchPackage(null);
        assertEquals(View.VISIBLE, visibility(recharge, R.id.add_card_layout));
        click(recharge, R.id.btn_instant_recharge);
        assertEquals("请添加油卡", toast());

        // Add a card from here: the bind screen's CardChangeEvent makes this screen show it.
        click(recharge, R.id.add_card_layout);
        BindFuelCardActivity bind = launch(BindFuelCardActivity.class, nextStarted(recharge));
        String no = newCardNo();
        type(bind, R.id.fuel_card_no, no);
        type(bind, R.id.fuel_card_no_again, no);
        type(bind, R.id.fuel_card_holder, "张三");
        type(bind, R.id.fuel_card_holder_id, "330100199001011234");
        type(bind, R.id.fuel_card_holder_phone, "13800000000");
        click(bind, R.id.btn_confirm_add);
        assertEquals(View.VISIBLE, visibility(recharge, R.id.fuel_card));
        assertEquals(grouped(no), text(recharge, R.id.fuel_card_no));

        // With a card but no package chosen, the monthly amount is checked first.
        click(recharge, R.id.btn_instant_recharge);
        assertEquals("请选择每月充值金额", toast());
        // Cutting at 0 leaves it at 0, and one add makes it 100. The next submit then asks for a
        // package.
        click(recharge, R.id.cut_monthly_amount_btn);
        assertEquals("0", text(recharge, R.id.monthly_amount));
        click(recharge, R.id.add_monthly_amount_btn);
        assertEquals("100", text(recharge, R.id.monthly_amount));
        click(recharge, R.id.btn_instant_recharge);
        assertEquals("请选择优惠套餐", toast());

        // Row 0 is package 101, and choosing it resets the plan to 500 a month over 3 months.
        click(row(recharge, R.id.recharge_list, 0));
        assertEquals("500", text(recharge, R.id.monthly_amount));
        assertEquals("3", text(recharge, R.id.recharge_scheme_months));
        // Four cuts of 100 bring 500 down to 100, priced 100 × 3 × 0.98 = 294.00.
        for (int i = 0; i < 4; i++) {
            click(recharge, R.id.cut_monthly_amount_btn);
        }
        assertEquals("100", text(recharge, R.id.monthly_amount));
        assertEquals("294.00元", text(recharge, R.id.discount_price));
        // The second cut starts at 0 and stays there, so the package is priced at 0.00.
        click(recharge, R.id.cut_monthly_amount_btn);
        click(recharge, R.id.cut_monthly_amount_btn);
        assertEquals("0", text(recharge, R.id.monthly_amount));
        assertEquals("0.00元", text(recharge, R.id.discount_price));
        // No submit passed its checks, so no order exists.
        assertTrue(orders().isEmpty());
    }

    @Test
    public void aTappedPackageStaysChosenWhenItsRowIsBoundAgain() {
        loginNewUser();
        FuelPackageRechargeActivity recharge = launchPackage("102");
        // The tap picks package 101 over the preselected 102, so the months read 3.
        click(row(recharge, R.id.recharge_list, 0));
        assertEquals("3", text(recharge, R.id.recharge_scheme_months));
        // Rows bound again, as when they scroll back into view.
        ((RecyclerView) recharge.findViewById(R.id.recharge_list)).getAdapter().notifyDataSetChanged();
        layout();
        // The tapped choice survives rebinding instead of falling back to checkId 102.
        assertEquals("3", text(recharge, R.id.recharge_scheme_months));
    }

    @Test
    public void theCouponScreenReturnsOnlyACouponTheRechargeMeets() {
        loginNewUser();
        // 1500 over 3 months is below the 3000 minimum of the 6-month coupon.
        AvailableFuelCouponActivity coupons = launch(AvailableFuelCouponActivity.class, couponIntent("1500", "3"));
        use(coupons, "3000");
        assertEquals("优惠券使用条件不足", toast());
        assertFalse(coupons.isFinishing());

        // 3000 over 3 months meets its minimum but not its 6 months.
        coupons = launch(AvailableFuelCouponActivity.class, couponIntent("3000", "3"));
        use(coupons, "3000");
        assertEquals("优惠券使用条件不足", toast());
        assertFalse(coupons.isFinishing());

        // The 3-month coupon "1000,20" fits 3000 over 3 months. The screen finishes with RESULT_OK
        // and puts the coupon in the "data" extra.
        use(coupons, "1000");
        assertTrue(coupons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        CouponBean chosen = (CouponBean) shadowOf(coupons).getResultIntent().getSerializableExtra("data");
        assertEquals(coupon("1000,20").getId(), chosen.getId());
    }
}
