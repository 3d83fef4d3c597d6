/*
 * Common base for the presenters below: it holds the view and one CompositeDisposable, and
 * subclasses add each request subscription to it.
 */
package app.presenter;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<T> {

    protected T view;

    protected CompositeDisposable disposables;

    public BasePresenter(T view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    /**
     * Per RxJava, a disposed CompositeDisposable also disposes anything added later, so requests
     * started after this call are cancelled at once.
     */
    public void unsubscribe() {
        disposables.dispose();
    }

    /**
     * Handlers read presenter.view without a null check, so subscriptions are best disposed
     * through unsubscribe before the view is detached.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
