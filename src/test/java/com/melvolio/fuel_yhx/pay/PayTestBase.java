package com.melvolio.fuel_yhx.pay;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.event.OrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;
import app.network.api.CallLoanApi;
import app.network.api.FuelCardApi;
import app.network.api.LoanApplyApi;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Orders made through the app's own APIs, and a few screen readers shared by the payment tests. */
abstract class PayTestBase extends AppTestBase {

    /**
     * Answers reach the screens in a later main-thread message, as in the app, not inside the call
     * that asked (MobileRechargeActivity creates the amount adapter right after asking for the
     * amounts). The actions' idle() runs them.
     */
    @Before
    public void deliverOnTheMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @After
    public void unregisterRecorders() {
        EventBus.getDefault().unregister(events);
    }

    /** Records the OrderEvents posted while registered. */
    public static class EventRecorder {
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onOrderEvent(OrderEvent event) {
            types.add(event.type);
        }
    }

    protected final EventRecorder events = new EventRecorder();

    protected void recordOrderEvents() {
        EventBus.getDefault().register(events);
    }

    /** Binds a new card and creates a pending direct recharge order for it (package 201: 100 yuan, pays 99.00). */
    protected static FuelCardOrderBean newFuelOrder(String packageId) {
        Map<String, Object> order = new HashMap<>();
        order.put("cardMain", 1);
        order.put("cardNumber", bindCard(1));
        order.put("fuelPackageId", packageId);
        return RetrofitProvider.getInstance().create(FuelCardApi.class).getFuelCard(order).blockingFirst().getData();
    }

    protected static List<FuelCardOrderBean> fuelOrders(int status) {
        return RetrofitProvider.getInstance().create(FuelCardApi.class).listFuelLoans(status).blockingFirst().getData();
    }

    protected static List<CallChargeOrderBean> phoneOrders(int status) {
        return RetrofitProvider.getInstance().create(CallLoanApi.class).listCallLoans(status).blockingFirst().getData();
    }

    /** Creates a phone order (payType 3) through callLoan/add, confirms its payment and answers its number. */
    protected static String newPaidPhoneOrder(Map<String, Object> form) {
        form.put("payType", 3);
        RetrofitProvider.getInstance().create(LoanApplyApi.class).addCallLoan(form).blockingFirst();
        String loanNo = phoneOrders(0).get(0).getLoanNo();
        backend.confirmPayment(loanNo);
        return loanNo;
    }

    protected static Map<String, Object> packageForm(String phone, String moneyId, String montyId) {
        Map<String, Object> form = new HashMap<>();
        form.put("phone", phone);
        form.put("type", 1);
        form.put("moneyId", moneyId);
        form.put("montyId", montyId);
        return form;
    }

    /** Lets the main looper run for a while: layout passes, animations and posted answers. */
    protected static void settle() {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
    }

    /** The view of page i of a screen's order pager, after choosing its tab. */
    protected static View page(android.app.Activity activity, int i) {
        ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(i).select();
        settle();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewpager);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The rows of the order list on a page: the children of its list that hold the given view. */
    protected static List<View> rows(View page, int id) {
        ViewGroup list = page.findViewById(R.id.order_recycle_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** A finger drags the list down by 600 pixels and lets go. */
    protected static void pullDown(View list) {
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 620; y += 20) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, 620, 0));
        settle();
    }

    /** The texts of the shown TextViews with this id under root, in layout order. */
    protected static List<String> shownTexts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, texts);
            }
        }
    }
}
