/*
 * Success handler for FuelCardRechargePresenter.loadCards: replaces MainApplication's shared
 * cardList, closes the dialog, then calls refreshFuelCard. The stored list is already set when
 * refreshFuelCard runs.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class RechargeCardListConsumer implements Consumer<List<CardBean>> {

    final FuelCardRechargePresenter presenter;

    RechargeCardListConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> cardBeen) throws Exception {
        MainApplication.getInstance().cardList = cardBeen;
        presenter.view.dismissDialog();
        presenter.view.refreshFuelCard();
    }
}
