/*
 * Profile tab that shows whether a user is logged in and the coupon and fuel card counts, and
 * routes each menu tap to its screen. initViews must run first: it registers with EventBus, keeps
 * the host as a BaseActivity and creates the presenter that loadData then asks for cards and
 * coupons. setFuelCardCount and setCouponCount write the counts, and a card info event rereads the
 * card list cached in MainApplication. Login state is reread on every resume, and the logout
 * prompt is built once and reused.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.MinePresenter;
import app.ui.dialog.ConfirmDialog;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.entity.CouponBean;
import com.melvolio.fuel_yhx.entity.event.GetCardInfoEvent;
import com.melvolio.fuel_yhx.view.activity.BaseActivity;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.activity.CallChargeOrderListActivity;
import com.melvolio.fuel_yhx.view.activity.CallChargePackagePlanActivity;
import com.melvolio.fuel_yhx.view.activity.CustomerServiceActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderListActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardPackagePlanActivity;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;
import com.melvolio.fuel_yhx.view.activity.MessageCategoryActivity;
import com.melvolio.fuel_yhx.view.activity.MineFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.MineFuelCouponActivity;
import com.melvolio.fuel_yhx.view.activity.SettingActivity;
import com.melvolio.fuel_yhx.view.activity.ShippingAddressActivity;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.btn_login_register)
    TextView btnLoginRegister;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.coupon_num)
    TextView couponNum;
    @BindView(R.id.fuel_card_num)
    TextView fuelCardNum;

    /**
     * Host activity, used for its loading dialog. It is set only in initViews, so the two dialog
     * methods need initViews to have run.
     */
    private BaseActivity baseActivity;
    /**
     * Created on the first logout tap and reused after that, so its callback is attached only
     * once.
     */
    private ConfirmDialog accountLogoutDialog;

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView, so each new view registers again here.
        EventBus.getDefault().register(this);
        // The cast throws ClassCastException if the host is not a BaseActivity.
        baseActivity = (BaseActivity) getActivity();
        // presenter is assigned only here, so loadData must not run before initViews.
        presenter = new MinePresenter(this);
        // Sizes the spacer view to the system status bar height so the content starts below the
        // bar.
        statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    }

    public void dismissLoadingDialog() {
        baseActivity.dismissDialog();
    }

    /**
     * textRes is a string resource id that the host's loading dialog displays.
     */
    public void showLoadingDialog(int textRes) {
        baseActivity.showLoading(textRes);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the count view can be written
     * directly. The event's contents are not read; the shared cached list is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCardInfoEvent(GetCardInfoEvent event) {
        setFuelCardCount(MainApplication.getInstance().cardList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the login or settings screen shows the
        // current account state.
        if (MainApplication.getInstance().isLogin()) {
            username.setText(MainApplication.getInstance().username);
            username.setVisibility(View.VISIBLE);
            btnLoginRegister.setVisibility(View.INVISIBLE);
        } else {
            username.setText("");
            // INVISIBLE rather than GONE keeps the space of each view, so the layout does not
            // shift between the two states.
            username.setVisibility(View.INVISIBLE);
            btnLoginRegister.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of the fifteen bound ids has its own case; an id without a case would pass through the
     * switch and do nothing.
     */
    @OnClick({R.id.btn_call_charge_order, R.id.btn_address_management, R.id.mine_setting, R.id.mine_customer_service, R.id.mine_fuel_card, R.id.mine_call_charge_plan, R.id.mine_fuel_card_plan, R.id.btn_login_register, R.id.btn_shop_order, R.id.mine_coupon, R.id.btn_account_logout, R.id.btn_fuel_card_order, R.id.btn_message, R.id.mine_help_center, R.id.mine_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_register:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.btn_fuel_card_order:
                startActivity(new Intent(getActivity(), FuelCardOrderListActivity.class));
                break;
            case R.id.btn_call_charge_order:
                startActivity(new Intent(getActivity(), CallChargeOrderListActivity.class));
                break;
            case R.id.btn_shop_order: {
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                // The current session token from MainApplication is appended to the shop order
                // address.
                intent.putExtra("url", "https://shop.example/order/list/0?who=app&token=" + MainApplication.getInstance().token);
                intent.putExtra("hideTitle", true);
                intent.putExtra("needLogin", true);
                startActivity(intent);
                break;
            }
            case R.id.btn_address_management:
                startActivity(new Intent(getActivity(), ShippingAddressActivity.class));
                break;
            case R.id.mine_coupon:
                startActivity(new Intent(getActivity(), MineFuelCouponActivity.class));
                break;
            case R.id.mine_fuel_card:
                startActivity(new Intent(getActivity(), MineFuelCardActivity.class));
                break;
            case R.id.mine_fuel_card_plan:
                startActivity(new Intent(getActivity(), FuelCardPackagePlanActivity.class));
                break;
            case R.id.mine_call_charge_plan:
                startActivity(new Intent(getActivity(), CallChargePackagePlanActivity.class));
                break;
            case R.id.mine_about_us:
                // Without config info there is no link to open, so a toast is shown and no screen
                // starts.
                if (MainApplication.getInstance().configInfo == null) {
                    showToast("链接获取失败");
                } else {
                    Intent aboutIntent = new Intent(getActivity(), BrowserActivity.class);
                    aboutIntent.putExtra("title", "关于我们");
                    aboutIntent.putExtra("url", MainApplication.getInstance().configInfo.getAboutus());
                    startActivity(aboutIntent);
                }
                break;
            case R.id.mine_help_center:
                if (MainApplication.getInstance().configInfo == null) {
                    showToast("链接获取失败");
                } else {
                    Intent helpIntent = new Intent(getActivity(), BrowserActivity.class);
                    helpIntent.putExtra("title", getString(R.string.help_center_text));
                    helpIntent.putExtra("url", MainApplication.getInstance().configInfo.getHelp_center());
                    startActivity(helpIntent);
                }
                break;
            case R.id.mine_customer_service:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.mine_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.btn_account_logout:
                if (accountLogoutDialog == null) {
                    // The title argument is null; only the hint text is passed.
                    accountLogoutDialog = new ConfirmDialog(getActivity(), null, getString(R.string.account_logout_hint));
                    accountLogoutDialog.setCallback(new MineFragmentLogoutCallback(this));
                }
                accountLogoutDialog.show();
                break;
            case R.id.btn_message:
                startActivity(new Intent(getActivity(), MessageCategoryActivity.class));
                break;
        }
    }

    public void setCouponCount(List<CouponBean> couponBeans) {
        if (couponBeans != null) {
            // Shows the list size as text: three coupons display 3 and an empty list displays 0. A
            // null list leaves the previous text in place.
            couponNum.setText(couponBeans.size() + "");
        }
    }

    public void setFuelCardCount(List<CardBean> cardBeans) {
        // Same rule as coupons: a null list keeps the old count on screen.
        if (cardBeans != null) {
            fuelCardNum.setText(cardBeans.size() + "");
        }
    }

    @Override
    protected void loadData() {
        // With no cached cards, the cards are requested. With cached cards, the count is
        // shown at once and the presenter is marked pending.
        if (MainApplication.getInstance().cardList == null || MainApplication.getInstance().cardList.size() == 0) {
            presenter.loadCards();
        } else {
            setFuelCardCount(MainApplication.getInstance().cardList);
            presenter.setPending(true);
        }

        // Coupons are requested on every load, whichever branch ran above.
        presenter.loadCoupons();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }
}
