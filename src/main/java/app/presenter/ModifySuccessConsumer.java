/*
 * After a successful password change, first clears the stored login info through the
 * MainApplication singleton, then toasts the success string resource and closes the dialog. The
 * screen is not finished here.
 */
package app.presenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;

import io.reactivex.functions.Consumer;

class ModifySuccessConsumer implements Consumer<Object> {

    final ModifyPasswordPresenter presenter;

    ModifySuccessConsumer(ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        MainApplication.getInstance().clearLoginInfo();
        presenter.view.showToast(R.string.modify_success_text);
        presenter.view.dismissDialog();
    }
}
