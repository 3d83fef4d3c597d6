/*
 * Handles a failed password change in ModifyPasswordPresenter by toasting the throwable's message
 * and closing the dialog. The stored login info is kept.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class ModifyErrorConsumer implements Consumer<Throwable> {

    final ModifyPasswordPresenter presenter;

    ModifyErrorConsumer(ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }
}
