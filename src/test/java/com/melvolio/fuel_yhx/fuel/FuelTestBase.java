package com.melvolio.fuel_yhx.fuel;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.entity.CouponBean;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;
import app.network.api.AddressApi;
import app.network.api.CardApi;
import app.network.api.CouponApi;
import app.network.api.FuelCardApi;

import static org.robolectric.Shadows.shadowOf;

/** Shared setup of the fuel-card tests: data made through the app's own APIs, and view lookups. */
abstract class FuelTestBase extends AppTestBase {
    /** "1000 1132 0000 1234 567": the number in groups of four, as the card rows show it. */
    static String grouped(String cardNo) {
        return cardNo.replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    static List<CardBean> listCards() {
        return RetrofitProvider.getInstance().create(CardApi.class).listCards().blockingFirst().getData();
    }

    static void addAddress(String name) {
        Map<String, Object> form = new HashMap<>();
        form.put("name", name);
        form.put("phone", "13800000000");
        form.put("address", "浙江省杭州市西湖区文三路1号");
        form.put("isDefault", 1);
        RetrofitProvider.getInstance().create(AddressApi.class).addAddress(form).blockingFirst();
    }

    /** The available coupon with this couponPrice ("minimum,reduction"). */
    static CouponBean coupon(String couponPrice) {
        for (CouponBean c : RetrofitProvider.getInstance().create(CouponApi.class).listCoupons(1).blockingFirst().getData()) {
            if (c.getCouponPrice().equals(couponPrice)) {
                return c;
            }
        }
        throw new AssertionError("no available coupon " + couponPrice);
    }

    /** A package order for a bound card, created through the app's FuelCardApi. */
    static FuelCardOrderBean packageOrder(String cardNo, String packageId, String monthly, String couponId) {
        Map<String, Object> form = new HashMap<>();
        form.put("cardNumber", cardNo);
        form.put("type", 2);
        form.put("cardMain", 1);
        form.put("couponId", couponId);
        form.put("fuelAccount", monthly);
        form.put("fuelPackageId", packageId);
        return RetrofitProvider.getInstance().create(FuelCardApi.class).getFuelCard(form).blockingFirst().getData();
    }

    static List<FuelCardOrderBean> orders() {
        return RetrofitProvider.getInstance().create(FuelCardApi.class).listFuelLoans(4).blockingFirst().getData();
    }

    /** Runs the pending frames too, so lists lay out their rows. */
    static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row at a position of a RecyclerView with no header. */
    static View row(Activity activity, int listId, int position) {
        layout();
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rowCount(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Every shown view with the id under root, in layout order. */
    static List<View> views(View root, int id) {
        layout();
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether the view shows the checked state of its selector. */
    static boolean checked(Activity activity, int id) {
        for (int state : activity.findViewById(id).getDrawableState()) {
            if (state == android.R.attr.state_checked) {
                return true;
            }
        }
        return false;
    }

    static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }
}
