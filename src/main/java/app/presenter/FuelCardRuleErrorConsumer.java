/*
 * Swallows any error from the fuel-card rule load, so that failure shows no toast and touches no
 * dialog.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardRuleErrorConsumer implements Consumer<Throwable> {

    final FuelCardPresenter presenter;

    FuelCardRuleErrorConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        // 忽略错误
    }
}
