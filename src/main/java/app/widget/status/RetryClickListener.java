/*
 * ListLoadingView creates this click handler for its retry button. On each click it asks the
 * StatusLayout for its retry task and runs it, and it does nothing when no task is set.
 */
package app.widget.status;

import android.view.View;

import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;

class RetryClickListener implements View.OnClickListener {
    final ListLoadingView listLoadingView;
    final StatusLayoutManager.StatusLayout statusLayout;

    RetryClickListener(ListLoadingView listLoadingView, StatusLayoutManager.StatusLayout statusLayout) {
        this.listLoadingView = listLoadingView;
        this.statusLayout = statusLayout;
    }

    @Override
    public void onClick(View v) {
        if (statusLayout.getRetryTask() != null) {
            // The task runs synchronously inside the click callback, on the Android main thread.
            statusLayout.getRetryTask().run();
        }
    }
}
