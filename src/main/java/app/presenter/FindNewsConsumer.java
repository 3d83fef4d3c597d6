/*
 * Receives the news list loaded for FindPresenter and switches the view between its content and
 * empty states before handing the list over.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.TrendBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class FindNewsConsumer implements Consumer<List<TrendBean>> {

    final FindPresenter presenter;

    FindNewsConsumer(FindPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The list reaches setNewsList whether or not it is empty.
     */
    @Override
    public void accept(List<TrendBean> trendBeanList) throws Exception {
        // A null list and a zero-size list both count as empty, so setNewsList may receive null.
        if (trendBeanList != null && trendBeanList.size() != 0) {
            presenter.view.showContent();
        }else{
            presenter.view.showEmpty();
        }
        presenter.view.setNewsList(trendBeanList);
    }
}
