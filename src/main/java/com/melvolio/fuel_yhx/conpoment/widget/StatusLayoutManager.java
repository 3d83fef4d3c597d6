package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a content view in a StatusLayout that can lay a loading, failed or empty view over it.
 * The status views come from the ViewAdapter registered with setLoadingView; attach takes the
 * adapter registered at that moment, so a screen registers its adapter before attaching.
 */
public class StatusLayoutManager {
    // Status codes handed to ViewAdapter.updateView
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_CONTENT = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_EMPTY = 4;

    private static StatusLayoutManager defaultManager;
    private static ViewAdapter defaultAdapter;

    public static StatusLayoutManager getDefault() {
        if (defaultManager == null) {
            defaultManager = new StatusLayoutManager();
        }
        return defaultManager;
    }

    /**
     * Registers the adapter used by the layouts attached from now on. Layouts already attached
     * keep the adapter they were made with.
     */
    public static void setLoadingView(ViewAdapter adapter) {
        defaultAdapter = adapter;
    }

    /**
     * Puts a StatusLayout in the view's place in its parent, with the same layout params, and
     * moves the view into it. The view keeps its id, so bindings made before stay valid.
     */
    public StatusLayout attach(View view) {
        StatusLayout statusLayout = new StatusLayout(view.getContext(), defaultAdapter);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            statusLayout.setLayoutParams(params);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(statusLayout, index);
        }
        statusLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return statusLayout;
    }

    /**
     * Builds or updates the status view for a status code. convertView is the view this adapter
     * returned last time for the same layout, or null the first time.
     */
    public interface ViewAdapter {
        View updateView(StatusLayout statusLayout, View convertView, int status);
    }

    /**
     * The wrapper around one content view. The status view is added on first use and kept above
     * the content; the adapter hides it for the content status.
     */
    public static class StatusLayout extends FrameLayout {
        private final ViewAdapter adapter;
        private View statusView;
        private Runnable retryTask;

        StatusLayout(Context context, ViewAdapter adapter) {
            super(context);
            this.adapter = adapter;
        }

        /**
         * The task the retry button of the status view runs.
         */
        public void setReloadTask(Runnable task) {
            this.retryTask = task;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public void showLoading() {
            showStatus(STATUS_LOADING);
        }

        public void showContent() {
            showStatus(STATUS_CONTENT);
        }

        public void showError() {
            showStatus(STATUS_ERROR);
        }

        public void showEmpty() {
            showStatus(STATUS_EMPTY);
        }

        private void showStatus(int status) {
            View view = adapter.updateView(this, statusView, status);
            if (view != statusView) {
                if (statusView != null) {
                    removeView(statusView);
                }
                addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView = view;
            }
        }
    }
}
