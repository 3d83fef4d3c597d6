/*
 * Checks the phone top-up screen's two tabs, each ending by handing a params map to the payment
 * screen. On the package tab a monthly amount and a discount package give the discounted price,
 * the saving and a month-by-month plan dialog. On the direct tab an offered amount minus its
 * reduction gives the price. Further tests reload the lists in reverse order and check that the
 * reused rows can still be picked, and that the checks before submitting run in order, each with
 * its own toast.
 */
package com.melvolio.fuel_yhx.pay;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.MobilePackageBean;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.view.activity.MobileRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.PaymentActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;
import app.network.api.CallPackageApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J23: phone top-up by monthly package or by direct amount, handing over to the payment screen. */
public class MobileRechargeTest extends PayTestBase {

    /**
     * The index is a child index, which matches the item position only while the list is
     * unscrolled and the first item is the first child.
     */
    private static void pick(MobileRechargeActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        click(list.getChildAt(position));
    }

    @Test
    public void packageTopUpPreviewsThePlanAndOpensPayment() {
        String phone = loginNewUser();
        MobileRechargeActivity activity = launch(MobileRechargeActivity.class);
        // The phone field starts with the logged-in user's number.
        assertEquals(phone, text(activity, R.id.phone));

        pick(activity, R.id.recharge_month_amount_list, 1);   // 100 a month
        pick(activity, R.id.discount_package_list, 1);        // 6 months at 0.95
        // 100 a month over 6 months is 600, and 600 × 0.95 = 570.00.
        assertEquals("570.00元", text(activity, R.id.discount_price));
        // The saving is 600 − 570 = 30.00.
        assertEquals("（省30.00元）", text(activity, R.id.preferential_price));

        click(activity, R.id.btn_recharge_plan);
        Dialog plan = latestDialog();
        assertTrue(plan.isShowing());
        assertEquals("充值计划-6个月", ((android.widget.TextView) plan.findViewById(R.id.dialog_title)).getText().toString());
        // The plan lists one row per month of the package.
        assertEquals(6, ((RecyclerView) plan.findViewById(R.id.recharge_plan_list)).getAdapter().getItemCount());
        plan.dismiss();

        click(activity, R.id.btn_instant_recharge);
        Intent next = nextStarted(activity);
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> params = new HashMap<>();
        // 302 and 312 are the ids of the picked amount and package; the map from the extra must
        // equal this one exactly, so an extra key would fail.
        params.put("moneyId", "302");
        params.put("montyId", "312");
        params.put("phone", phone);
        params.put("type", 1);
        assertEquals(params, next.getSerializableExtra("params"));
        // The top-up screen closes once it has handed over to payment.
        assertTrue(activity.isFinishing());
        PaymentActivity payment = launch(PaymentActivity.class, next);
        assertEquals("¥570.00", text(payment, R.id.pay_amount));
        click(payment, R.id.btn_confirm);
        // compareTo ignores the scale, so 570 and 570.00 count as equal.
        assertEquals(0, new BigDecimal("570").compareTo(phoneOrders(0).get(0).getLoanRealMoney()));
    }

    @Test
    public void aPickedRowReusedForAnotherItemOnReloadCanBePicked() {
        loginNewUser();
        MobileRechargeActivity activity = launch(MobileRechargeActivity.class);
        pick(activity, R.id.recharge_month_amount_list, 0);   // 50 a month
        pick(activity, R.id.discount_package_list, 0);        // 3 months at 0.97
        // The packages arrive again in reverse order: the first rows now show 200 and 12 months.
        CallPackageApi api = RetrofitProvider.getInstance().create(CallPackageApi.class);
        MobilePackageBean packages = api.getCallPackage(1).blockingFirst().getData();
        // Reversing both lists makes position 0 hold a different item than the one picked there
        // before.
        Collections.reverse(packages.getMoneys());
        Collections.reverse(packages.getMontys());
        // The reversed packages are fed straight into the screen's loaded-callback, as if the
        // server had answered again.
        activity.onPackageLoaded(packages);
        settle();
        pick(activity, R.id.recharge_month_amount_list, 0);
        pick(activity, R.id.discount_package_list, 0);
        // 200 a month over 12 months is 2400, and 2400 × 0.92 = 2208.00.
        assertEquals("2208.00元", text(activity, R.id.discount_price));

        click(activity, R.id.mobile_direct_recharge);
        pick(activity, R.id.recharge_amount_list, 0);         // offer "30,0.3"
        List<RechargeAmountBean> amounts = api.listCallPackages(2).blockingFirst().getData();
        Collections.reverse(amounts);
        // The reversed amounts are fed in directly, so row 0 now holds the "200,5" offer.
        activity.showRechargeAmounts(amounts);
        settle();
        pick(activity, R.id.recharge_amount_list, 0);         // offer "200,5"
        // 200 − 5 = 195.00.
        assertEquals("195.00元", text(activity, R.id.discount_price));
    }

    @Test
    public void checksBeforeSubmittingAndTheDirectTab() {
        loginNewUser();
        MobileRechargeActivity activity = launch(MobileRechargeActivity.class);

        click(activity, R.id.btn_recharge_plan);
        // The plan button checks for a package before anything else.
        assertEquals("请选择套餐", toast());
        click(activity, R.id.btn_instant_recharge);
        // The submit checks run in order: monthly amount, then package, then phone number.
        assertEquals("请选择每月充值金额", toast());
        pick(activity, R.id.recharge_month_amount_list, 0);
        click(activity, R.id.btn_instant_recharge);
        assertEquals("请选择优惠套餐", toast());
        // A phone of spaces only counts as empty.
        type(activity, R.id.phone, "   ");
        click(activity, R.id.btn_instant_recharge);
        assertEquals("请输入要充值的手机号码", toast());

        // Any non-empty number is taken as typed; the direct tab has its own amount check.
        type(activity, R.id.phone, "12345");
        click(activity, R.id.mobile_direct_recharge);
        click(activity, R.id.btn_instant_recharge);
        assertEquals("请选择充值金额", toast());
        // The failed amount check starts no screen.
        assertNull(nextStarted(activity));

        pick(activity, R.id.recharge_amount_list, 1);         // offer "50,1"
        // 50 − 1 = 49.00; the saving below is shown without decimals, unlike the package tab's
        // 30.00.
        assertEquals("49.00元", text(activity, R.id.discount_price));
        assertEquals("（省1元）", text(activity, R.id.preferential_price));
        click(activity, R.id.btn_instant_recharge);
        Intent next = nextStarted(activity);
        Map<String, Object> params = new HashMap<>();
        // The direct tab sends the offer's id under its own key and type 2 in place of the package
        // ids.
        params.put("callPackageId", "322");
        params.put("phone", "12345");
        params.put("type", 2);
        assertEquals(params, next.getSerializableExtra("params"));
        // The price is also passed as a string extra, so the payment screen has the amount to
        // show.
        assertEquals("49.00", next.getStringExtra("amount"));
        assertTrue(activity.isFinishing());
    }
}
