/*
 * Tests ordering a physical fuel card by post together with a package. Each test moves from the
 * get-card screen through the address and package pickers to payment, and checks the rule the
 * submit button keeps: address first, then package, then the chosen company's stock. Results
 * between screens are passed by hand, as Robolectric does not deliver them. The stock test empties
 * the shared CNPC stock through the app's API and gives it back in a finally block.
 */
package com.melvolio.fuel_yhx.fuel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.event.AddressChangeEvent;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.GetFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.PaymentActivity;
import com.melvolio.fuel_yhx.view.activity.ShippingAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import app.network.RetrofitProvider;
import app.network.api.AddressApi;
import app.network.api.FuelCardApi;
import app.network.api.FuelCardInventoryApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: get a physical card by post, bundled with a package (J21 in pick-only mode, type 1). */
public class GetFuelCardTest extends FuelTestBase {

    /** btn_select_package, a tile and confirm on the pick-only package screen; its params come back. */
    private static FuelPackageRechargeActivity pickPackage(GetFuelCardActivity get, int tile) {
        click(get, R.id.btn_select_package);
        ShadowActivity.IntentForResult pick = shadowOf(get).getNextStartedActivityForResult();
        // The package screen is started for a result with request code 101 and type 1, its
        // pick-only mode.
        assertEquals(101, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("type", 0));
        FuelPackageRechargeActivity packages = launch(FuelPackageRechargeActivity.class, pick.intent);
        click(row(packages, R.id.recharge_list, tile));
        click(packages, R.id.btn_instant_recharge);
        // The package screen's result code and intent are handed to the get-card screen, and its
        // looper is idled so it can show the pick.
        shadowOf(get).receiveResult(pick.intent, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        idle();
        // Clearing the started-screen queue keeps the package screen out of later nextStarted
        // checks.
        shadowOf(get).clearNextStartedActivities();
        return packages;
    }

    @Test
    public void getACardWithAPackageOpensPaymentForPackagePlusFreight() {
        loginNewUser();
        addAddress("赵六");
        addAddress("李四");
        GetFuelCardActivity get = launch(GetFuelCardActivity.class);
        // Both addresses are added as default, and the one added later is shown.
        assertEquals("李四", text(get, R.id.consignee_name));
        assertEquals(View.VISIBLE, visibility(get, R.id.address_layout));
        assertEquals("¥10", text(get, R.id.carriage));
        // Sinopec and its stock line start out checked.
        assertTrue(checked(get, R.id.sinopec) && checked(get, R.id.sinopec_inventory));

        click(get, R.id.btn_get_rule);
        Dialog rules = latestDialog();
        assertEquals("油卡领取规则", ((TextView) rules.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(((TextView) rules.findViewById(R.id.rule_view)).getText().toString().startsWith("1. 每位用户限领一张实体油卡"));
        rules.dismiss();

        click(get, R.id.btn_address_layout);
        ShadowActivity.IntentForResult address = shadowOf(get).getNextStartedActivityForResult();
        assertEquals(ShippingAddressActivity.class.getName(), address.intent.getComponent().getClassName());
        assertTrue(address.intent.getBooleanExtra("canSelect", false));
        // Address picking uses request code 100, package picking uses 101.
        assertEquals(100, address.requestCode);
        ShippingAddressActivity addresses = launch(ShippingAddressActivity.class, address.intent);
        // Row 1 of the address list is expected to be the address added first, and it comes back
        // as the picked one.
        click(row(addresses, R.id.address_recycle_view, 1));
        shadowOf(get).receiveResult(address.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
        assertEquals("赵六", text(get, R.id.consignee_name));

        // Package 103: 12 months at 0.93, 500 a month.
        FuelPackageRechargeActivity packages = pickPackage(get, 2);
        // In pick-only mode the package screen hides the card picker and the add-card row, and
        // shows the get-card row.
        assertEquals(View.GONE, visibility(packages, R.id.fuel_card));
        assertEquals(View.GONE, visibility(packages, R.id.add_card_layout));
        assertEquals(View.VISIBLE, visibility(packages, R.id.get_card_layout));
        assertEquals(packages.getString(R.string.confirm_text), text(packages, R.id.btn_instant_recharge));
        assertEquals(Activity.RESULT_OK, shadowOf(packages).getResultCode());
        assertTrue(packages.isFinishing());
        assertEquals("500元/月 12个月", text(get, R.id.package_name));
        assertEquals("¥6000", text(get, R.id.package_amount));
        // 6000 at 0.93 is 5580. Adding the 10 freight gives 5590.00, and the saving is 6000 − 5580
        // = 420.00.
        assertEquals("5590.00元", text(get, R.id.actual_price));
        assertEquals("（省420.00元）", text(get, R.id.preferential_price));

        click(get, R.id.btn_get_now);
        Intent pay = nextStarted(get);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The new user has only this order, so get(0) is the order that payment was opened for.
        FuelCardOrderBean order = orders().get(0);
        assertEquals(order.getLoanNo(), pay.getStringExtra("orderNo"));
        assertEquals("5590.00", pay.getStringExtra("amount"));
        assertEquals(order.getCreateTime(), pay.getStringExtra("createTime"));
        assertEquals(2, order.getCardType());
        // Starting payment also closes the get-card screen.
        assertTrue(get.isFinishing());
    }

    @Test
    public void submitChecksAddressThenPackageThenTheChosenCompanysStock() {
        loginNewUser();
        GetFuelCardActivity get = launch(GetFuelCardActivity.class);
        assertEquals(View.VISIBLE, visibility(get, R.id.add_address_layout));
        // With no address the submit fails on the address before any package is checked.
        click(get, R.id.btn_get_now);
        assertEquals("请选择地址", toast());

        addAddress("王五");
        // As the address screens announce a change.
        EventBus.getDefault().post(new AddressChangeEvent());
        assertEquals("王五", text(get, R.id.consignee_name));
        click(get, R.id.btn_get_now);
        // With an address set, the package check is the next one to fail.
        assertEquals("请选择加油套餐", toast());

        takeAllCnpcCards();
        try {
            // The screen is relaunched so the stock figures are read after the CNPC cards are
            // gone.
            get = launch(GetFuelCardActivity.class);
            assertEquals("剩余0张", text(get, R.id.cnpc_inventory));
            pickPackage(get, 0);
            click(get, R.id.cnpc);
            click(get, R.id.btn_get_now);
            assertEquals("油卡已领完", toast());
            // Out of stock, the submit starts no screen.
            assertNull(nextStarted(get));

            click(get, R.id.sinopec);
            click(get, R.id.btn_get_now);
            // Sinopec's stock is untouched, so all three checks pass and payment opens.
            assertEquals(PaymentActivity.class.getName(), nextStarted(get).getComponent().getClassName());
        } finally {
            // Cancelling gives the cards back to the stock other tests share.
            for (FuelCardOrderBean o : orders()) {
                // The loop cancels every order this user holds, the CNPC ones and any made by the
                // Sinopec submit alike.
                RetrofitProvider.getInstance().create(FuelCardApi.class).cancelFuelLoan(o.getId()).blockingFirst();
            }
        }
    }

    /** Orders every CNPC card left in stock, through the app's own FuelCardApi. */
    private static void takeAllCnpcCards() {
        // getOil gives the count the loop below orders, one order per card left.
        int left = RetrofitProvider.getInstance().create(FuelCardInventoryApi.class).getFuelCardInventory()
                .blockingFirst().getData().getOil();
        // The user has one address at this point, so the first in the list is the one to ship to.
        String addressId = RetrofitProvider.getInstance().create(AddressApi.class).listAddresses()
                .blockingFirst().getData().get(0).getId();
        for (int i = 0; i < left; i++) {
            Map<String, Object> form = new HashMap<>();
            form.put("couponId", "");
            form.put("fuelAccount", "100");
            form.put("fuelPackageId", "101");
            form.put("addressId", addressId);
            form.put("freight", "10");
            form.put("type", 1);
            // cardMain 2 is the value these orders send for the company whose stock the test then
            // finds empty.
            form.put("cardMain", 2);
            RetrofitProvider.getInstance().create(FuelCardApi.class).getFuelCard(form).blockingFirst();
        }
    }
}
