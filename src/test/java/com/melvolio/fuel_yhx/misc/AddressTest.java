/*
 * Tests the shipping address list and the add/edit form against the app's own address API. Every
 * activity is opened through open, which records its controller so that destroyOpened can tear it
 * down after each test. The list screen stays open while the form saves, so the list's reload
 * after a save is checked on the same activity. The server side is checked directly through
 * AddressApi, and addAddress seeds data the same way. row lays the recycler out so its rows exist,
 * while collect and choose drive the region picker dialog by walking its views.
 */
package com.melvolio.fuel_yhx.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.interfaces.IPickerViewData;
import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.AddressBean;
import com.melvolio.fuel_yhx.view.activity.EditAddressActivity;
import com.melvolio.fuel_yhx.view.activity.ShippingAddressActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;
import app.network.api.AddressApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J33 shipping addresses and J34 adding / editing one, with the form checks and the pick mode. */
public class AddressTest extends AppTestBase {
    /**
     * Filled by open in opening order, and destroyed in that order after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The list screen subscribes to EventBus until destroyed: destroy what a test opened. */
    @After
    public void destroyOpened() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void addAddressFromTheEmptyListWithTheRegionPicker() {
        loginNewUser();
        ShippingAddressActivity list = open(ShippingAddressActivity.class, null);
        // An empty list shows the hint view with its text.
        assertEquals("您还没有收货地址", text(list, R.id.hint_view));
        assertEquals(View.VISIBLE, list.findViewById(R.id.hint_view).getVisibility());

        click(list, R.id.btn_add_address);
        Intent next = nextStarted(list);
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        // Opened with the intent the add button started, so it comes up in add mode, as its title
        // shows.
        EditAddressActivity edit = open(EditAddressActivity.class, next);
        assertEquals("添加收货地址", text(edit, R.id.tv_title));
        type(edit, R.id.consignee_et, "张三");
        type(edit, R.id.mobile_num_et, "13912345678");
        click(edit, R.id.btn_select_region);
        // latestDialog is the region picker that the select-region click just opened.
        Dialog picker = latestDialog();
        List<ListView> columns = new ArrayList<>();
        // The test takes the columns in tree order as province, city and district.
        TextView submit = collect(picker.getWindow().getDecorView(), columns, "确定");
        // Columns are chosen left to right; choose fails if a name is missing from a column's
        // current adapter, so each later column must already list the options of the earlier
        // choice.
        choose(columns.get(0), "浙江省");
        choose(columns.get(1), "杭州市");
        choose(columns.get(2), "西湖区");
        click(submit);
        // The three choices are joined with single spaces, e.g. province, city and district as one
        // line.
        assertEquals("浙江省 杭州市 西湖区", text(edit, R.id.select_region_text));
        type(edit, R.id.detailed_address_et, "文三路1号");
        click(edit, R.id.btn_set_default);
        click(edit, R.id.btn_save_address);

        // The list was never reopened; its row and the cached list must come from its own reload.
        assertEquals("添加成功", toast());
        assertTrue(edit.isFinishing());
        // The list reloaded on the AddressChangeEvent and cached what it shows.
        assertEquals(1, MainApplication.getInstance().addressList.size());
        // row lays the recycler out first; position 0 is the only address this user has.
        View row = row(list, 0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.consignee_name)).getText().toString());
        assertEquals("13912345678", ((TextView) row.findViewById(R.id.consignee_phone)).getText().toString());
        assertEquals("文三路1号", ((TextView) row.findViewById(R.id.detail_address)).getText().toString());
        // The default marker is shown because set-default was clicked before saving.
        assertEquals(View.VISIBLE, row.findViewById(R.id.default_address).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.hint_view).getVisibility());
    }

    @Test
    public void editAnAddressFromTheListThenDeleteIt() {
        loginNewUser();
        // Seeded through the API before the list opens, so the list loads it from the server on
        // start.
        String id = addAddress("李四", "13800000001", "人民路2号");
        ShippingAddressActivity list = open(ShippingAddressActivity.class, null);
        assertEquals("地址管理", text(list, R.id.tv_title));

        click(row(list, 0).findViewById(R.id.btn_edit_address));
        Intent next = nextStarted(list);
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        // The edit button passes the address id in the id extra; the form is expected to load its
        // fields from it.
        assertEquals(id, next.getStringExtra("id"));
        EditAddressActivity edit = open(EditAddressActivity.class, next);
        assertEquals("编辑收货地址", text(edit, R.id.tv_title));
        assertEquals("李四", text(edit, R.id.consignee_et));
        assertEquals("13800000001", text(edit, R.id.mobile_num_et));
        assertEquals("人民路2号", text(edit, R.id.detailed_address_et));
        type(edit, R.id.detailed_address_et, "人民路8号");
        click(edit, R.id.btn_save_address);
        assertEquals("编辑成功", toast());
        assertTrue(edit.isFinishing());
        assertEquals("人民路8号", ((TextView) row(list, 0).findViewById(R.id.detail_address)).getText().toString());
        // The change is checked on the server as well as in the row.
        assertEquals("人民路8号", api().listAddresses().blockingFirst().getData().get(0).getAddress());

        click(row(list, 0).findViewById(R.id.btn_delete_address));
        Dialog confirm = latestDialog();
        assertEquals("确定删除吗？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        click(confirm.findViewById(R.id.btn_confirm));
        // After the confirm click, the server list, the hint, and the cached list must all show
        // the address gone.
        assertTrue(api().listAddresses().blockingFirst().getData().isEmpty());
        assertEquals("您还没有收货地址", text(list, R.id.hint_view));
        assertEquals(View.VISIBLE, list.findViewById(R.id.hint_view).getVisibility());
        assertTrue(MainApplication.getInstance().addressList.isEmpty());
    }

    @Test
    public void onlyThePickModeReturnsTheTappedAddress() {
        loginNewUser();
        String id = addAddress("王五", "13700000002", "中山路3号");

        ShippingAddressActivity manage = open(ShippingAddressActivity.class, null);
        // In manage mode a row tap must not close the list.
        click(row(manage, 0));
        assertFalse(manage.isFinishing());

        // The canSelect extra switches on pick mode.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity.class)
                .putExtra("canSelect", true);
        ShippingAddressActivity picker = open(ShippingAddressActivity.class, pick);
        click(row(picker, 0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The chosen address comes back as a Serializable AddressBean in the data extra with
        // RESULT_OK.
        AddressBean chosen = (AddressBean) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals(id, chosen.getId());
        assertEquals("中山路3号", chosen.getAddress());
    }

    @Test
    public void saveChecksTheFieldsInOrder() {
        // Opened without login and with no intent extras; each failing check shows its own toast
        // and blocks the save.
        EditAddressActivity edit = open(EditAddressActivity.class, null);
        click(edit, R.id.btn_save_address);
        assertEquals("请输入收货人姓名!", toast());
        type(edit, R.id.consignee_et, "张三");
        click(edit, R.id.btn_save_address);
        assertEquals("请输入手机号码!", toast());
        // Eleven digits are still rejected, so the phone check is more than a length check;
        // 13912345678 passes.
        type(edit, R.id.mobile_num_et, "12345678901");
        click(edit, R.id.btn_save_address);
        assertEquals("请输入正确的手机号码!", toast());
        type(edit, R.id.mobile_num_et, "13912345678");
        click(edit, R.id.btn_save_address);
        assertEquals("请输入详细地址!", toast());
        assertFalse(edit.isFinishing());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null intent becomes a plain intent for the class, so the screen starts in its default
        // mode.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type)).setup();
        opened.add(controller);
        // idle runs start-up requests and posted events before the activity is handed back.
        idle();
        return controller.get();
    }

    private static AddressApi api() {
        // A new proxy on each call, built from the app's own Retrofit provider, so the calls reach
        // the same server the screens use.
        return RetrofitProvider.getInstance().create(AddressApi.class);
    }

    /** Adds an address for the logged-in user through the app's own API and returns its id. */
    private static String addAddress(String name, String phone, String address) {
        Map<String, Object> form = new HashMap<>();
        form.put("name", name);
        form.put("phone", phone);
        form.put("address", address);
        // isDefault 0 adds the address as not default.
        form.put("isDefault", 0);
        api().addAddress(form).blockingFirst();
        // Taking the first entry's id holds only while this user has a single address, as in each
        // test that calls this right after a fresh login.
        return api().listAddresses().blockingFirst().getData().get(0).getId();
    }

    /** Lays the list out and returns the row shown for a position. */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.address_recycle_view);
        // The fixed 1080x1920 size gives the recycler a real layout pass; without one the layout
        // manager has no child views and findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Collects the picker's columns in order and returns its button with the given text. */
    private static TextView collect(View view, List<ListView> columns, String buttonText) {
        // A ListView is taken as a column and not searched further, and it is never taken as the
        // button.
        if (view instanceof ListView) {
            columns.add((ListView) view);
            return null;
        }
        if (view instanceof TextView && buttonText.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        TextView found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView button = collect(((ViewGroup) view).getChildAt(i), columns, buttonText);
                // All children are visited even after a match, so every column is collected; only
                // the first button found is kept.
                found = found != null ? found : button;
            }
        }
        return found;
    }

    private static void choose(ListView column, String name) {
        for (int i = 0; i < column.getAdapter().getCount(); i++) {
            Object item = column.getAdapter().getItem(i);
            // An item is compared by its picker text when it is IPickerViewData, otherwise by
            // String.valueOf.
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            if (text.equals(name)) {
                // The first matching item is clicked with a null view and its position used as the
                // id.
                column.performItemClick(null, i, i);
                return;
            }
        }
        // Reached when no item matches, which fails the test with the missing name.
        fail("no option " + name);
    }
}
