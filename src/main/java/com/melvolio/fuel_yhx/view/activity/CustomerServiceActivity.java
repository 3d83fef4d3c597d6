package com.melvolio.fuel_yhx.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.CustomerServicePresenter;
import app.ui.dialog.ConfirmDialog;

import com.blankj.utilcode.util.PhoneUtils;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.CustomerServiceBean;

public class CustomerServiceActivity extends BaseTitleActivity<CustomerServicePresenter> {

    @BindView(R.id.wechat_qr_code)
    ImageView wechatQrCode;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.customer_service_tel)
    TextView customerServiceTel;
    @BindView(R.id.customer_service_wechat)
    TextView customerServiceWechat;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.business_cooperation)
    TextView businessCooperation;

    private void setupTitleBar() {
        setTitleText("客服中心", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        setupTitleBar();
        presenter = new CustomerServicePresenter(this);
        // The presenter is created first so the load call has it.
        presenter.loadCustomerService();
    }

    /**
     * A null bean leaves any earlier text in place.
     */
    public void showServiceInfo(CustomerServiceBean bean) {
        if (bean != null) {
            serviceTime.setText(bean.getServeTime());
            customerServiceTel.setText(bean.getPhone());
            customerServiceWechat.setText(bean.getVx());
            email.setText(bean.getEmail());
            businessCooperation.setText(bean.getTeamwork());
        }
    }

    private ConfirmDialog callDialog;
    @OnClick({R.id.title_back_btn, R.id.btn_customer_service_tel})
    void onClicked(final View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_customer_service_tel:
                // Built once. The phone and time are copied from the page on the first tap, so
                // later changes to the page text do not reach the dialog. Until showServiceInfo has
                // filled the number there is nothing to dial, and no dialog is built.
                if (customerServiceTel.length() == 0) {
                    break;
                }
                if (callDialog == null) {
                    View content = LayoutInflater.from(this)
                            .inflate(R.layout.dialog_customer_service,
                                    null, false);
                    TextView phone = content.findViewById(R.id.phone);
                    TextView time = content.findViewById(R.id.service_time);
                    phone.setText(customerServiceTel.getText());
                    time.setText(serviceTime.getText());
                    callDialog = new ConfirmDialog(this, content,
                            "拨打", "取消");
                    callDialog.setCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onClick() {
                            // Runs only on confirm. Dials the number copied into the dialog
                            // rather than the page field.
                            PhoneUtils.dial(phone.getText().toString());
                        }
                    });
                }
                callDialog.show();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed on destroy so it does not outlive the activity; it is null if
        // the call button was never tapped after the number loaded.
        if (callDialog != null) {
            callDialog.dismiss();
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_customer_service;
    }
}
