/*
 * Success handler for FuelPackageRechargePresenter.loadCards: stores the list as MainApplication's
 * shared cardList, closes any dialog, and then calls refreshCard.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class CardListConsumer implements Consumer<List<CardBean>> {

    final FuelPackageRechargePresenter presenter;

    CardListConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> cardBeans) throws Exception {
        // Set before refreshCard runs, so the shared list already holds this result, null or empty
        // included, when the view refreshes.
        MainApplication.getInstance().cardList = cardBeans;
        presenter.view.dismissDialog();
        presenter.view.refreshCard();
    }
}
