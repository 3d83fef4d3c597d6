package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;

import d.a.d.f_2;

class LogoutConsumer implements f_2<Object> {

    final MinePresenter presenter;

    LogoutConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // updateBaseActivity runs before the stored user data is cleared and before the success
        // toast is shown.
        presenter.view.updateBaseActivity();
        MainApplication.getInstance().username = "";
        MainApplication.getInstance().clearUserInfo();
        presenter.view.showToast("帐号注销成功！");
    }
}
