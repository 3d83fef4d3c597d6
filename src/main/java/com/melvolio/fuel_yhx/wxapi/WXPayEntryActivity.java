/*
 * Receives WeChat payment results. When it starts, and on every new intent, it hands the intent to
 * a WeChat API built with the application's app id, and the SDK then calls back onResp. A loading
 * dialog shows while it waits. The response dismisses the dialog and finishes the activity; for
 * pay responses it shows a success or failure toast, and only on success posts a
 * WechatPayResultEvent to the default EventBus.
 */
package com.melvolio.fuel_yhx.wxapi;

import android.content.Intent;
import android.util.Log;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.event.WechatPayResultEvent;
import com.melvolio.fuel_yhx.view.activity.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The API is created here, before onNewIntent can reach it.
        wxApi = WXAPIFactory.createWXAPI(this, MainApplication.getInstance().wechatAppId);
        wxApi.handleIntent(getIntent(), this);

        // 开个dialog
        showLoading(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest result intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 关闭dialog
        dismissDialog();
        // finish only schedules the close, so the logging, toast and event below still run in this
        // call.
        finish();
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + baseResp.errCode);

        // baseResp.getType() = 5 ， 为微信支付时的代码
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes other than ERR_OK and ERR_COMM, such as a user cancel, show no toast and post
            // no event.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showToast("支付成功");
                    // 发送支付成功事件
                    EventBus.getDefault().post(new WechatPayResultEvent());
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    showToast("支付失败");
                    break;
            }
        }
    }
}
