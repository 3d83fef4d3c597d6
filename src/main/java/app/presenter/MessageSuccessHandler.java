/*
 * Success consumer for a MessagePresenter request that switches between the empty and content
 * views and then passes the list on.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.MessageBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class MessageSuccessHandler implements Consumer<List<MessageBean>> {
    final MessagePresenter presenter;

    MessageSuccessHandler(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageBean> list) throws Exception {
        // The view state is chosen before showMessages, which receives the list even when it is
        // null or empty.
        if (list == null || list.size() == 0) {
            presenter.view.showEmptyView();
        } else {
            presenter.view.showContentView();
        }
        presenter.view.showMessages(list);
    }
}
