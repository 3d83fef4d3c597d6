/*
 * Checks the recharge plan screen against paid phone packages on two numbers, then the switch
 * sheet and one plan's monthly detail. The figures shown follow BackendState: planPhones lists
 * numbers newest first, statistics sums monthly × months per number, and a month counts as
 * recharged only one minute after it falls due. The two shorter tests cover a switch tap made
 * before the numbers load and a user with no paid package.
 */
package com.melvolio.fuel_yhx.pay;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.CallChargePackagePlanActivity;
import com.melvolio.fuel_yhx.view.activity.PackagePlanDetailActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J30: the phone recharge plan of each number with a paid package, and one plan's months. */
public class PhonePlanTest extends PayTestBase {

    @Test
    public void planPerNumberSwitchNumbersAndOpenAPlan() {
        String phone = loginNewUser();
        newPaidPhoneOrder(packageForm(phone, "301", "311"));     // 50 a month for 3 months
        String other = newPhone();
        newPaidPhoneOrder(packageForm(other, "302", "312"));     // 100 a month for 6 months
        CallChargePackagePlanActivity activity = launch(CallChargePackagePlanActivity.class);
        settle();
        // The other number was paid last, so it is shown first. Its plan is 100 × 6 = 600 in
        // total. None is recharged yet, because month 0 falls due at the pay time and only counts
        // a minute later, so all 600 is pending.
        assertEquals(other, text(activity, R.id.phone_no));
        assertEquals("600", text(activity, R.id.sum_amount));
        assertEquals("0", text(activity, R.id.recharged_amount));
        assertEquals("600", text(activity, R.id.pending_recharge_amount));
        // Once the answers have settled, no loading dialog may still be showing.
        assertFalse(latestDialog() != null && latestDialog().isShowing());

        click(activity, R.id.btn_switch);
        Dialog sheet = latestDialog();
        settle();
        RecyclerView options = sheet.findViewById(R.id.recycler_view);
        // The sheet has one option per number with a paid package, newest first, so index 1 is the
        // first number.
        assertEquals(2, options.getChildCount());
        click(options.getChildAt(1));
        settle();
        assertFalse(sheet.isShowing());
        assertEquals(phone, text(activity, R.id.phone_no));
        // 50 × 3 = 150 for the first number's plan.
        assertEquals("150", text(activity, R.id.sum_amount));
        RecyclerView plans = activity.findViewById(R.id.recharge_plan_recycle_view);
        assertEquals(Arrays.asList("50元/月3个月"), shownTexts(plans, R.id.package_title));

        click(plans.getChildAt(0).findViewById(R.id.btn_detail));
        Intent next = nextStarted(activity);
        assertEquals(PackagePlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        PackagePlanDetailActivity detail = launch(PackagePlanDetailActivity.class, next);
        settle();
        assertEquals("50元/月3个月", text(detail, R.id.package_name));
        RecyclerView months = detail.findViewById(R.id.recharge_plan_detail_recycle_view);
        // planDetail gives one row per month, so the three-month package has three rows.
        assertEquals(3, months.getAdapter().getItemCount());
        // The first month is still waiting, for the same one-minute reason as the zero recharged
        // above.
        assertEquals("待充值", shownTexts(months, R.id.status).get(0));
    }

    @Test
    public void aSwitchTapBeforeTheNumbersLoadLeavesThemForTheNextTap() {
        String phone = loginNewUser();
        newPaidPhoneOrder(packageForm(phone, "301", "311"));
        // The first tap lands before the numbers arrive. The test's second tap must still list the
        // one paid number.
        CallChargePackagePlanActivity activity = launchAndTapBeforeAnswers(CallChargePackagePlanActivity.class, R.id.btn_switch);
        click(activity, R.id.btn_switch);
        RecyclerView options = latestDialog().findViewById(R.id.recycler_view);
        settle();
        assertEquals(1, options.getChildCount());
    }

    @Test
    public void withoutAnyPlanTheLoadingDialogGoesAway() {
        loginNewUser();
        CallChargePackagePlanActivity activity = launch(CallChargePackagePlanActivity.class);
        settle();
        // With no paid package, planPhones answers an empty list, so no number is shown and the
        // loading dialog must still be dismissed.
        assertEquals("", text(activity, R.id.phone_no));
        assertFalse(latestDialog().isShowing());
    }
}
