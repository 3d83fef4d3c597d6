/*
 * Loads messages of one type for MessageActivity through MessageApi.listMessages, composed with
 * the response and scheduler transformers. Results go to MessageSuccessHandler and failures to
 * MessageLoadErrorConsumer. No loading dialog is opened: the status views carry the state, and the
 * subscription joins the inherited disposables.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.MessageApi;
import com.melvolio.fuel_yhx.view.activity.MessageActivity;

import io.reactivex.disposables.Disposable;

public class MessagePresenter extends BasePresenter<MessageActivity> {

    private MessageApi messageApi;

    public MessagePresenter(MessageActivity view) {
        super(view);
        messageApi = RetrofitProvider.getInstance().create(MessageApi.class);
    }

    /**
     * Clears any empty or error view before the request so a retry starts clean. type goes to
     * listMessages unchanged.
     */
    public void loadMessage(int type){
        view.hideStatusView();
        Disposable disposable = messageApi.listMessages(type)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MessageSuccessHandler(this), new MessageLoadErrorConsumer(this));
        disposables.add(disposable);
    }
}
