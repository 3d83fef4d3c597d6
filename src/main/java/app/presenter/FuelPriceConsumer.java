/*
 * Passes the province fuel prices to the find screen's showFuelPrices without touching any loading
 * dialog, unlike the card and address consumers.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.ProvinceFuelPriceBean;

import io.reactivex.functions.Consumer;

class FuelPriceConsumer implements Consumer<ProvinceFuelPriceBean> {

    final FindPresenter presenter;

    FuelPriceConsumer(FindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ProvinceFuelPriceBean provinceFuelPriceBean) throws Exception {
        presenter.view.showFuelPrices(provinceFuelPriceBean);
    }
}
