/*
 * Screen for entering a delivery address, new or existing: an "id" intent extra switches it to
 * edit mode, asks the presenter to load that address, and makes saving send an update instead of
 * an add. Region data is read from assets once at startup into three index-aligned lists, and the
 * picker that shows them is built on the first region tap and reused. Saving validates the text
 * fields in order and hands a parameter map to the presenter, while touch dispatch hides the
 * keyboard for presses outside the focused field.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.IBinder;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.AddressBean;
import com.melvolio.fuel_yhx.entity.DistrictBean;

import app.common.util.CardNumberFormatter;
import app.presenter.AddressPresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAddressActivity extends BaseTitleActivity<AddressPresenter>{
    private OptionsPickerView regionPicker;
    @BindView(R.id.consignee_et)
    EditText consigneeEt;
    @BindView(R.id.mobile_num_et)
    EditText mobileNumEt;
    @BindView(R.id.select_region_text)
    TextView selectRegionText;
    @BindView(R.id.detailed_address_et)
    EditText detailedAddressEt;
    @BindView(R.id.btn_set_default)
    CheckBox btnSetDefault;
    @BindView(R.id.btn_delete)
    View btnDelete;
    private String id;
    ArrayList<DistrictBean> provinceList = new ArrayList();
    ArrayList<ArrayList<String>> cityList = new ArrayList();
    ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList();
    /**
     * Filled by loadRegionData under the keys "province", "city" and "area"; the region click case
     * reads those keys back and casts each value to its nested list type.
     */
    private Map<String, List> regionData;
    @BindView(R.id.root)
    ViewGroup root;

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, 0,true);
        presenter = new AddressPresenter(this);
        // A null or empty id means a new address; saveAddress makes the same test to choose
        // between add and update, so both places must agree.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)){
            setTitleText("添加收货地址",1);
        }else{
            setTitleText("编辑收货地址",1);
            presenter.loadAddress(id);
        }
        setLeftIcon(R.drawable.back_icon);
        // Parsed on every screen open whether or not the picker is ever used; building the picker
        // only reads this result.
        regionData = loadRegionData();
    }

    /**
     * Reads the regions shipped in assets/region.json into the province, city and area lists the
     * picker shows.
     */
    private Map<String, List> loadRegionData() {
        // Starts empty so a failed asset read leaves no provinces, and the loops below then build
        // empty city and area lists.
        ArrayList<DistrictBean> provinces = new ArrayList<>();
        try (Reader reader = new InputStreamReader(getAssets().open("region.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<ArrayList<DistrictBean>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        // Builds lists that line up by index: cities.get(p) holds the city names of province p,
        // and areas.get(p).get(c) holds the area names of city c in that province. A province with
        // cities A (areas a1, a2) and B (area b1) adds [A, B] to cities and [[a1, a2], [b1]] to
        // areas.
        for (DistrictBean province : provinces) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (DistrictBean city : province.getChildren()) {
                cityNames.add(city.getName());
                ArrayList<String> areaNames = new ArrayList<>();
                for (DistrictBean area : city.getChildren()) {
                    areaNames.add(area.getName());
                }
                // Added even when a city has no areas, so the area list stays as long as the city
                // list.
                cityAreas.add(areaNames);
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        Map<String, List> data = new HashMap<>();
        data.put("province", provinces);
        data.put("city", cities);
        data.put("area", areas);
        return data;
    }



    // 点击输入框以外的区域时隐藏软键盘
    public void hideKeyboardOnOutsideTouch(MotionEvent ev, View view, Activity mActivity) {
        try {
            // Only a focused EditText is checked; any other focused view, or none, leaves the
            // keyboard as it is.
            if (view != null && view instanceof EditText) {
                int[] leftTop = { 0, 0 };
                // Window coordinates match the coordinates of the event the activity gets in
                // dispatchTouchEvent, so the bounds below can be compared directly with ev.getX()
                // and ev.getY().
                view.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                // The edges count as inside. A field at (40, 300) sized 600 by 100 covers x 40 to
                // 640 and y 300 to 400, so a press at (100, 450) hides the keyboard and a press at
                // (640, 350) does not.
                if (ev.getX() < left || ev.getX() > right
                        || ev.getY() < top || ev.getY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) mActivity
                            .getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void fillAddress(AddressBean addressBean) {
        consigneeEt.setText(addressBean.getName());
        mobileNumEt.setText(addressBean.getPhone());
        detailedAddressEt.setText(addressBean.getAddress());
        // A stored isDefault of 1 checks the box and any other value clears it, the same 1 or 0
        // that saveAddress sends.
        btnSetDefault.setChecked(addressBean.getIsDefault() == 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on each first touch before the event reaches any child view, then still passes the
        // event on, so the tapped field or button works as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboardOnOutsideTouch(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_select_region, R.id.btn_set_default, R.id.btn_delete,R.id.btn_save_address})
    void onClicked(View v)
    {
        switch (v.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_select_region:
                // The picker and its option lists are built once and kept; later taps only show it
                // again.
                if (regionPicker == null){
                    provinceList = (ArrayList<DistrictBean>) regionData.get("province");
                    cityList = (ArrayList<ArrayList<String>>) regionData.get("city");
                    areaList = (ArrayList<ArrayList<ArrayList<String>>>) regionData.get("area");
                    OptionsPickerBuilder builder = new OptionsPickerBuilder(EditAddressActivity.this, new EditAddressRegionPickListener(this));
                    builder.setBgColor(Color.WHITE);
                    builder.setSubmitText("确定");
                    builder.setCancelText("取消");
                    builder.setSubmitColor(ResourcesCompat.getColor(EditAddressActivity.this.getResources(), com.melvolio.fuel_yhx.R.color.navigation_bar_selected_color, EditAddressActivity.this.getTheme()));
                    builder.setCancelColor(0XFF0C0C0C);
                    builder.setTitleBgColor(Color.WHITE);
                    builder.setSubCalSize(15);
                    builder.setDividerColor(0XFF999999);
                    builder.setLineSpacingMultiplier(2.0f);
                    builder.setTextColorCenter(0XFF333333);
                    builder.setContentTextSize(15);
                    builder.setOutSideCancelable(true);
                    builder.setDecorView(root);
                    regionPicker = builder.build();
                    // The three lists must keep the index layout from loadRegionData, or the
                    // linked city and area columns would not match the chosen province.
                    regionPicker.setPicker(provinceList,cityList,areaList);
                }
                regionPicker.show();
                break;
            case R.id.btn_save_address:
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        // Checks run in screen order (name, phone, detailed address) and stop at the first failure
        // with a toast, so the presenter is only called when every field is filled.
        String name = consigneeEt.getText() == null ? null : consigneeEt.getText().toString();
        if (TextUtils.isEmpty(name)){
            showToast("请输入收货人姓名!");
            return;
        }
        String mobileNum = mobileNumEt.getText() == null ? null : mobileNumEt.getText().toString();
        if (TextUtils.isEmpty(mobileNum)){
            showToast("请输入手机号码!");
            return;
        }
        // A non-empty number must also pass CardNumberFormatter.isValidPhone before anything is
        // sent.
        if (!CardNumberFormatter.isValidPhone(mobileNum)){
            showToast("请输入正确的手机号码!");
            return;
        }
        String detailedAddress = detailedAddressEt.getText() == null ? null : detailedAddressEt.getText().toString();
        if (TextUtils.isEmpty(detailedAddress)){
            showToast("请输入详细地址!");
            return;
        }
        Map<String,Object> paramsMap = new HashMap();
        paramsMap.put("name",name);
        paramsMap.put("phone",mobileNum);
        paramsMap.put("isDefault",btnSetDefault.isChecked() ? 1 : 0);
        paramsMap.put("address",detailedAddress);
        // Only an existing address carries its id, which routes the map to updateAddress; without
        // an id the map goes to addAddress.
        if (!TextUtils.isEmpty(id)){
            paramsMap.put("id",id);
            presenter.updateAddress(paramsMap);
        }else{
            presenter.addAddress(paramsMap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_address;
    }
}
