/*
 * Success handler for BrowserPresenter.loadCards: closes the loading dialog, stores the list as
 * MainApplication's shared cardList, then calls loadContent.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class BrowserCardListConsumer implements Consumer<List<CardBean>> {

    final BrowserPresenter presenter;

    BrowserCardListConsumer(BrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> cardList) throws Exception {
        presenter.view.dismissDialog();
        // Assigned as received, so a null or empty list also replaces the shared cardList.
        MainApplication.getInstance().cardList = cardList;
        presenter.view.loadContent();
    }
}
