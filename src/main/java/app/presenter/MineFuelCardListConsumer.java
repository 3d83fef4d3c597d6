/*
 * Success handler for MineFuelCardPresenter.loadCards. It picks the empty or content state,
 * replaces MainApplication's shared cardList, posts GetCardInfoEvent on the default EventBus, and
 * then hands the list to showCards.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.entity.event.GetCardInfoEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

class MineFuelCardListConsumer implements Consumer<List<CardBean>> {

    final MineFuelCardPresenter presenter;

    MineFuelCardListConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> cardBeen) throws Exception {
        // A null or empty list selects the empty view. The list is still stored and passed to
        // showCards below.
        if (cardBeen == null || cardBeen.size() == 0) {
            presenter.view.showEmptyView();
        } else {
            presenter.view.showContentView();
        }
        // Stored before GetCardInfoEvent is posted, so the shared list already holds this result,
        // null included, when the event goes out.
        MainApplication.getInstance().cardList = cardBeen;
        EventBus.getDefault().post(new GetCardInfoEvent());
        presenter.view.showCards(cardBeen);
    }
}
