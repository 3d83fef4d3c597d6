package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class MineFragmentCardConsumer implements Consumer<List<CardBean>> {

    final MinePresenter presenter;

    MineFragmentCardConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> cardBeen) throws Exception {
        // Joins with MineCouponConsumer through pending. Whichever result arrives first sets the
        // flag; the later one calls dismissLoadingDialog.
        if (presenter.pending)
            presenter.view.dismissLoadingDialog();
        else
            presenter.pending = true;
        MainApplication.getInstance().cardList = cardBeen;
        presenter.view.setFuelCardCount(cardBeen);
    }
}
