/*
 * Tests the my-coupons screen. It keeps one fragment per tab under the tags available, used and
 * expired, and switches tabs by hiding and showing those fragments. A coupon is spent by ordering
 * a package with it. The test then reads each tab's rows, the count in the available label and the
 * use button's state and target.
 */
package com.melvolio.fuel_yhx.fuel;

import android.support.v4.app.Fragment;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.MineFuelCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J31: my coupons in three tabs (available, used, expired). */
public class MineFuelCouponTest extends FuelTestBase {

    /**
     * findFragmentByTag returns null when no fragment has the tag, so callers assume the screen
     * has already added it.
     */
    private static Fragment tab(MineFuelCouponActivity coupons, String tag) {
        return coupons.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theShownTabStaysShownWhenTheScreenIsRecreated() {
        loginNewUser();
        ActivityController<MineFuelCouponActivity> controller = Robolectric.buildActivity(MineFuelCouponActivity.class).setup();
        // After recreation the fragments come back from saved state, and the available one must
        // not be left hidden.
        controller.recreate();
        idle();
        assertFalse(tab(controller.get(), "available").isHidden());
    }

    @Test
    public void tabsShowAvailableUsedAndExpiredAndUseOpensPackageRecharge() {
        loginNewUser();
        String card = bindCard(2);
        // 500 × 3 months meets the "1000,20" coupon (3 months), which becomes used.
        packageOrder(card, "101", "500", coupon("1000,20").getId());
        MineFuelCouponActivity coupons = launch(MineFuelCouponActivity.class);
        layout();
        // The one coupon left needs 3000, takes off 50 and asks for a 6-month package.
        assertEquals("可使用(1)", text(coupons, R.id.type_available));
        View available = tab(coupons, "available").getView();
        assertEquals("满3000元使用", text(available, R.id.full_amount));
        assertEquals("50", text(available, R.id.amount));
        assertEquals("6", text(available, R.id.full_month));
        assertTrue(text(available, R.id.expiry).startsWith("有效期："));

        click(coupons, R.id.type_used);
        layout();
        assertTrue(tab(coupons, "available").isHidden());
        View used = tab(coupons, "used").getView();
        assertFalse(tab(coupons, "used").isHidden());
        assertEquals("满1000元使用", text(used, R.id.full_amount));
        assertTrue(text(used, R.id.expiry).startsWith("截止时间："));
        // A used coupon cannot be used again, so its button is disabled.
        assertFalse(used.findViewById(R.id.btn_use).isEnabled());

        click(coupons, R.id.type_expired);
        layout();
        assertTrue(tab(coupons, "used").isHidden());
        // A new user has nothing expired, so the tab shows its empty hint.
        assertEquals("暂无数据", text(tab(coupons, "expired").getView(), R.id.hint_view));
        // Only the available tab's count goes into its label.
        assertEquals("可使用(1)", text(coupons, R.id.type_available));

        click(coupons, R.id.type_available);
        assertFalse(tab(coupons, "available").isHidden());
        // The tabs are hidden rather than replaced, so the view taken earlier is still the one on
        // screen.
        click(available.findViewById(R.id.btn_use));
        assertEquals(FuelPackageRechargeActivity.class.getName(), nextStarted(coupons).getComponent().getClassName());
    }
}
