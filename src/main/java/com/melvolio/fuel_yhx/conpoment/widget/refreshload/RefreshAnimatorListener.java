/*
 * Runs when a header animation from animateHeader ends, and acts on the height left in the shared
 * params. At height 0 the collapse is done. Otherwise, if the state is STATE_RELEASE, the header
 * has just settled at its resting height and a refresh starts, unless a load-more is running.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import common.base.app.util.toast.ToastUtils;

import com.melvolio.fuel_yhx.R;

/**
 * 刷新时监听
 */
class RefreshAnimatorListener extends AnimatorListenerAdapter {
    final RefreshRecyclerView refreshRecyclerView;

    final RecyclerView.LayoutParams headerParams;

    RefreshAnimatorListener(RefreshRecyclerView refreshRecyclerView, RecyclerView.LayoutParams params) {
        this.refreshRecyclerView = refreshRecyclerView;
        this.headerParams = params;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Log.i("luzx", "onAnimationEnd");
        Log.i("luzx", "headerHolder.itemView.getHeight():" + headerParams.height);
        // Height 0 restores the full base color, undoing the alpha fade that moveHeader applied
        // while dragging; this happens only when a background view is set.
        if (headerParams.height == 0) {
            if (refreshRecyclerView.backgroundView != null) {
                refreshRecyclerView.setBackgroundColor(refreshRecyclerView.backgroundColor);
                Log.i("luzx", "setBackgroundColor white");
            }
        } else if (refreshRecyclerView.state == RefreshRecyclerView.STATE_RELEASE) {
            // A load-more in progress blocks the refresh. The state drops to STATE_NORMAL first,
            // so resetHeader targets 0 and collapses the header.
            if (refreshRecyclerView.loadingMore) {
                ToastUtils.showToast(refreshRecyclerView.mContext, R.string.loading_not_update_hint);
                refreshRecyclerView.state = RefreshRecyclerView.STATE_NORMAL;
                refreshRecyclerView.resetHeader();
                return;
            }
            // STATE_REFRESHING marks a refresh in progress. refreshComplete is what returns the state to
            // STATE_NORMAL.
            refreshRecyclerView.state = RefreshRecyclerView.STATE_REFRESHING;
            Log.i("luzx", "STATE_REFRESH");
            refreshRecyclerView.adapter.header.hint.setText(R.string.updating_hint);
            // While refreshing, the text hint is hidden and only the spinner shows;
            // refreshComplete hides the spinner again.
            refreshRecyclerView.adapter.header.hint.setVisibility(View.GONE);
            refreshRecyclerView.adapter.header.loadView.setVisibility(View.VISIBLE);

            RefreshRecyclerView.RefreshLoadListener loadListener = refreshRecyclerView.loadListener;
            if (loadListener != null) loadListener.onRefresh();
        }
    }
}
