/*
 * Presenter for the message category screen that loads the messages of one category id per call.
 * The firstLoaded flag is shared with MessageCategorySuccessHandler, which uses it to treat the
 * first successful load differently from later ones.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.MessageApi;
import com.melvolio.fuel_yhx.view.activity.MessageCategoryActivity;
import io.reactivex.disposables.Disposable;

public class MessageCategoryPresenter extends BasePresenter<MessageCategoryActivity> {
    private MessageApi messageApi;
    /**
     * The field is package-private so the success handler can read and set it; it starts false.
     */
    boolean firstLoaded;

    public MessageCategoryPresenter(MessageCategoryActivity view) {
        super(view);
        messageApi = RetrofitProvider.getInstance().create(MessageApi.class);
    }

    public void loadMessages(int id) {
        // The literal loading text is shown on every call, including the first.
        view.showLoading("加载中...");
        // id is also given to the success handler, so each result is applied to the category it
        // was requested for.
        Disposable disposable = messageApi.listMessages(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MessageCategorySuccessHandler(this, id), new MessageCategoryErrorHandler(this));
        disposables.add(disposable);
    }
}
