/*
 * Takes the fuel card rule bean and puts only its content into the view's rule text. It calls
 * getContent directly, so the bean must be non-null.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.GetFuelCardRuleBean;
import io.reactivex.functions.Consumer;

class FuelCardRuleConsumer implements Consumer<GetFuelCardRuleBean> {
    final FuelCardPresenter presenter;

    FuelCardRuleConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GetFuelCardRuleBean getFuelCardRuleBean) throws Exception {
        presenter.view.setRuleText(getFuelCardRuleBean.getContent());
    }
}
