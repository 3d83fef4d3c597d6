/*
 * Base for fragments that inflate a layout, bind it with ButterKnife and load data lazily.
 * loadData runs at most once per created view, triggered by whichever of onCreateView and
 * setUserVisibleHint(true) comes second. The loading, content, error and empty states come from a
 * StatusLayout that is attached on first use. onDestroyView clears the load flag and the holder
 * and releases the presenter. Subclasses supply getContentView and initViews, and assign presenter
 * themselves.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.presenter.BasePresenter;

import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Subclasses create presenter themselves, usually in initViews; onDestroyView releases it only
 * when it is non-null.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * Guards lazyLoad so that loadData runs once per view; onDestroyView resets it.
     */
    private boolean dataLoaded = false;
    protected StatusLayoutManager.StatusLayout holder;
    private Toast mToast;
    protected T presenter;
    protected View rootView;
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    protected boolean userVisible;
    /**
     * Set only after initViews has run, so lazyLoad never runs against unbound views.
     */
    protected boolean viewCreated = false;

    // Wraps the last child of the root view (the content, which BaseTitleFragment appends after
    // its title bar) in a status layout on first use
    protected void ensureHolder() {
        Log.i("devlog", "mHolder:" + this.holder);
        if (this.holder == null) {
            View view = this.rootView;
            if (view instanceof ViewGroup) {
                // getChildCount() - 1 picks the last child, so a root holding one child wraps that
                // child.
                View currentView = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
                StatusLayoutManager.StatusLayout status = StatusLayoutManager.getDefault().attach(currentView);
                status.setReloadTask(new BaseFragmentTask(this));
                this.holder = status;
            }
        }
    }

    /**
     * Each show method goes through ensureHolder, so whichever is called first creates the status
     * layout.
     */
    public void showLoading() {
        ensureHolder();
        this.holder.showLoading();
    }

    public void showContent() {
        ensureHolder();
        this.holder.showContent();
    }

    public void showError() {
        ensureHolder();
        this.holder.showError();
    }

    public void showEmpty() {
        ensureHolder();
        this.holder.showEmpty();
    }

    /**
     * A null or empty message shows nothing; each call builds a new Toast, and mToast keeps only
     * the latest one.
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            this.mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
            this.mToast.show();
        }
    }

    protected abstract void initViews();

    /**
     * Runs right after inflation, so the ButterKnife-bound fields are set before initViews uses
     * them.
     */
    protected void init() {
        ButterKnife.bind(this, this.rootView);
        this.rootView.setOnTouchListener(new TouchConsumer(this));
    }

    protected void onExtraSetup() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        this.rootView = inflater.inflate(getContentView(), container, false);
        init();
        initViews();
        this.viewCreated = true;
        // The hint may already have arrived before the view existed, for example from a pager, so
        // the deferred load happens here.
        if (this.userVisible) {
            lazyLoad();
        }
        return this.rootView;
    }

    protected abstract int getContentView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes the next created view load its data again, and without the
        // old holder the next show call wraps the new view.
        this.dataLoaded = false;
        this.viewCreated = false;
        this.holder = null;
        // Fragments that never assign a presenter skip the release.
        if (this.presenter != null) {
            this.presenter.unsubscribe();
            this.presenter.detachView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (this.userVisible && this.viewCreated) {
            lazyLoad();
        }
    }

    /**
     * Adds the status bar height to the existing top padding, so each call on the same view adds
     * it again.
     */
    protected void applyStatusBarPadding(View v) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
    }

    /**
     * Default does nothing; subclasses override it to fetch their data.
     */
    protected void loadData() {
    }

    // Loads data only once per created view
    protected void lazyLoad() {
        if (!this.dataLoaded) {
            this.dataLoaded = true;
            loadData();
        }
    }
}
