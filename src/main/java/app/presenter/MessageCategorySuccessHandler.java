/*
 * Success consumer for MessageCategoryPresenter.loadMessages that updates the first message of the
 * category it was created for.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.MessageBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class MessageCategorySuccessHandler implements Consumer<List<MessageBean>> {
    final MessageCategoryPresenter presenter;
    final int categoryId;

    MessageCategorySuccessHandler(MessageCategoryPresenter presenter, int categoryId) {
        this.presenter = presenter;
        this.categoryId = categoryId;
    }

    @Override
    public void accept(List<MessageBean> list) throws Exception {
        // On the first success only the flag is set and dismissDialog is not called; every later
        // success dismisses the dialog. For example, with two loads in a row, the first sets
        // firstLoaded and the second dismisses.
        if (presenter.firstLoaded) {
            presenter.view.dismissDialog();
        } else {
            presenter.firstLoaded = true;
        }
        // A null or empty list leaves the category's entry as it was.
        if (list != null && list.size() > 0) {
            presenter.view.updateFirstMessage(categoryId,list);
        }
    }
}
