package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;

import io.reactivex.functions.Consumer;

class LogoutConsumer implements Consumer<Object> {

    final MinePresenter presenter;

    LogoutConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // dismissLoadingDialog runs before the stored user data is cleared and before the success
        // toast is shown.
        presenter.view.dismissLoadingDialog();
        MainApplication.getInstance().username = "";
        MainApplication.getInstance().clearUserInfo();
        presenter.view.showToast("帐号注销成功！");
    }
}
