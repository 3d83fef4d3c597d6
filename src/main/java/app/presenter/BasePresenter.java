package app.presenter;

import d.a.b.a_2;

/**
 * Holds the view and one disposables object shared by every request a subclass starts.
 */
public class BasePresenter<T> {

    protected T view;

    protected a_2 disposables;

    public BasePresenter(T view) {
        this.view = view;
        disposables = new a_2();
    }

    public void unsubscribe() {
        disposables.dispose();
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }
}
